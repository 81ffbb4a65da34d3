/*
 * Wraps the msg text of a response parsed by Gson; it stays null when msg is absent.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class ResultMessage {
    @SerializedName("msg")
    var netCineVarMsg: String? = null
}
