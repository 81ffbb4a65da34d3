/*
 * A Serializable list entry that Gson fills from the id, name, icon, content and weight keys.
 */
package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class ListItem : Serializable {
    @SerializedName("id")
    var netCineVarListId: Int = 0

    @SerializedName("name")
    var netCineVarListName: String? = null

    @SerializedName("icon")
    var netCineVarListIcon: String? = null

    @SerializedName("content")
    var netCineVarListContent: String? = null

    /**
     * Kept as the raw integer from JSON; this class does no sorting by it.
     */
    @SerializedName("weight")
    var netCineVarListWeight: Int = 0
}
