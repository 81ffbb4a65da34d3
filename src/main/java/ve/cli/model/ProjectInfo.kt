/*
 * Describes a project with title, cover image URL and description, plus the VideoInfo entries it
 * contains, as parsed by Gson from JSON.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class ProjectInfo {
    @SerializedName("projectTitle")
    var netCineVarProjectTitle: String? = null
    @SerializedName("projectCoverUrl")
    var netCineVarProjectCoverUrl: String? = null
    @SerializedName("projectDesc")
    var netCineVarProjectDesc: String? = null
    @SerializedName("videoList")
    var netCineVarVideoList: List<VideoInfo>? = null
}
