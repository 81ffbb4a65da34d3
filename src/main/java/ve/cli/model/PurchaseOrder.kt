/*
 * One purchase order bound from JSON by Gson, with missing keys left at null or 0.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class PurchaseOrder {
    @SerializedName("id")
    var netCineVarId: Int = 0
    @SerializedName("user_id")
    var netCineVarUser_id: Int = 0
    @SerializedName("vod_id")
    var netCineVarVod_id: Int = 0
    @SerializedName("title")
    var netCineVarTitle: String? = null
    /**
     * price stays as text from the JSON, so any arithmetic on it needs parsing first.
     */
    @SerializedName("price")
    var netCineVarPrice: String? = null
    @SerializedName("order_number")
    var netCineVarOrder_number: String? = null
    @SerializedName("payment_id")
    var netCineVarPayment_id: Int = 0
    /**
     * pay_status is text rather than a number, so checks on it must compare strings.
     */
    @SerializedName("pay_status")
    var netCineVarPay_status: String? = null
    @SerializedName("create_time")
    var netCineVarCreate_time: String? = null
    @SerializedName("collection")
    var netCineVarCollection: Int = 0
    /**
     * The annotation string "vip_days" differs from the property name. Keep it exactly as
     * written.
     */
    @SerializedName("vip_days")
    var netCineVarVip_days: Int = 0
}
