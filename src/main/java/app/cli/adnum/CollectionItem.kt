package app.cli.adnum

import com.google.gson.annotations.SerializedName as c_2

/**
 * A favourite: a row of the local collection table and an entry of /watchHistory.
 */
class CollectionItem {
    @c_2("id")
    var netCineVarId: Int = 0

    @c_2("type_pid")
    var netCineVarType_pid: Int = 0

    @c_2("vod_pic")
    var netCineVarVod_pic: String? = null
}
