package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class VipProduct {
    @c_2("desc")
    var desc: String? = null

    @c_2("id")
    var id: Int = 0

    @c_2("isCheck")
    var isCheck: Boolean = false

    /**
     * isEnable, isOnce and isRecommend are Int flags, while isCheck is a real Boolean.
     */
    @c_2("is_enable")
    var isEnable: Int = 0

    @c_2("is_once")
    var isOnce: Int = 0

    @c_2("is_recommend")
    var isRecommend: Int = 0

    @c_2("mark_title")
    var markTitle: String? = null

    @c_2("price")
    var price: String? = null

    @c_2("price_original")
    var priceOriginal: String? = null

    @c_2("title")
    var title: String? = null

    /**
     * The c_2 key is "update_time" while the property is updateTime, so renaming the
     * property leaves the key unchanged.
     */
    @c_2("update_time")
    var updateTime: String? = null

    @c_2("user_type")
    var userType: Int = 0

    @c_2("vip_days")
    var vipDays: Int = 0

    @c_2("weight")
    var weight: Int = 0
}
