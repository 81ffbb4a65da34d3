/*
 * Gson-mapped order with amount, order id, pay URL and status, all kept as nullable strings.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class PayOrder {
    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("orderId")
    var netCineVarOrderId: String? = null

    @SerializedName("pay_url")
    var netCineVarPay_url: String? = null

    @SerializedName("status")
    var status: String? = null
}
