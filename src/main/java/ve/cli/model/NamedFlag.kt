package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both values are required and non-null, and there is no no-argument constructor.
 */
class NamedFlag(@field:c_2("name") var netCineVarName: String, @field:c_2("isFlag") var netCineVarIsFlag: Boolean)
