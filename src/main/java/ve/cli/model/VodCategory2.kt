/*
 * A video category from JSON, with an id, name, text, icon, user count and a VideoInfo list.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class VodCategory2 {
    @SerializedName("id")
    var netCineVarId: Int = 0

    @SerializedName("name")
    var netCineVarName: String? = null

    @SerializedName("content")
    var netCineVarContent: String? = null

    @SerializedName("vod_list")
    var netCineVarVod_list: List<VideoInfo>? = null

    /**
     * The user count arrives as a string, not a number, and stays null if absent.
     */
    @SerializedName("user_num")
    var netCineVarUser_num: String? = null

    @SerializedName("icon")
    var netCineVarIcon: String? = null
}
