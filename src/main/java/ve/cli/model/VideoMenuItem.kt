/*
 * One menu entry pairing a video name with its numeric type.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class VideoMenuItem {
    @SerializedName("videoName")
    var netCineVarVideoName: String? = null
    @SerializedName("videoType")
    var netCineVarVideoType: Int = 0
}
