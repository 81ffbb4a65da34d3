/*
 * Holds the fields Gson parses for one video item: vod_ details such as name, cover, tag, year,
 * area, cast and score, plus generic name, id, pic, content, type_pid and source_id keys. Being
 * Serializable lets it be passed in Java-serialized form.
 */
package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class VodItem : Serializable {
    @SerializedName("vod_name")
    var netCineVarVod_name: String? = null

    @SerializedName("vod_pic")
    var netCineVarVod_pic: String? = null

    @SerializedName("vod_tag")
    var netCineVarVod_tag: String? = null

    /**
     * vod_id and id are separate keys stored in netCineVarVod_id and netCineVar_id, each left at 0
     * when absent.
     */
    @SerializedName("vod_id")
    var netCineVarVod_id: Int = 0

    @SerializedName("vod_year")
    var netCineVarVod_year: String? = null

    @SerializedName("vod_area")
    var netCineVarVod_area: String? = null

    @SerializedName("vod_actor")
    var netCineVarVod_actor: String? = null

    @SerializedName("vod_director")
    var netCineVarVod_director: String? = null

    /**
     * The score is kept as text, so a value such as "8.5" must be parsed before numeric
     * comparison.
     */
    @SerializedName("vod_douban_score")
    var netCineVarVod_douban_score: String? = null

    @SerializedName("name")
    var netCineVarName: String? = null

    @SerializedName("id")
    var netCineVar_id: Int = 0

    /**
     * Filled from the icon_type key.
     */
    @SerializedName("icon_type")
    var netCineVarHot_type: Int = 0

    @SerializedName("pic")
    var netCineVarPic: String? = null

    @SerializedName("type_pid")
    var netCineVarType_pid: Int = 0

    @SerializedName("content")
    var netCineVarContent: String? = null

    @SerializedName("source_id")
    var netCineVarSource_id: Int = 0
}
