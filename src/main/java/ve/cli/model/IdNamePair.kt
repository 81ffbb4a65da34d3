/*
 * Id and name pair bound from JSON by Gson, and Java-serializable too.
 */
package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class IdNamePair : Serializable {
    @SerializedName("id")
    var netCineVarId: Int = 0
    @SerializedName("name")
    var netCineVarName: String? = null
}
