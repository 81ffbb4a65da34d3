/*
 * Gson-mapped item with id, type_pid, name and picture fields; ints default to 0, strings to null.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class VodItem2 {
    @SerializedName("id")
    var netCineVarId: Int = 0
    @SerializedName("type_pid")
    var netCineVarType_pid: Int = 0
    @SerializedName("vod_name")
    var netCineVarVod_name: String? = null
    @SerializedName("vod_pic")
    var netCineVarVod_pic: String? = null
}
