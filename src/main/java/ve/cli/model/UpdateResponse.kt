package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class UpdateResponse {

    @c_2("code")
    var code: Int = 0
    @c_2("message")
    var message: String? = null
    @c_2("result")
    var result: UpdateData? = null

    /**
     * UpdateData is an inner class, so each instance keeps a reference to its enclosing
     * UpdateResponse and cannot be created without one.
     */
    inner class UpdateData {
        @c_2("channel_code")
        var channelCode: String? = null
        @c_2("force_upgrade")
        var forceUpgrade: Int = 0
        @c_2("google_id")
        var googleId: String? = null
        /**
         * packagesize is a String, not a number, so size arithmetic needs parsing.
         */
        @c_2("packagesize")
        var packagesize: String? = null
        @c_2("sys_platform")
        var sysPlatform: String? = null
        @c_2("text")
        var text: String? = null
        @c_2("url")
        var url: String? = null
        @c_2("version")
        var version: Int = 0
        @c_2("version_name")
        var versionName: String? = null
    }
}
