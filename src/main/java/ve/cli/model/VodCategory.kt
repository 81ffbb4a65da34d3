/*
 * Gson-mapped category with icon, id, name and a nullable list of VideoInfo entries.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class VodCategory {
    @SerializedName("icon")
    var icon: String? = null
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("name")
    var name: String? = null
    @SerializedName("vod_list")
    var vodList: List<VideoInfo>? = null
}
