package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * isCheck defaults to false and uses the same key and type as in VipProduct.
 */
class CheckItem {
    @c_2("isCheck")
    var netCineVarIsCheck: Boolean = false
    @c_2("title")
    var netCineVarTitle: String? = null
}
