package ve.cli.model

import l6.c_2

/**
 * amount and status are Strings, so numeric or status comparisons need parsing first.
 */
class PayOrder {
    @c_2("amount")
    var amount: String? = null

    @c_2("orderId")
    var orderId: String? = null

    @c_2("pay_url")
    var payUrl: String? = null

    @c_2("status")
    var status: String? = null
}
