/*
 * Gson-mapped reply envelope: an integer code, a message and a nested UpdateData result describing
 * an offered version with its download URL, size, text and force flag.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class UpdateResponse {

    @SerializedName("code")
    var code: Int = 0
    @SerializedName("message")
    var message: String? = null
    @SerializedName("result")
    var result: UpdateData? = null

    /**
     * Declared inner, so every UpdateData instance is bound to an enclosing UpdateResponse
     * instance.
     */
    inner class UpdateData {
        @SerializedName("channel_code")
        var channelCode: String? = null
        /**
         * Read as an integer, and 0 when the key is absent.
         */
        @SerializedName("force_upgrade")
        var forceUpgrade: Int = 0
        @SerializedName("google_id")
        var googleId: String? = null
        @SerializedName("packagesize")
        var packagesize: String? = null
        @SerializedName("sys_platform")
        var sysPlatform: String? = null
        @SerializedName("text")
        var text: String? = null
        @SerializedName("url")
        var url: String? = null
        @SerializedName("version")
        var version: Int = 0
        @SerializedName("version_name")
        var versionName: String? = null
    }
}
