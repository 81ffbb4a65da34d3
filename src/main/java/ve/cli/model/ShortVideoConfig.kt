/*
 * Gson fills the version and channel from the reply; missing keys leave 0 and null.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class ShortVideoConfig {
    @SerializedName("version")
    var netCineVarVersion: Int = 0

    @SerializedName("channel")
    var netCineVarChannel: String? = null
}
