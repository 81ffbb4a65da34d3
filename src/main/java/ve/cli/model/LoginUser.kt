/*
 * Carries the account data Gson reads for a logged-in user, including the token. MemberUser binds
 * these same ten keys and adds is_svip and svip_validity.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class LoginUser {
    /**
     * This stays null until the JSON supplies a token, while Int fields such as user_id fall back
     * to 0.
     */
    @SerializedName("token")
    var netCineVarToken: String? = null

    @SerializedName("user_id")
    var netCineVarUser_id: Int = 0

    @SerializedName("intro")
    var netCineVarIntro: String? = null

    @SerializedName("sex")
    var netCineVarSex: String? = null

    @SerializedName("nickname")
    var netCineVarNickname: String? = null

    @SerializedName("vip_level")
    var netCineVarVip_level: Int = 0

    @SerializedName("account")
    var netCineVarAccount: String? = null

    @SerializedName("login_type")
    var netCineVarLogin_type: Int = 0

    @SerializedName("app_id")
    var netCineVarApp_id: String? = null

    @SerializedName("head_img")
    var netCineVarHead_img: String? = null
}
