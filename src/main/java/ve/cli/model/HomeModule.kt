package ve.cli.model

import java.io.Serializable

import l6.c_2

/**
 * Serializable, so HomeBlock and the list implementation must also be serializable for a module to
 * be written out.
 */
class HomeModule : Serializable {

    @c_2("block_list")
    var blockList: List<HomeBlock>? = null

    @c_2("is_change")
    var isChange: Int = 0

    @c_2("is_more")
    var isMore: Int = 0

    @c_2("is_title")
    var isTitle: Int = 0

    @c_2("jump_channel_id")
    var jumpChannelId: Int = 0

    @c_2("module_id")
    var moduleId: Int = 0

    @c_2("module_name")
    var moduleName: String? = null
    @c_2("type")
    var type: Int = 0
}
