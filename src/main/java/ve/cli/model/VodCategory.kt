package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class VodCategory {
    @c_2("icon")
    var icon: String? = null
    @c_2("id")
    var id: Int = 0
    @c_2("name")
    var name: String? = null
    /**
     * vodList holds VideoInfo, not VodItem2 or VodBrief, and is null until assigned.
     */
    @c_2("vod_list")
    var vodList: List<VideoInfo>? = null
}
