package ve.cli.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Same keys as LoginUser plus is_svip and svip_validity.
 */
class MemberUser {
    @JsonKey("token")
    var netCineVarToken: String? = null

    @JsonKey("user_id")
    var netCineVarUser_id: Int = 0

    @JsonKey("account")
    var netCineVarAccount: String? = null

    @JsonKey("intro")
    var netCineVarIntro: String? = null

    @JsonKey("sex")
    var netCineVarSex: String? = null

    @JsonKey("nickname")
    var netCineVarNickname: String? = null

    @JsonKey("vip_level")
    var netCineVarVip_level: Int = 0

    @JsonKey("login_type")
    var netCineVarLogin_type: Int = 0

    @JsonKey("app_id")
    var netCineVarApp_id: String? = null

    @JsonKey("head_img")
    var netCineVarHead_img: String? = null

    @JsonKey("is_svip")
    var netCineVarIs_svip: Int = 0

    /**
     * Long, so values beyond Int range fit; 0 until set.
     */
    @JsonKey("svip_validity")
    var netCineVarSvip_validity: Long = 0
}
