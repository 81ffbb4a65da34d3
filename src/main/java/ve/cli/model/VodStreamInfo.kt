package ve.cli.model

import android.text.TextUtils

import java.io.Serializable
import java.text.DecimalFormat

import com.google.gson.annotations.SerializedName

class VodStreamInfo : Serializable {
    @SerializedName("vod_id") var netCineVarListVod_id: Int = 0
    @SerializedName("vod_name") @JvmField var netCineVarListVod_name: String? = null
    @SerializedName("vod_pic") var netCineVarListVod_pic: String? = null
    @SerializedName("vod_url") var netCineVarListVod_url: String? = null
    @SerializedName("tb") var netCineVarListTb: Int = 0
    @SerializedName("port") @JvmField var netCineVarPort: Int = 0
    @SerializedName("te") var netCineVarTe: String? = null
    @SerializedName("vod_format") @JvmField var netCineVarVod_format: String? = null
    @SerializedName("type") @JvmField var netCineVarType: Int = 0

    /**
     * Picks the mp4 path only when the format equals exactly "mp4"; null, empty or any other value
     * yields the m3u8 path.
     */
    fun get64Vod_url(): String =
        if (!TextUtils.isEmpty(netCineVarVod_format) && netCineVarVod_format == "mp4") {
            "http://127.0.0.1:" + netCineVarPort + "/resource.mp4?src=" + netCineVarListVod_url + "&type=12&tb=" +
                    netCineVarListTb + "&te=" + netCineVarTe
        } else {
            "http://127.0.0.1:" + netCineVarPort + "/resource.m3u8?src=" + netCineVarListVod_url + "&type=12&tb=" +
                    netCineVarListTb + "&te=" + netCineVarTe
        }

    val downVod_url: String
        get() = if (!TextUtils.isEmpty(netCineVarVod_format) && netCineVarVod_format == "mp4") {
            "http://127.0.0.1:" + netCineVarPort + "/resource.mp4?src=" + netCineVarListVod_url + "&type=12&tb=" +
                    netCineVarListTb + "&te=" + netCineVarTe
        } else {
            "http://127.0.0.1:" + netCineVarPort + "/" + repairZero(netCineVarListTb) + ".ts?src=" +
                    netCineVarListVod_url + "&type=12&tb=" + netCineVarListTb + "&te=" + netCineVarTe
        }

    /**
     * Pads with leading zeros to at least four digits: 42 becomes 0042, while 12345 keeps all five
     * digits.
     */
    fun repairZero(number: Int): String {
        val df = DecimalFormat("0000")
        return df.format(number.toLong())
    }
}
