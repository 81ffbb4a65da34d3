/*
 * Maps a Gson option that has one more key than Choice, detailname. The @field: target puts each
 * annotation on the backing field, where Gson reads it.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class Option(
    @field:SerializedName("id")
    var netCineVarId: Int,
    @field:SerializedName("name")
    var netCineVarName: String,
    @field:SerializedName("detailname")
    var netCineVarDetailname: String,
    @field:SerializedName("isSelector")
    var netCineVarIsSelector: Boolean
)
