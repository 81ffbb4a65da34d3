package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every constructor parameter has a default, so a no-argument constructor is also generated.
 */
class HomeSection(
    @c_2("type")
    var type: Int = 0,
    @c_2("title")
    var title: String? = null,
    @c_2("list")
    var list: List<VideoItem>? = null
) : Serializable
