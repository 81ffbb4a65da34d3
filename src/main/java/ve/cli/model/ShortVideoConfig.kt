package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class ShortVideoConfig {
    @c_2("version")
    var netCineVarVersion: Int = 0

    @c_2("channel")
    var netCineVarChannel: String? = null
}
