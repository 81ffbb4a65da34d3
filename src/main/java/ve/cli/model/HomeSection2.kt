package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

class HomeSection2 : Serializable {
    /**
     * type is a String here, whereas most other models hold type as an Int.
     */
    @c_2("type")
    var netCineVarType: String? = null

    @c_2("type_id")
    var netCineVarType_id: Int = 0

    @c_2("title")
    var netCineVarTitle: String? = null

    @c_2("videoInfo")
    var netCineVarVideoInfo: Video? = null

    @c_2("bannerList")
    var netCineVarBannerList: List<Video>? = null

    @c_2("categoryModels")
    var netCineVarCategoryModels: List<IdNamePair>? = null
}
