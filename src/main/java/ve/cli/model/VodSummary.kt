/*
 * Holds a Gson-parsed video summary with description, click and collection counts, cover and play
 * URLs, and both id and vod_id, and is Serializable for passing in Java-serialized form.
 */
package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class VodSummary : Serializable {
    @SerializedName("describe")
    var netCineVarDescribe: String? = null

    /**
     * click_count is kept as a string while collection is an Int left at 0 when absent.
     */
    @SerializedName("click_count")
    var netCineVarClick_count: String? = null

    @SerializedName("collection")
    var netCineVarCollection: Int = 0

    @SerializedName("pic_url")
    var netCineVarPic_url: String? = null

    @SerializedName("name")
    var netCineVarName: String? = null

    @SerializedName("id")
    var netCineVarId: Int = 0

    @SerializedName("vod_id")
    var netCineVarVod_id: Int = 0

    @SerializedName("vod_pic")
    var netCineVarVod_pic: String? = null

    @SerializedName("vod_douban_score")
    var netCineVarVod_douban_score: String? = null

    @SerializedName("play_url")
    var netCineVarPlay_url: String? = null

}
