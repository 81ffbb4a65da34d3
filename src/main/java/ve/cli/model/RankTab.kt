package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

class RankTab : Serializable {
    @c_2("id")
    var id: Int = 0

    @c_2("name")
    var name: String? = null

    fun tabName(): String? = name
}
