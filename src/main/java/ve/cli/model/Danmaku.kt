package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class Danmaku {
    @c_2("issueContent")
    var netCineVarIssueContent: String? = null

    /**
     * The id is a String here, while user_id and vod_id are Ints.
     */
    @c_2("id")
    var netCineVarId: String? = null

    /**
     * The key "play_second" differs from this property's Send_time name, so rename with care.
     */
    @c_2("play_second")
    var netCineVarSend_time: Int = 0

    @c_2("textColor")
    var netCineVarTextColor: String? = null

    @c_2("collectionId")
    var netCineVarCollectionId: Int = 0

    /**
     * issueTime is a Long, unlike the other numeric fields in this class.
     */
    @c_2("issueTime")
    var netCineVarIssueTime: Long = 0L

    @c_2("content")
    var netCineVarContent: String? = null

    @c_2("textSize")
    var netCineVarTextSize: Int = 0

    @c_2("user_id")
    var netCineVarUser_id: Int = 0

    @c_2("vod_id")
    var netCineVarVod_id: Int = 0
}
