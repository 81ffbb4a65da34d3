package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All Int fields default to 0, so an unset value cannot be told apart from an explicit 0.
 */
class AdInfo {
    /**
     * The property name is upper case while the annotation string is lower case.
     */
    @c_2("uuid")
    var netCineVarUUID: String? = null
    @c_2("title")
    var netCineVarTitle: String? = null
    @c_2("content")
    var netCineVarContent: String? = null
    @c_2("imgUrl")
    var netCineVarImgUrl: String? = null
    @c_2("clickUrl")
    var netCineVarClickUrl: String? = null
    @c_2("startTime")
    var netCineVarStartTime: Int = 0
    @c_2("endTime")
    var netCineVarEndTime: Int = 0
    @c_2("countDownTime")
    var netCineVarCountDownTime: Int = 0
    @c_2("skipTime")
    var netCineVarSkipTime: Int = 0
    @c_2("urlType")
    var netCineVarUrlType: Int = 0
    @c_2("adsType")
    var netCineVarAdsType: Int = 0
    /**
     * The annotation string "displayType" does not match the property name. Renaming the property
     * leaves the string unchanged.
     */
    @c_2("displayType")
    var netCineVarDisplay: Int = 0
    @c_2("browserType")
    var netCineVarBrowserType: Int = 0
    @c_2("jumpType")
    var netCineVarJumpType: Int = 0
    @c_2("pop_one")
    var netCineVarPopOne: Int = 0
    @c_2("id")
    var netCineVarId: Int = 0
    @c_2("sort")
    var netCineVarSort: Int = 0
}
