/*
 * Serializable wrapper around a list of RankTab, built either by Gson or directly from a given
 * list.
 */
package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class ItemContainer : Serializable {
    constructor() {}
    constructor(list: List<RankTab>?) {
        this.list = list
    }

    @SerializedName("list")
    var list: List<RankTab>? = null
}
