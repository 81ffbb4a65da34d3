package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class VideoType {
    /**
     * The Int type code and its display name are stored separately, and the name may be null.
     */
    @c_2("type")
    var netCineVarType: Int = 0

    @c_2("type_name")
    var netCineVarType_name: String? = null
}
