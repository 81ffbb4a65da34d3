/*
 * Gson-mapped typed, titled section carrying a VideoItem list; every constructor argument has a
 * default.
 */
package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class HomeSection(
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("list")
    var list: List<VideoItem>? = null
) : Serializable
