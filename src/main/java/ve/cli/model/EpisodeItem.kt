/*
 * Gson maps one episode of a video's collection onto this object, which also carries the client's
 * list state. netCineVarPosition is a transient public field, which Gson skips by default, so it
 * is not read from JSON.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class EpisodeItem {
    @SerializedName("id")
    var netCineVar_id: Int = 0

    @SerializedName("collection")
    var netCineVarCollection: Int = 0

    @SerializedName("title")
    var netCineVarTitle: String? = null

    @SerializedName("vod_path")
    var netCineVarVod_path: String? = null

    @SerializedName("orginal_url")
    var netCineVarOrginal_url: String? = null

    // Client-side state of the episode lists (selection, download marks).
    var netCineVarIsCheck: Boolean = false

    var netCineVarIsDownload: Boolean = false

    var netCineVarIsnetCineFunCompleteDownload: Boolean = false

    @Transient
    @JvmField
    var netCineVarPosition: Int = 0
}
