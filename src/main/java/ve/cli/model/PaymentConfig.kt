/*
 * Gson-mapped payment settings: an integer guild switch, its URL, and the list of VipProduct
 * offers.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class PaymentConfig {
    @SerializedName("payment_guild_enable")
    var paymentGuildEnable: Int = 0

    @SerializedName("payment_guild_url")
    var paymentGuildUrl: String? = null

    @SerializedName("payment_list")
    var paymentList: List<VipProduct>? = null
}
