/*
 * One page of VideoInfo results with its page number, total and a flag saying whether another page
 * follows.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class PagedList {
    @SerializedName("list")
    var netCineVarList: List<VideoInfo>? = null

    @SerializedName("isHasNextPage")
    var netCineVarIsHasNextPage: Boolean = false

    @SerializedName("pageNum")
    var netCineVarPageNum: Int = 0

    @SerializedName("total")
    var netCineVarTotal: Int = 0
}
