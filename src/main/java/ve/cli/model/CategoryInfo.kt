/*
 * Maps one category JSON object onto properties by key, using Gson.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class CategoryInfo {
    @SerializedName("id")
    var netCineVarListId: Int = 0
    @SerializedName("icon")
    var netCineVarListIcon: String? = null
    @SerializedName("name")
    var netCineVarListName: String? = null
    @SerializedName("content")
    var netCineVarListContent: String? = null
    /**
     * vod_num is read as a String while user_num is an Int, so comparing the two needs parsing
     * first.
     */
    @SerializedName("vod_num")
    var netCineVarListVod_num: String? = null
    @SerializedName("user_num")
    var netCineVarListUser_num: Int = 0
}
