/*
 * Gson fills both fields from the reply; either may be null when its key is missing.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

/**
 * One filter axis: name is the request key, data its values ("All" = no filter).
 */
class FindOption {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("data")
    var data: List<String>? = null
}
