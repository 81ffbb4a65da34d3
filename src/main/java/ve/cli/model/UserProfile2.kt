/*
 * A user profile from JSON, with its id, nickname, photo URL and VideoInfo list; the list is null
 * when videoList is absent.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class UserProfile2 {
    @SerializedName("userId")
    var netCineVarUserId: Int = 0

    @SerializedName("nickName")
    var netCineVarNickName: String? = null

    @SerializedName("headPhotoUrl")
    var netCineVarHeadPhotoUrl: String? = null

    @SerializedName("videoList")
    var netCineVarVideoList: List<VideoInfo>? = null
}
