package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class VideoPage {
    @c_2("videoList")
    var netCineVarVideoList: List<VideoInfo>? = null
    /**
     * Defaults to 0. The video list stays null, not empty, when never set.
     */
    @c_2("startIndex")
    var netCineVarStartIndex: Int = 0
}
