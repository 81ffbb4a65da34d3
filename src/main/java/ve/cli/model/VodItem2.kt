package ve.cli.model

import l6.c_2

/**
 * Shares the id and vod_name keys with VodBrief and adds type_pid and vod_pic.
 */
class VodItem2 {
    @c_2("id")
    var id: Int = 0
    @c_2("type_pid")
    var typePid: Int = 0
    @c_2("vod_name")
    var vodName: String? = null
    @c_2("vod_pic")
    var vodPic: String? = null
}
