package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class VodCategory2 {
    @c_2("id")
    var netCineVarId: Int = 0

    @c_2("name")
    var netCineVarName: String? = null

    @c_2("content")
    var netCineVarContent: String? = null

    @c_2("vod_list")
    var netCineVarVod_list: List<VideoInfo>? = null

    /**
     * The user count arrives as a String, not an Int, so parse it before doing any arithmetic.
     */
    @c_2("user_num")
    var netCineVarUser_num: String? = null

    @c_2("icon")
    var netCineVarIcon: String? = null
}
