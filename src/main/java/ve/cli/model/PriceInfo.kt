package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class PriceInfo {
    @c_2("content")
    var netCineVarItems: List<VipProduct2>? = null
        /**
         * The private setter lets outside code read the items but never assign them.
         */
        private set
    @c_2("introduction")
    var netCineVarIntroduction: String? = null
    @c_2("currency")
    var netCineVarCurrency: String? = null
}
