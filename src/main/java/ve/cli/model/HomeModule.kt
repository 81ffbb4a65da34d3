package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Serializable, so HomeBlock and the list implementation must also be serializable for a module to
 * be written out.
 */
class HomeModule : Serializable {

    @c_2("block_list")
    var netCineVarBlock_list: List<HomeBlock>? = null

    @c_2("is_change")
    var netCineVarIs_change: Int = 0

    @c_2("is_more")
    var netCineVarIs_more: Int = 0

    @c_2("is_title")
    var isTitle: Int = 0

    @c_2("jump_channel_id")
    var jumpChannelId: Int = 0

    @c_2("module_id")
    var netCineVarModule_id: Int = 0

    @c_2("module_name")
    var netCineVarModule_name: String? = null
    @c_2("type")
    var type: Int = 0
}
