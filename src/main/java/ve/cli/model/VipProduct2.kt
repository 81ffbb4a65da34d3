package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

class VipProduct2 : Serializable {
    /**
     * Property names differ from their keys here, for example commodity is stored under "title".
     */
    @c_2("title")
    var commodity: String? = null

    @c_2("current_price")
    var currentPrice: Int = 0

    @c_2("original_price")
    var originalPrice: Int = 0

    /**
     * The discount is stored as given and is not derived from the two prices.
     */
    @c_2("discount_rate")
    var discountRate: Int = 0

    @c_2("currency")
    var currency: String? = null

    @c_2("vip_days")
    var vipDays: Int = 0

    @c_2("id")
    var id: Int = 0
}
