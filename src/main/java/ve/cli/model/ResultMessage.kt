package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * msg stays null unless it is set, so readers must handle null.
 */
class ResultMessage {
    @c_2("msg")
    var netCineVarMsg: String? = null
}
