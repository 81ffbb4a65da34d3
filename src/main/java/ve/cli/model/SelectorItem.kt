package ve.cli.model

import java.io.Serializable

import l6.c_2

class SelectorItem : Serializable {
    @c_2("name")
    lateinit var netCineVarName: String

    @c_2("pid")
    var netCineVarPid: Int = 0

    @c_2("isSelector")
    var netCineVarIsSelector: Boolean = false
}
