/*
 * Gson maps the server's ad entry onto these properties by their serialized names. Renaming a
 * property keeps the mapping, while changing an annotation changes which JSON key is read. Missing
 * keys leave 0 or null, and Serializable lets an instance be put into an Intent or Bundle.
 */
package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class AdItem : Serializable {
    @SerializedName("ad_id")
    var netCineVarAd_id: Int = 0

    @SerializedName("ad_type")
    var netCineVarAd_type: Int = 0

    @SerializedName("ad_source_id")
    var netCineVarAd_source_id: Int = 0

    @SerializedName("sdk_ad_id")
    var netCineVarSdk_ad_id: String? = null

    @SerializedName("ad_placement_id")
    var netCineVarAd_placement_id: String? = null

    @SerializedName("num")
    var netCineVarNum: Int = 0

    @SerializedName("jump_type")
    var netCineVarJump_type: Int = 0

    @SerializedName("jump_url")
    var netCineVarJump_url: String? = null

    @SerializedName("title")
    var netCineVarTitle: String? = null
}
