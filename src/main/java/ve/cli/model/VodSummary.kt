package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * This class is Serializable. click_count and the score are strings, while collection is an Int.
 */
class VodSummary : Serializable {
    @c_2("describe")
    var netCineVarDescribe: String? = null

    @c_2("click_count")
    var netCineVarClick_count: String? = null

    @c_2("collection")
    var netCineVarCollection: Int = 0

    @c_2("pic_url")
    var netCineVarPic_url: String? = null

    @c_2("name")
    var netCineVarName: String? = null

    @c_2("id")
    var netCineVarId: Int = 0

    @c_2("vod_id")
    var netCineVarVod_id: Int = 0

    @c_2("vod_pic")
    var netCineVarVod_pic: String? = null

    @c_2("vod_douban_score")
    var netCineVarVod_douban_score: String? = null

    @c_2("play_url")
    var netCineVarPlay_url: String? = null

}
