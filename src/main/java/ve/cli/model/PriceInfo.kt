/*
 * Price data read from JSON by Gson.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class PriceInfo {
    @SerializedName("content")
    var netCineVarItems: List<VipProduct2>? = null
        /**
         * Only Gson, through reflection, fills this list; other code cannot reassign it.
         */
        private set
    @SerializedName("introduction")
    var netCineVarIntroduction: String? = null
    @SerializedName("currency")
    var netCineVarCurrency: String? = null
}
