/*
 * Groups VideoInfo entries under a module with its type, name, cover image URL and numeric id, as
 * read from JSON.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class VideoModule {
    @SerializedName("type")
    var netCineVarType: Int = 0

    @SerializedName("moduleName")
    var netCineVarModuleName: String? = null

    @SerializedName("moduleCoverUrl")
    var netCineVarModuleCoverUrl: String? = null

    @SerializedName("moduleId")
    var netCineVarModuleId: Int = 0

    @SerializedName("videoList")
    var netCineVarVideoList: List<VideoInfo>? = null
}
