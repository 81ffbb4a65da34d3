package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class TagGroup {
    /**
     * A null list and an empty list are distinct states and may need separate handling.
     */
    @c_2("data")
    var netCineVarData: List<String>? = null

    @c_2("name")
    var netCineVarName: String? = null
}
