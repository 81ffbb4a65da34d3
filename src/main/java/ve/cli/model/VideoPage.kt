/*
 * One page of video items plus its startIndex, bound from JSON by Gson.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class VideoPage {
    @SerializedName("videoList")
    var netCineVarVideoList: List<VideoInfo>? = null
    @SerializedName("startIndex")
    var netCineVarStartIndex: Int = 0
}
