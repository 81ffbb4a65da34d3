/*
 * A Serializable membership product as Gson reads it, with a title, prices, discount, currency,
 * VIP days and id.
 */
package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class VipProduct2 : Serializable {
    /**
     * Filled from the JSON key title, not commodity.
     */
    @SerializedName("title")
    var commodity: String? = null

    @SerializedName("current_price")
    var currentPrice: Int = 0

    @SerializedName("original_price")
    var originalPrice: Int = 0

    @SerializedName("discount_rate")
    var discountRate: Int = 0

    @SerializedName("currency")
    var currency: String? = null

    @SerializedName("vip_days")
    var vipDays: Int = 0

    @SerializedName("id")
    var id: Int = 0
}
