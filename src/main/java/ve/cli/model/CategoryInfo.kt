package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class CategoryInfo {
    @c_2("id")
    var netCineVarListId: Int = 0
    @c_2("icon")
    var netCineVarListIcon: String? = null
    @c_2("name")
    var netCineVarListName: String? = null
    @c_2("content")
    var netCineVarListContent: String? = null
    /**
     * This is a String while user_num is an Int, so parse it before doing any arithmetic.
     */
    @c_2("vod_num")
    var netCineVarListVod_num: String? = null
    @c_2("user_num")
    var netCineVarListUser_num: Int = 0
}
