/*
 * Wraps the JSON list key, and stays null when it is absent.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class ItemList {
    @SerializedName("list")
    var netCineVarList: MutableList<CategoryItem>? = null
}
