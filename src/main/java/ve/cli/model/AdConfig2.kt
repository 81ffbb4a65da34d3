/*
 * Holds one ad slot configuration that Gson fills from JSON, each Kotlin property bound to the key
 * named in its annotation. Properties keep their declared defaults (null, 0 or 0.0) when the JSON
 * omits a key, since the class has a no-argument constructor.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class AdConfig2 {
    @SerializedName("appId")
    var netVarThirdAppId: String? = null

    @SerializedName("appKey")
    var netVarThirdAppKey: String? = null

    @SerializedName("posId")
    var netVarThirdPosId: String? = null

    @SerializedName("unitId")
    var netVarUnitId: String? = null

    @SerializedName("webPrice")
    var netVarWebPrice: Double = 0.0

    @SerializedName("type")
    var netVarType: Int = 0

    @SerializedName("sourceId")
    var netVarSourceId: Int = 0

    @SerializedName("width")
    var netVarWidth: Int = 0

    @SerializedName("height")
    var netVarHeight: Int = 0

    @SerializedName("groupId")
    var netVarGroupId: Int = 0

    @SerializedName("adId")
    var netVarAdId = 0

    // Filled by deserialization only; the accessors below do not expose it.
    @SerializedName("expand_info")
    private var netVarExpandInfo: BaseModel? = null

    @SerializedName("platform")
    var netVarPlatform: String? = null

    fun getNetVarExpandInfo(): BaseModel? = null

    fun setNetVarExpandInfo(netVarExpandInfo: BaseModel?) {}
}
