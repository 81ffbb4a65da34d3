/*
 * Holds a configuration object that Gson fills from JSON, with each property bound by
 * @SerializedName to its key. Because the class has a no-argument constructor, Gson runs the
 * initializers, so any key missing from the JSON keeps the default written here.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class AppConfig {
    @SerializedName("app_token")
    var netCineVarAppToken: String? = null

    @SerializedName("cmp")
    var netCineVarCmp: Int = 0

    @SerializedName("event_token")
    var netCineVarEventToken: String? = null

    @SerializedName("event_token1")
    var netCineVarEventToken1: String? = null

    @SerializedName("event_token2")
    var netCineVarEventToken2: String? = null

    @SerializedName("sdk_2")
    var netCineVarSdk_2: String? = null

    @SerializedName("sdk_4")
    var netCineVarSdk_4: String? = null

    @SerializedName("vip")
    var netCineVarVip: Int = 0

    @SerializedName("writeLog")
    var netCineVarWriteLog: Int = 0

    /**
     * This property is bound to sdk_2_key even though its Kotlin name drops a letter.
     */
    @SerializedName("sdk_2_key")
    var netCineVardk_2_key: String? = null

    /**
     * When the JSON omits the key, this falls back to 86400, and maxTool falls back to 1.
     */
    @SerializedName("cache_time")
    var netCineVarCache_time: Int = 86400

    @SerializedName("maxTool")
    var netCineVarMaxTool: Int = 1
}
