package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * There are no defaults, so all three fields must be given and none may be null.
 */
class SelectItem(
    @c_2("name")
    var name: String,
    @c_2("detailname")
    var netCineVarDetailname: String,
    @c_2("isSelector")
    var netCineVarIsSelector: Boolean
)
