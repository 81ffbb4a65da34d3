/*
 * Gson-mapped title with a checked flag that defaults to false.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class CheckItem {
    @SerializedName("isCheck")
    var netCineVarIsCheck: Boolean = false
    @SerializedName("title")
    var netCineVarTitle: String? = null
}
