package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

class ChannelInfo2 : Serializable {
    @c_2("channel_name")
    var netCineVarChannel_name: String? = null

    /**
     * This property keeps its plain name, unlike its prefixed neighbours; the key is still "id".
     */
    @c_2("id")
    var id: Int = 0

    @c_2("vod_type_id")
    var netCineVarVod_type_id: Int = 0
}
