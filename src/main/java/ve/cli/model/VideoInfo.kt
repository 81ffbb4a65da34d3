/*
 * Gson maps one video from a list or detail reply onto this object; fields keep 0 or null when the
 * reply omits their key. The id is read from either id or vod_id, so both reply shapes fill it.
 * Cards use type_pid to decide which text they show, and set module_id themselves before posting a
 * tap.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class VideoInfo {
    /**
     * With alternate names Gson takes whichever of id and vod_id appears; if both appear, the one
     * later in the JSON wins.
     */
    @SerializedName(value = "id", alternate = ["vod_id"])
    var id: Int = 0

    @SerializedName("type_id")
    var type_id: Int = 0

    @SerializedName("type_pid")
    var netCineVarType_pid: Int = 0

    @SerializedName("top_type")
    var topType: Int = 0

    @SerializedName("module_id")
    var netCineVarModule_id: Int = 0

    @SerializedName("vod_name")
    var netCineVarVod_name: String? = null

    @SerializedName("vod_pic")
    var netCineVarVod_pic: String? = null

    @SerializedName("vod_blurb")
    var netCineVarVod_blurb: String? = null

    @SerializedName("vod_actor")
    var netCineVarVod_actor: String? = null

    @SerializedName("vod_director")
    var netCineVarVod_director: String? = null

    @SerializedName("vod_area")
    var netCineVarVod_area: String? = null

    @SerializedName("vod_year")
    var netCineVarVod_year: String? = null

    @SerializedName("vod_tag")
    var netCineVarVod_tag: String? = null

    @SerializedName("vod_douban_score")
    var netCineVarVod_douban_score: String? = null

    @SerializedName("vod_total")
    var netCineVarVod_total: Int = 0

    @SerializedName("vod_serial")
    var netCineVarVod_serial: String? = null

    /**
     * A value of 1 marks a finished series, which switches a card from the serial text to the
     * total count.
     */
    @SerializedName("vod_isend")
    var netCineVarVod_isend: Int = 0

    @SerializedName("vod_is_cam")
    var netCineVarVod_is_cam: Int = 0

    @SerializedName("vod_is_update")
    var netCineVarVod_is_update: Int = 0

    @SerializedName("icon_type")
    var netCineVarIcon_type: Int = 0

    @SerializedName("remarks")
    var netCineVarRemarks: String? = null

    @SerializedName("collection_new_title")
    var netCineVarCollection_new_title: String? = null

    @SerializedName("audio_language_tag")
    var audio_language_tag: String? = null

    @SerializedName("vod_collection")
    var netCineVarVod_collection: List<EpisodeItem>? = null

    fun getName(): String? = netCineVarVod_name

    fun getVideoDesc(): String? = netCineVarVod_blurb
}
