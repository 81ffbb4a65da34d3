package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * This class is Serializable, so any field added here must be serializable too. The Strings and
 * Ints here are.
 */
class VodItem : Serializable {
    @c_2("vod_name")
    var netCineVarVod_name: String? = null

    @c_2("vod_pic")
    var netCineVarVod_pic: String? = null

    @c_2("vod_tag")
    var netCineVarVod_tag: String? = null

    @c_2("vod_id")
    var netCineVarVod_id: Int = 0

    @c_2("vod_year")
    var netCineVarVod_year: String? = null

    @c_2("vod_area")
    var netCineVarVod_area: String? = null

    @c_2("vod_actor")
    var netCineVarVod_actor: String? = null

    @c_2("vod_director")
    var netCineVarVod_director: String? = null

    @c_2("vod_douban_score")
    var netCineVarVod_douban_score: String? = null

    /**
     * Both vod_-prefixed and plain name, id and pic keys are stored, each in its own field.
     */
    @c_2("name")
    var netCineVarName: String? = null

    @c_2("id")
    var netCineVar_id: Int = 0

    /**
     * The key is "icon_type", not hot_type.
     */
    @c_2("icon_type")
    var netCineVarHot_type: Int = 0

    @c_2("pic")
    var netCineVarPic: String? = null

    @c_2("type_pid")
    var netCineVarType_pid: Int = 0

    @c_2("content")
    var netCineVarContent: String? = null

    @c_2("source_id")
    var netCineVarSource_id: Int = 0
}
