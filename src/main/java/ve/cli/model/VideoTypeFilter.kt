package ve.cli.model

import com.google.gson.annotations.SerializedName

/**
 * Each field starts at its default: null, false or 0.
 */
class VideoTypeFilter {
    @SerializedName("id")
    var netCineVarTypeName: String? = null
    @SerializedName("id")
    var netCineVarIsSelector: Boolean = false
    @SerializedName("id")
    var netCineVarVideoType: Int = 0
    @SerializedName("id")
    var netCineVarTagList: List<String>? = null
}
