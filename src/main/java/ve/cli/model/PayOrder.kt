package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * amount and status are Strings, so numeric or status comparisons need parsing first.
 */
class PayOrder {
    @c_2("amount")
    var amount: String? = null

    @c_2("orderId")
    var netCineVarOrderId: String? = null

    @c_2("pay_url")
    var netCineVarPay_url: String? = null

    @c_2("status")
    var status: String? = null
}
