/*
 * Holds one ad record read from JSON by Gson, each property bound to the key in its SerializedName
 * annotation. A key absent from the JSON leaves its property at the default: null for text, 0 for
 * numbers.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class AdInfo {
    @SerializedName("uuid")
    var netCineVarUUID: String? = null
    @SerializedName("title")
    var netCineVarTitle: String? = null
    @SerializedName("content")
    var netCineVarContent: String? = null
    @SerializedName("imgUrl")
    var netCineVarImgUrl: String? = null
    @SerializedName("clickUrl")
    var netCineVarClickUrl: String? = null
    /**
     * The timing values and type codes below are unchecked Ints, so any integer in the JSON is
     * kept as is.
     */
    @SerializedName("startTime")
    var netCineVarStartTime: Int = 0
    @SerializedName("endTime")
    var netCineVarEndTime: Int = 0
    @SerializedName("countDownTime")
    var netCineVarCountDownTime: Int = 0
    @SerializedName("skipTime")
    var netCineVarSkipTime: Int = 0
    @SerializedName("urlType")
    var netCineVarUrlType: Int = 0
    @SerializedName("adsType")
    var netCineVarAdsType: Int = 0
    @SerializedName("displayType")
    var netCineVarDisplay: Int = 0
    @SerializedName("browserType")
    var netCineVarBrowserType: Int = 0
    @SerializedName("jumpType")
    var netCineVarJumpType: Int = 0
    @SerializedName("pop_one")
    var netCineVarPopOne: Int = 0
    @SerializedName("id")
    var netCineVarId: Int = 0
    @SerializedName("sort")
    var netCineVarSort: Int = 0
}
