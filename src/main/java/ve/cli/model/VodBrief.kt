/*
 * Gson-mapped minimal video reference: integer id and nullable vod_name.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class VodBrief {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("vod_name")
    var netCineVarVod_name: String? = null
}
