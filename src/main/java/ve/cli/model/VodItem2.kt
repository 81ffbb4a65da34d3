package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Shares the id and vod_name keys with VodBrief and adds type_pid and vod_pic.
 */
class VodItem2 {
    @c_2("id")
    var netCineVarId: Int = 0
    @c_2("type_pid")
    var netCineVarType_pid: Int = 0
    @c_2("vod_name")
    var netCineVarVod_name: String? = null
    @c_2("vod_pic")
    var netCineVarVod_pic: String? = null
}
