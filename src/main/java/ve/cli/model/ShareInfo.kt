/*
 * Holds the app share URL read from the app_share_url key.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class ShareInfo {
    @SerializedName("app_share_url")
    var netCineVarApp_share_url: String? = null
}
