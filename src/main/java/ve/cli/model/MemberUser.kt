/*
 * Holds a member profile parsed by Gson, using LoginUser's ten keys plus is_svip and
 * svip_validity. One JSON object carrying those keys can therefore fill either class.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class MemberUser {
    @SerializedName("token")
    var netCineVarToken: String? = null

    @SerializedName("user_id")
    var netCineVarUser_id: Int = 0

    @SerializedName("account")
    var netCineVarAccount: String? = null

    @SerializedName("intro")
    var netCineVarIntro: String? = null

    @SerializedName("sex")
    var netCineVarSex: String? = null

    @SerializedName("nickname")
    var netCineVarNickname: String? = null

    @SerializedName("vip_level")
    var netCineVarVip_level: Int = 0

    @SerializedName("login_type")
    var netCineVarLogin_type: Int = 0

    @SerializedName("app_id")
    var netCineVarApp_id: String? = null

    @SerializedName("head_img")
    var netCineVarHead_img: String? = null

    @SerializedName("is_svip")
    var netCineVarIs_svip: Int = 0

    /**
     * This is declared Long, so a JSON number beyond Int range still parses, and it stays 0 when
     * the key is absent.
     */
    @SerializedName("svip_validity")
    var netCineVarSvip_validity: Long = 0
}
