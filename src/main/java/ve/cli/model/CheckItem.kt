package ve.cli.model

import l6.c_2

/**
 * isCheck defaults to false and uses the same key and type as in VipProduct.
 */
class CheckItem {
    @c_2("isCheck")
    var isCheck: Boolean = false
    @c_2("title")
    var title: String? = null
}
