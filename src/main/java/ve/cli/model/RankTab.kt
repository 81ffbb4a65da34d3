/*
 * Gson-mapped ranking tab; tabName returns the raw name, so it can be null.
 */
package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class RankTab : Serializable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    fun tabName(): String? = name
}
