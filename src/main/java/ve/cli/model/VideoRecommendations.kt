package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class VideoRecommendations {
    @c_2("hotVideos")
    var netCineVarHotVideos: List<VideoInfo>? = null

    /**
     * The key spelling "recommandVideos" must match exactly, so keep it as written.
     */
    @c_2("recommandVideos")
    var netCineVarRecommandVideos: List<VideoInfo>? = null
}
