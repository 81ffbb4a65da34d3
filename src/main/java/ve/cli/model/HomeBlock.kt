/*
 * Serializable block of home-page content parsed by Gson, carrying a single video, a list of
 * videos, a banner picture and a jump type with its URL.
 */
package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class HomeBlock : Serializable {

    @SerializedName("id") var netCineVarId: Int = 0
    @SerializedName("topic_id") var netCineVarTopic_id: Int = 0
    @SerializedName("block_name") var netCineVarBlock_name: String? = null
    @SerializedName("content") var netCineVarContent: String? = null
    @SerializedName("jump_type") var netCineVarJump_type: Int = 0
    @SerializedName("jump_url") var netCineVarJump_url: String? = null
    /**
     * Read as a Long, unlike the Int ids above, so larger values fit.
     */
    @SerializedName("data_id") var netCineVarData_id: Long = 0
    @SerializedName("banner_pic") var netCineVarBanner_pic: String? = null
    @SerializedName("vod_info") var netCineVarVod_info: VideoInfo? = null
    @SerializedName("vod_list") var netCineVarVod_list: List<VideoInfo>? = null
}
