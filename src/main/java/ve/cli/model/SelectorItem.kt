/*
 * A Serializable option with a name, a parent id and a selected flag.
 */
package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class SelectorItem : Serializable {
    /**
     * Reading this before JSON or code sets it throws UninitializedPropertyAccessException.
     */
    @SerializedName("name")
    lateinit var netCineVarName: String

    @SerializedName("pid")
    var netCineVarPid: Int = 0

    @SerializedName("isSelector")
    var netCineVarIsSelector: Boolean = false
}
