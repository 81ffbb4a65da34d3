/*
 * A named group of tag strings, read from the JSON keys name and data.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class TagGroup {
    @SerializedName("data")
    var netCineVarData: List<String>? = null

    @SerializedName("name")
    var netCineVarName: String? = null
}
