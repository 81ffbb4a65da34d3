package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

class SelectorItem : Serializable {
    @c_2("name")
    lateinit var netCineVarName: String

    @c_2("pid")
    var netCineVarPid: Int = 0

    @c_2("isSelector")
    var netCineVarIsSelector: Boolean = false
}
