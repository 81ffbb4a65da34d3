/*
 * A Serializable pair read from the short JSON keys k and v; both may be null.
 */
package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class KeyValuePair : Serializable {
    @SerializedName("k")
    var netCineVark: String? = null

    @SerializedName("v")
    var netCineVarv: String? = null
}
