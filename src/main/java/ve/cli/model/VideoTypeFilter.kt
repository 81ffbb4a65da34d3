/*
 * Filter option for video types: display name, selection flag, the type id from the id key, and
 * its tag strings.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class VideoTypeFilter {
    @SerializedName("name")
    var netCineVarTypeName: String? = null
    @SerializedName("is_selector")
    var netCineVarIsSelector: Boolean = false
    @SerializedName("id")
    var netCineVarVideoType: Int = 0
    @SerializedName("tag_list")
    var netCineVarTagList: List<String>? = null
}
