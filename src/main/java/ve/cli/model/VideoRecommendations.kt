/*
 * Holds two VideoInfo lists that Gson reads from the hotVideos and recommandVideos keys.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class VideoRecommendations {
    @SerializedName("hotVideos")
    var netCineVarHotVideos: List<VideoInfo>? = null

    @SerializedName("recommandVideos")
    var netCineVarRecommandVideos: List<VideoInfo>? = null
}
