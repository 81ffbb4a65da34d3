package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Implements Serializable, so Java serialization can write it. Both fields have defaults.
 */
class IdNamePair : Serializable {
    @c_2("id")
    var netCineVarId: Int = 0
    @c_2("name")
    var netCineVarName: String? = null
}
