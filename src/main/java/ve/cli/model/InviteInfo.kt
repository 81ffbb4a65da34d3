/*
 * Carries invitation and sharing data parsed by Gson: URL and QR code strings, counts, reward
 * amounts and a list of InvitedConf tiers. The strings and the list stay null when absent, while
 * the numeric fields stay at zero.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class InviteInfo {

    @SerializedName("share_pic_url")
    var netCineVarShare_pic_url: String? = null

    @SerializedName("download_url")
    var netVarDownloadUrl: String? = null

    /**
     * Gson leaves 0 when invited_user_count is missing, so zero does not tell no invites apart
     * from no data.
     */
    @SerializedName("invited_user_count")
    var netCineVarInvited_count: Int = 0

    @SerializedName("invited_by")
    var netCineVarInvited_by: String? = null

    @SerializedName("invited_qrcode")
    var netCineVarInvited_qrcode: String? = null

    @SerializedName("invited_reward")
    var netCineVarInvited_reward: Float = 0f

    @SerializedName("invited_conf")
    var netCineVarInvited_conf: List<InvitedConf>? = null

    @SerializedName("share_url")
    var netVarShareUrl: String? = null

    @SerializedName("wx_app_url")
    var netCineVarWx_app_url: String? = null

    @SerializedName("app_share_url")
    var netCineVarApp_share_url: String? = null

    /**
     * Each tier in netCineVarInvited_conf pairs a user count with a VIP reward and a download
     * count; absent keys leave zeros.
     */
    inner class InvitedConf {
        @SerializedName("invited_user")
        var netCineVarInvited_user: Int = 0

        @SerializedName("invited_reward_vip")
        var netCineVarInvited_reward_vip: Float = 0f

        @SerializedName("download_count")
        var netCineVarDownload_count: Int = 0
    }

}
