package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class PurchaseOrder {
    @c_2("id")
    var netCineVarId: Int = 0
    @c_2("user_id")
    var netCineVarUser_id: Int = 0
    @c_2("vod_id")
    var netCineVarVod_id: Int = 0
    @c_2("title")
    var netCineVarTitle: String? = null
    /**
     * Price is text, so parse it before doing any arithmetic.
     */
    @c_2("price")
    var netCineVarPrice: String? = null
    @c_2("order_number")
    var netCineVarOrder_number: String? = null
    @c_2("payment_id")
    var netCineVarPayment_id: Int = 0
    @c_2("pay_status")
    var netCineVarPay_status: String? = null
    @c_2("create_time")
    var netCineVarCreate_time: String? = null
    @c_2("collection")
    var netCineVarCollection: Int = 0
    /**
     * The annotation string "vip_days" differs from the property name. Keep it exactly as
     * written.
     */
    @c_2("vip_days")
    var netCineVarVip_days: Int = 0
}
