package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class VideoDetail {
    @c_2("videoId")
    var netCineVarVideoId: Int = 0

    /**
     * Click count and score arrive as Strings, so parse them before any numeric comparison.
     */
    @c_2("clickNum")
    var netCineVarClickNum: String? = null

    @c_2("score")
    var netCineVarScore: String? = null

    @c_2("videoCoverUrl")
    var netCineVarVideoCoverUrl: String? = null

    @c_2("videoList")
    var netCineVarVideoList: List<VodSummary>? = null
}
