/*
 * One home-page section as Gson reads it: a type label and id, a title, one video, a banner list
 * of videos and category id-name pairs; absent keys leave null or 0.
 */
package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class HomeSection2 : Serializable {
    @SerializedName("type")
    var netCineVarType: String? = null

    @SerializedName("type_id")
    var netCineVarType_id: Int = 0

    @SerializedName("title")
    var netCineVarTitle: String? = null

    @SerializedName("videoInfo")
    var netCineVarVideoInfo: Video? = null

    @SerializedName("bannerList")
    var netCineVarBannerList: List<Video>? = null

    @SerializedName("categoryModels")
    var netCineVarCategoryModels: List<IdNamePair>? = null
}
