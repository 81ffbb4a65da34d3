package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class PayRecord {
    @c_2("amount")
    var amount: String? = null

    @c_2("create_time")
    var createTime: String? = null

    @c_2("msg")
    var msg: String? = null

    @c_2("orderId")
    var orderId: String? = null

    @c_2("status")
    var status: String? = null

    /**
     * A null status counts as empty, and spaces and case are ignored: " PAID " is paid, "2" is
     * not.
     */
    fun isPaid() =
        status.orEmpty().trim().lowercase() in PAID_VALUES

    companion object {
        val PAID_VALUES: Set<String> = setOf("1", "paid", "success", "succ", "finished", "completed")

        const val FIELD_STATUS = "status"
    }
}
