package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * id defaults to 0 and vodName to null until set.
 */
class VodBrief {
    @c_2("id")
    var id: Int = 0
    @c_2("vod_name")
    var netCineVarVod_name: String? = null
}
