/*
 * A ranking entry read from JSON, with its name, sort value, video type and visibility flag.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class RankItem {
    @SerializedName("id")
    var netCineVarId: Int = 0

    @SerializedName("rankName")
    var netCineVarRankName: String? = null

    @SerializedName("rankSort")
    var netCineVarRankSort: Int = 0

    @SerializedName("videoType")
    var netCineVarVideoType: Int = 0

    /**
     * An Int flag rather than a Boolean; it is 0 when the key is absent.
     */
    @SerializedName("isShow")
    var netCineVarIsShow: Int = 0
}
