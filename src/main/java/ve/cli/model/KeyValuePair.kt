package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both the key and the value may be null, so check each before use.
 */
class KeyValuePair : Serializable {
    @c_2("k")
    var netCineVark: String? = null

    @c_2("v")
    var netCineVarv: String? = null
}
