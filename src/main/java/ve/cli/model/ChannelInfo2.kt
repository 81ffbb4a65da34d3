/*
 * Gson maps the JSON keys channel_name, id and vod_type_id onto this Serializable channel record,
 * and any absent number stays 0.
 */
package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class ChannelInfo2 : Serializable {
    @SerializedName("channel_name")
    var netCineVarChannel_name: String? = null

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("vod_type_id")
    var netCineVarVod_type_id: Int = 0
}
