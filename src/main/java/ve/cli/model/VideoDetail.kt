/*
 * Video details read from JSON: an id, a click count, a score, a cover URL and a list of
 * VodSummary entries.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class VideoDetail {
    @SerializedName("videoId")
    var netCineVarVideoId: Int = 0

    /**
     * Both this and score arrive as strings, not numbers, and stay null if absent.
     */
    @SerializedName("clickNum")
    var netCineVarClickNum: String? = null

    @SerializedName("score")
    var netCineVarScore: String? = null

    @SerializedName("videoCoverUrl")
    var netCineVarVideoCoverUrl: String? = null

    @SerializedName("videoList")
    var netCineVarVideoList: List<VodSummary>? = null
}
