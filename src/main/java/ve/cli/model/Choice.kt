/*
 * Maps a selectable entry for Gson. There is no no-argument constructor, so Gson skips it, and
 * missing keys give 0, null or false.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class Choice(id: Int, name: String, isSelector: Boolean) {
    @SerializedName("id")
    var netCineVarId: Int = id

    @SerializedName("name")
    var netCineVarName: String = name

    @SerializedName("isSelector")
    var netCineVarIsSelector: Boolean = isSelector
}
