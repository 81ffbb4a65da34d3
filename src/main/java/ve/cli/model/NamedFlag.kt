/*
 * Pairs a name with a boolean flag, both mapped by Gson through field annotations.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class NamedFlag(@field:SerializedName("name") var netCineVarName: String, @field:SerializedName("isFlag") var netCineVarIsFlag: Boolean)
