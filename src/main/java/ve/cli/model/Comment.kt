package ve.cli.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * JSON keys come from the annotations; Int fields read 0 until set, so 0 doubles as unset.
 */
class Comment {
    @JsonKey("content")
    var netCineVarContent: String? = null

    @JsonKey("id")
    var id: Int = 0

    @JsonKey("nickname")
    var netCineVarNickname: String? = null

    @JsonKey("user_id")
    var netCineVarUser_id: Int = 0

    @JsonKey("head_img")
    var netCineVarHead_img: String? = null

    @JsonKey("create_at")
    var netCineVarCreate_at: String? = null

    @JsonKey("vod_id")
    var netCineVarVod_id: Int = 0

    @JsonKey("pid")
    var netCineVarPid: Int = 0
}
