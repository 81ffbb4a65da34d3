/*
 * Gson-mapped name, detail name and selection flag, all three required non-null constructor
 * arguments.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class SelectItem(
    @SerializedName("name")
    var name: String,
    @SerializedName("detailname")
    var netCineVarDetailname: String,
    @SerializedName("isSelector")
    var netCineVarIsSelector: Boolean
)
