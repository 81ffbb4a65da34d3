package ve.cli.model

import com.google.gson.annotations.SerializedName as JsonKey

class Section {
    @JsonKey("name")
    var netCineVarName: String? = null

    @JsonKey("id")
    var netCineVarId: Int = 0

    @JsonKey("img")
    var netCineVarImg: String? = null

    /**
     * Null and an empty list are distinct; callers must handle both.
     */
    @JsonKey("msg")
    var netCineVarMsg: MutableList<TagGroup>? = null
}
