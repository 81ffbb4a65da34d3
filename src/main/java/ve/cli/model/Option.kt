package ve.cli.model

import com.google.gson.annotations.SerializedName as JsonKey

class Option(
    @field:JsonKey("id")
    var netCineVarId: Int,
    @field:JsonKey("name")
    var netCineVarName: String,
    @field:JsonKey("detailname")
    var netCineVarDetailname: String,
    @field:JsonKey("isSelector")
    var netCineVarIsSelector: Boolean
)
