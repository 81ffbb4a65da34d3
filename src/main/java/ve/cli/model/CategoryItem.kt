/*
 * Describes one category entry parsed by Gson from JSON.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class CategoryItem {

    @SerializedName("id") var netCineVarListId: Int = 0
    @SerializedName("type_id") var netCineVarListType_id: Int = 0
    @SerializedName("name") var netCineVarListName: String? = null
    @SerializedName("icon") var netCineVarListIcon: String? = null
    @SerializedName("content") var netCineVarListContent: String? = null
    /**
     * Both counts arrive as strings rather than numbers, so they are kept unparsed and may be
     * null.
     */
    @SerializedName("vod_num") var netCineVarListVod_num: String? = null
    @SerializedName("user_num") var netCineVarListUser_num: String? = null

}
