package ve.cli.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Shares every key with MemberUser, which adds is_svip and svip_validity; keep shared keys in step
 * across both.
 */
class LoginUser {
    @JsonKey("token")
    var netCineVarToken: String? = null

    @JsonKey("user_id")
    var netCineVarUser_id: Int = 0

    @JsonKey("intro")
    var netCineVarIntro: String? = null

    @JsonKey("sex")
    var netCineVarSex: String? = null

    @JsonKey("nickname")
    var netCineVarNickname: String? = null

    @JsonKey("vip_level")
    var netCineVarVip_level: Int = 0

    @JsonKey("account")
    var netCineVarAccount: String? = null

    @JsonKey("login_type")
    var netCineVarLogin_type: Int = 0

    @JsonKey("app_id")
    var netCineVarApp_id: String? = null

    @JsonKey("head_img")
    var netCineVarHead_img: String? = null
}
