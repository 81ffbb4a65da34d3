/*
 * Pairs a numeric video type with its display name from JSON.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class VideoType {
    @SerializedName("type")
    var netCineVarType: Int = 0

    @SerializedName("type_name")
    var netCineVarType_name: String? = null
}
