/*
 * Gson-mapped payment record whose status string is tested against a fixed set of paid values.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class PayRecord {
    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("create_time")
    var createTime: String? = null

    @SerializedName("msg")
    var msg: String? = null

    @SerializedName("orderId")
    var orderId: String? = null

    @SerializedName("status")
    var status: String? = null

    /**
     * A null status becomes empty, then is trimmed and lowercased, so " Paid " matches "paid"
     * while null gives false.
     */
    fun isPaid() =
        status.orEmpty().trim().lowercase() in PAID_VALUES

    companion object {
        val PAID_VALUES: Set<String> = setOf("1", "paid", "success", "succ", "finished", "completed")

        const val FIELD_STATUS = "status"
    }
}
