/*
 * Holds one comment as Gson reads it from JSON, with the commenter's details and any reply text
 * and reply time; absent strings stay null and absent numbers stay 0.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class Comment2 {
    @SerializedName("content")
    var netCineVarContent: String? = null

    @SerializedName("tags")
    var netCineVarTags: String? = null

    @SerializedName("user_id")
    var netCineVarUser_id: Int = 0

    @SerializedName("nickname")
    var netCineVarNickname: String? = null

    @SerializedName("head_img")
    var netCineVarHead_img: String? = null

    @SerializedName("reply_content")
    var netCineVarReply_content: String? = null

    @SerializedName("type")
    var netCineVarType: Int = 0

    @SerializedName("reply_at")
    var netCineVarReply_at: String? = null

    @SerializedName("create_at")
    var netCineVarCreate_at: String? = null

    /**
     * Read as a plain Int from JSON rather than a Boolean, so it stays 0 when the key is missing.
     */
    @SerializedName("is_read")
    var netCineVarIs_read: Int = 0
}
