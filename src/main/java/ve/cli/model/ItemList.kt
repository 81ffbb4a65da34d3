package ve.cli.model

import com.google.gson.annotations.SerializedName as JsonKey

class ItemList {
    /**
     * Null when never set, which differs from an empty list.
     */
    @JsonKey("list")
    var netCineVarList: MutableList<CategoryItem>? = null
}
