package ve.cli.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Constructor arguments only seed the properties; each stays mutable afterwards.
 */
class Choice(id: Int, name: String, isSelector: Boolean) {
    @JsonKey("id")
    var netCineVarId: Int = id

    @JsonKey("name")
    var netCineVarName: String = name

    @JsonKey("isSelector")
    var netCineVarIsSelector: Boolean = isSelector
}
