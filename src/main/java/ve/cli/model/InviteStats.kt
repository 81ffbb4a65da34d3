/*
 * Invitation totals plus a list of invited entries, all bound from JSON by Gson. The list stays
 * null when the invited_list key is absent.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class InviteStats {
    @SerializedName("invited_user_count")
    var netCineVarInvited_user_count: Int = 0
    @SerializedName("invited_total_gold_coin")
    var netCineVarInvited_total_gold_coin: Int = 0
    @SerializedName("invited_list")
    var netCineVarInvited_list: List<InvitedList>? = null

    /**
     * An inner class, so each instance keeps a reference to an enclosing InviteStats.
     */
    inner class InvitedList {
        @SerializedName("user_id")
        var netCineVarUser_id: Int = 0
        @SerializedName("nickname")
        var netCineVarNickname: String? = null
        @SerializedName("create_at")
        var netCineVarCreate_at: String? = null
        @SerializedName("head_img")
        var netCineVarHead_img: String? = null
    }
}
