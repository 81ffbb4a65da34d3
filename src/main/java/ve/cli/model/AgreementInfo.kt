/*
 * Pairs an agreement type with its URL as parsed by Gson; either stays null when its key is
 * absent.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class AgreementInfo {
    @SerializedName("agreementType")
    var netCineVarAgreementType: String? = null

    @SerializedName("agreementUrl")
    var netCineVarAgreementUrl: String? = null
}
