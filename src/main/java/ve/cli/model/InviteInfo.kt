package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Counts and rewards start at zero, and text fields start as null until they are set.
 */
class InviteInfo {

    @c_2("share_pic_url")
    var netCineVarShare_pic_url: String? = null

    @c_2("download_url")
    var netVarDownloadUrl: String? = null

    /**
     * The key is "invited_user_count", not the shorter property name.
     */
    @c_2("invited_user_count")
    var netCineVarInvited_count: Int = 0

    @c_2("invited_by")
    var netCineVarInvited_by: String? = null

    @c_2("invited_qrcode")
    var netCineVarInvited_qrcode: String? = null

    @c_2("invited_reward")
    var netCineVarInvited_reward: Float = 0f

    @c_2("invited_conf")
    var netCineVarInvited_conf: List<InvitedConf>? = null

    @c_2("share_url")
    var netVarShareUrl: String? = null

    @c_2("wx_app_url")
    var netCineVarWx_app_url: String? = null

    @c_2("app_share_url")
    var netCineVarApp_share_url: String? = null

    /**
     * Because this class is inner, each InvitedConf needs and keeps an enclosing InviteInfo
     * instance.
     */
    inner class InvitedConf {
        @c_2("invited_user")
        var netCineVarInvited_user: Int = 0

        @c_2("invited_reward_vip")
        var netCineVarInvited_reward_vip: Float = 0f

        @c_2("download_count")
        var netCineVarDownload_count: Int = 0
    }

}
