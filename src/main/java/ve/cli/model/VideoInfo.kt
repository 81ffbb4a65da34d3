package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class VideoInfo {
    @c_2(value = "id", alternate = ["vod_id"])
    var id: Int = 0

    @c_2("type_id")
    var type_id: Int = 0

    @c_2("type_pid")
    var netCineVarType_pid: Int = 0

    @c_2("top_type")
    var topType: Int = 0

    @c_2("module_id")
    var netCineVarModule_id: Int = 0

    @c_2("vod_name")
    var netCineVarVod_name: String? = null

    @c_2("vod_pic")
    var netCineVarVod_pic: String? = null

    @c_2("vod_blurb")
    var netCineVarVod_blurb: String? = null

    @c_2("vod_actor")
    var netCineVarVod_actor: String? = null

    @c_2("vod_director")
    var netCineVarVod_director: String? = null

    @c_2("vod_area")
    var netCineVarVod_area: String? = null

    @c_2("vod_year")
    var netCineVarVod_year: String? = null

    @c_2("vod_tag")
    var netCineVarVod_tag: String? = null

    @c_2("vod_douban_score")
    var netCineVarVod_douban_score: String? = null

    @c_2("vod_total")
    var netCineVarVod_total: Int = 0

    @c_2("vod_serial")
    var netCineVarVod_serial: String? = null

    @c_2("vod_isend")
    var netCineVarVod_isend: Int = 0

    @c_2("vod_is_cam")
    var netCineVarVod_is_cam: Int = 0

    @c_2("vod_is_update")
    var netCineVarVod_is_update: Int = 0

    @c_2("icon_type")
    var netCineVarIcon_type: Int = 0

    @c_2("remarks")
    var netCineVarRemarks: String? = null

    @c_2("collection_new_title")
    var netCineVarCollection_new_title: String? = null

    @c_2("audio_language_tag")
    var audio_language_tag: String? = null

    @c_2("vod_collection")
    var netCineVarVod_collection: List<EpisodeItem>? = null

    fun getName(): String? = netCineVarVod_name

    fun getVideoDesc(): String? = netCineVarVod_blurb
}
