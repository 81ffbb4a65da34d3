package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

class AdItem : Serializable {
    @c_2("ad_id")
    var netCineVarAd_id: Int = 0

    @c_2("ad_type")
    var netCineVarAd_type: Int = 0

    @c_2("ad_source_id")
    var netCineVarAd_source_id: Int = 0

    @c_2("sdk_ad_id")
    var netCineVarSdk_ad_id: String? = null

    @c_2("ad_placement_id")
    var netCineVarAd_placement_id: String? = null

    @c_2("num")
    var netCineVarNum: Int = 0

    @c_2("jump_type")
    var netCineVarJump_type: Int = 0

    @c_2("jump_url")
    var netCineVarJump_url: String? = null

    @c_2("title")
    var netCineVarTitle: String? = null
}
