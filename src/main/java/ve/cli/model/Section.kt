/*
 * Maps a named section with an id, an img string and a msg key that holds a TagGroup list.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class Section {
    @SerializedName("name")
    var netCineVarName: String? = null

    @SerializedName("id")
    var netCineVarId: Int = 0

    @SerializedName("img")
    var netCineVarImg: String? = null

    @SerializedName("msg")
    var netCineVarMsg: MutableList<TagGroup>? = null
}
