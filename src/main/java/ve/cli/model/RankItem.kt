package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class RankItem {
    @c_2("id")
    var netCineVarId: Int = 0

    @c_2("rankName")
    var netCineVarRankName: String? = null

    @c_2("rankSort")
    var netCineVarRankSort: Int = 0

    @c_2("videoType")
    var netCineVarVideoType: Int = 0

    /**
     * This is an Int flag rather than a Boolean, so it defaults to 0 when unset.
     */
    @c_2("isShow")
    var netCineVarIsShow: Int = 0
}
