/*
 * Maps one comment record from JSON through Gson, covering its text, author details and the vod_id
 * and pid numbers.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class Comment {
    @SerializedName("content")
    var netCineVarContent: String? = null

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("nickname")
    var netCineVarNickname: String? = null

    @SerializedName("user_id")
    var netCineVarUser_id: Int = 0

    @SerializedName("head_img")
    var netCineVarHead_img: String? = null

    /**
     * This is kept as the raw JSON string, and nothing here parses it as a date.
     */
    @SerializedName("create_at")
    var netCineVarCreate_at: String? = null

    @SerializedName("vod_id")
    var netCineVarVod_id: Int = 0

    @SerializedName("pid")
    var netCineVarPid: Int = 0
}
