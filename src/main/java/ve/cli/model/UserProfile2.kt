package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class UserProfile2 {
    /**
     * The keys here are camelCase, unlike the snake_case keys used in several other models.
     */
    @c_2("userId")
    var netCineVarUserId: Int = 0

    @c_2("nickName")
    var netCineVarNickName: String? = null

    @c_2("headPhotoUrl")
    var netCineVarHeadPhotoUrl: String? = null

    @c_2("videoList")
    var netCineVarVideoList: List<VideoInfo>? = null
}
