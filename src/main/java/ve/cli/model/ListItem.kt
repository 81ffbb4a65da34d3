package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Serializable, so instances can be written whole with Java serialization; unset Ints stay 0.
 */
class ListItem : Serializable {
    @c_2("id")
    var netCineVarListId: Int = 0

    @c_2("name")
    var netCineVarListName: String? = null

    @c_2("icon")
    var netCineVarListIcon: String? = null

    @c_2("content")
    var netCineVarListContent: String? = null

    @c_2("weight")
    var netCineVarListWeight: Int = 0
}
