/*
 * Holds one on-screen comment as Gson reads it from JSON, with its text, colour, size, sender,
 * video and timing; absent strings stay null and absent numbers stay 0.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class Danmaku {
    @SerializedName("issueContent")
    var netCineVarIssueContent: String? = null

    @SerializedName("id")
    var netCineVarId: String? = null

    /**
     * Filled from the JSON key play_second; the annotation, not the property name, decides which
     * key is read.
     */
    @SerializedName("play_second")
    var netCineVarSend_time: Int = 0

    @SerializedName("textColor")
    var netCineVarTextColor: String? = null

    @SerializedName("collectionId")
    var netCineVarCollectionId: Int = 0

    /**
     * A Long rather than an Int, so it can hold large time values.
     */
    @SerializedName("issueTime")
    var netCineVarIssueTime: Long = 0L

    @SerializedName("content")
    var netCineVarContent: String? = null

    @SerializedName("textSize")
    var netCineVarTextSize: Int = 0

    @SerializedName("user_id")
    var netCineVarUser_id: Int = 0

    @SerializedName("vod_id")
    var netCineVarVod_id: Int = 0
}
