/*
 * Holds one module read by Gson: an id, name, type, jump channel, a list of HomeBlock entries and
 * integer flags.
 */
package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class HomeModule : Serializable {

    /**
     * Stays null, not empty, when block_list is missing from the JSON.
     */
    @SerializedName("block_list")
    var netCineVarBlock_list: List<HomeBlock>? = null

    /**
     * Integer flags like this one default to 0 when their key is absent.
     */
    @SerializedName("is_change")
    var netCineVarIs_change: Int = 0

    @SerializedName("is_more")
    var netCineVarIs_more: Int = 0

    @SerializedName("is_title")
    var isTitle: Int = 0

    @SerializedName("jump_channel_id")
    var jumpChannelId: Int = 0

    @SerializedName("module_id")
    var netCineVarModule_id: Int = 0

    @SerializedName("module_name")
    var netCineVarModule_name: String? = null
    @SerializedName("type")
    var type: Int = 0
}
