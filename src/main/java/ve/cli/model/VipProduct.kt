/*
 * Gson-mapped purchasable offer: title, description, current and original price as strings, day
 * count, sort weight and integer flags for enabled, one-time and recommended.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class VipProduct {
    @SerializedName("desc")
    var desc: String? = null

    @SerializedName("id")
    var id: Int = 0

    /**
     * Unlike the other flags, which are Ints defaulting to 0, isCheck is a JSON boolean defaulting
     * to false.
     */
    @SerializedName("isCheck")
    var isCheck: Boolean = false

    @SerializedName("is_enable")
    var isEnable: Int = 0

    @SerializedName("is_once")
    var isOnce: Int = 0

    @SerializedName("is_recommend")
    var isRecommend: Int = 0

    @SerializedName("mark_title")
    var markTitle: String? = null

    /**
     * Prices are strings, so any numeric comparison needs parsing first.
     */
    @SerializedName("price")
    var price: String? = null

    @SerializedName("price_original")
    var priceOriginal: String? = null

    @SerializedName("title")
    var title: String? = null

    /**
     * The SerializedName key is "update_time" while the property is updateTime, so renaming the
     * property leaves the key unchanged.
     */
    @SerializedName("update_time")
    var updateTime: String? = null

    @SerializedName("user_type")
    var userType: Int = 0

    @SerializedName("vip_days")
    var vipDays: Int = 0

    @SerializedName("weight")
    var weight: Int = 0
}
