package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property has a default, so the no-argument constructor yields 0 for numbers and null for
 * text and lists.
 */
class UserProfile() {
    @c_2("user_id")
    var netCineVarUser_id: Int = 0
    @c_2("app_id")
    var netCineVarApp_id: String? = null
    @c_2("nickname")
    var netCineVarNickname: String? = null
    @c_2("phone")
    var netCineVarPhone: String? = null
    @c_2("head_img")
    var netCineVarHead_img: String? = null
    @c_2("intro")
    var netCineVarIntro: String? = null
    @c_2("birthday")
    var netCineVarBirthday: String? = null
    @c_2("account")
    var netCineVarAccount: String? = null
    @c_2("sex")
    var netCineVarSex: Int = 0
    @c_2("is_vip")
    var netCineVarIs_vip: Int = 0
    @c_2("vip_validity")
    var netCineVarVip_validity: Long = 0
    @c_2("is_svip")
    var netCineVarIs_svip: Int = 0
    @c_2("svip_validity")
    var netCineVarSvip_validity: Long = 0
    @c_2("has_feedback")
    var netCineVarHas_feedback: Int = 0
    @c_2("invited_count")
    var netCineVarInvited_count: Int = 0
    @c_2("invited_reward")
    var netCineVarInvited_reward: Float = 0.toFloat()
    /**
     * Stays null when never set, so callers must treat null separately from an empty list.
     */
    @c_2("age_list")
    var netCineVarAge_list: List<KeyValuePair>? = null
    /**
     * Unlike the other keys, this annotation string carries the same prefix as the property names.
     * Keep it exactly as written.
     */
    @c_2("is_update")
    var netCineVarIs_netCineFunupdate: Int = 0
}
