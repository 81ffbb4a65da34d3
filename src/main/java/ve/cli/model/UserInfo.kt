/*
 * User record parsed by Gson: numeric id, name parts and a nested list of VideoMenuItem entries;
 * the id stays 0 when absent.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class UserInfo {
    @SerializedName("userId")
    var netCineVarUserId: Int = 0
    @SerializedName("userName")
    var netCineVarUserName: String? = null
    @SerializedName("firstName")
    var netCineVarFirstName: String? = null
    @SerializedName("secondName")
    var netCineVarSecondName: String? = null
    @SerializedName("menuList")
    var netCineVarMenuList: List<VideoMenuItem>? = null
}
