/*
 * Carries the channel_code and invited_by strings from JSON; either stays null if absent.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class InviteInfo2 {
    @SerializedName("channel_code")
    var netCineVarChannel_code: String? = null

    @SerializedName("invited_by")
    var netCineVarInvited_by: String? = null
}
