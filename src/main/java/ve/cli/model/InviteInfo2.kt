package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class InviteInfo2 {
    /**
     * Either field may be null, and nothing here ties one field to the other.
     */
    @c_2("channel_code")
    var netCineVarChannel_code: String? = null

    @c_2("invited_by")
    var netCineVarInvited_by: String? = null
}
