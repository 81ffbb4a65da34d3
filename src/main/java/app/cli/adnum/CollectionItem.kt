/*
 * Gson fills these fields through the SerializedName keys, so the JSON names id, type_pid and
 * vod_pic map to the prefixed properties.
 */
package app.cli.adnum

import com.google.gson.annotations.SerializedName

/**
 * A favourite: a row of the local collection table and an entry of /watchHistory.
 */
class CollectionItem {
    @SerializedName("id")
    var netCineVarId: Int = 0

    @SerializedName("type_pid")
    var netCineVarType_pid: Int = 0

    @SerializedName("vod_pic")
    var netCineVarVod_pic: String? = null
}
