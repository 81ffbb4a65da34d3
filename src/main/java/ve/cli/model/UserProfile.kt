/*
 * User account details bound from JSON by Gson through the explicit no-argument constructor, so
 * any key the JSON omits keeps the default declared here.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class UserProfile() {
    @SerializedName("user_id")
    var netCineVarUser_id: Int = 0
    @SerializedName("app_id")
    var netCineVarApp_id: String? = null
    @SerializedName("nickname")
    var netCineVarNickname: String? = null
    @SerializedName("phone")
    var netCineVarPhone: String? = null
    @SerializedName("head_img")
    var netCineVarHead_img: String? = null
    @SerializedName("intro")
    var netCineVarIntro: String? = null
    @SerializedName("birthday")
    var netCineVarBirthday: String? = null
    @SerializedName("account")
    var netCineVarAccount: String? = null
    /**
     * sex, is_vip and is_svip are Ints, not Booleans, so checks on them compare numbers.
     */
    @SerializedName("sex")
    var netCineVarSex: Int = 0
    @SerializedName("is_vip")
    var netCineVarIs_vip: Int = 0
    /**
     * Validity values are Longs, so numbers beyond the Int range are kept without overflow.
     */
    @SerializedName("vip_validity")
    var netCineVarVip_validity: Long = 0
    @SerializedName("is_svip")
    var netCineVarIs_svip: Int = 0
    @SerializedName("svip_validity")
    var netCineVarSvip_validity: Long = 0
    @SerializedName("has_feedback")
    var netCineVarHas_feedback: Int = 0
    @SerializedName("invited_count")
    var netCineVarInvited_count: Int = 0
    /**
     * Starts at 0.0f; a JSON number is read as a Float, so fractional values are kept, but only
     * with single precision.
     */
    @SerializedName("invited_reward")
    var netCineVarInvited_reward: Float = 0.toFloat()
    @SerializedName("age_list")
    var netCineVarAge_list: List<KeyValuePair>? = null
    @SerializedName("is_update")
    var netCineVarIs_netCineFunupdate: Int = 0
}
