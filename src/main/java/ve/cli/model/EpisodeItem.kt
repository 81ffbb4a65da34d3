package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class EpisodeItem {
    @c_2("id")
    var netCineVar_id: Int = 0

    @c_2("collection")
    var netCineVarCollection: Int = 0

    @c_2("title")
    var netCineVarTitle: String? = null

    @c_2("vod_path")
    var netCineVarVod_path: String? = null

    @c_2("orginal_url")
    var netCineVarOrginal_url: String? = null

    // Client-side state of the episode lists (selection, download marks).
    var netCineVarIsCheck: Boolean = false

    var netCineVarIsDownload: Boolean = false

    var netCineVarIsnetCineFunCompleteDownload: Boolean = false

    @Transient
    @JvmField
    var netCineVarPosition: Int = 0
}
