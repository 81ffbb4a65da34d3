package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike most models here, this is not Serializable. Every string may be null, and unset Ints stay
 * 0.
 */
class Comment2 {
    @c_2("content")
    var netCineVarContent: String? = null

    @c_2("tags")
    var netCineVarTags: String? = null

    @c_2("user_id")
    var netCineVarUser_id: Int = 0

    @c_2("nickname")
    var netCineVarNickname: String? = null

    @c_2("head_img")
    var netCineVarHead_img: String? = null

    @c_2("reply_content")
    var netCineVarReply_content: String? = null

    @c_2("type")
    var netCineVarType: Int = 0

    @c_2("reply_at")
    var netCineVarReply_at: String? = null

    @c_2("create_at")
    var netCineVarCreate_at: String? = null

    @c_2("is_read")
    var netCineVarIs_read: Int = 0
}
