package ve.cli.model

import json.JsonKey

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
