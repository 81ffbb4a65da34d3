package ve.cli.model

import com.google.gson.annotations.SerializedName as JsonKey

class AppConfig {
    @JsonKey("app_token")
    var netCineVarAppToken: String? = null

    @JsonKey("cmp")
    var netCineVarCmp: Int = 0

    @JsonKey("event_token")
    var netCineVarEventToken: String? = null

    @JsonKey("event_token1")
    var netCineVarEventToken1: String? = null

    @JsonKey("event_token2")
    var netCineVarEventToken2: String? = null

    @JsonKey("sdk_2")
    var netCineVarSdk_2: String? = null

    @JsonKey("sdk_4")
    var netCineVarSdk_4: String? = null

    @JsonKey("vip")
    var netCineVarVip: Int = 0

    @JsonKey("writeLog")
    var netCineVarWriteLog: Int = 0

    /**
     * Bound to key sdk_2_key through the annotation, not the property name.
     */
    @JsonKey("sdk_2_key")
    var netCineVardk_2_key: String? = null

    /**
     * These two start at 86400 and 1, not 0 like the other Int fields.
     */
    @JsonKey("cache_time")
    var netCineVarCache_time: Int = 86400

    @JsonKey("maxTool")
    var netCineVarMaxTool: Int = 1
}
