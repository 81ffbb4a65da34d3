/*
 * Wraps a list of Comment objects together with the total discussion count reported alongside
 * them.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class CommentList {
    @SerializedName("total_discuss_num")
    var netCineVarTotal_discuss_num: Int = 0
    @SerializedName("list")
    var netCineVarList: List<Comment>? = null
}
