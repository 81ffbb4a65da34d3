/*
 * Serializable holder for an API address and its open flag, read from JSON by Gson.
 */
package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class ApiConfig : Serializable {
    @SerializedName("api")
    var netCineVarApi: String? = null
    @SerializedName("is_open")
    var netCineVarIs_open:Int = 0
}
