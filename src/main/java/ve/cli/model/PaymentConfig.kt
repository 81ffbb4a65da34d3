package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class PaymentConfig {
    @c_2("payment_guild_enable")
    var paymentGuildEnable: Int = 0

    @c_2("payment_guild_url")
    var paymentGuildUrl: String? = null

    /**
     * paymentList stays null until set, so callers must check for null before iterating.
     */
    @c_2("payment_list")
    var paymentList: List<VipProduct>? = null
}
