package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The type and the URL are both null until they are set.
 */
class AgreementInfo {
    @c_2("agreementType")
    var netCineVarAgreementType: String? = null

    @c_2("agreementUrl")
    var netCineVarAgreementUrl: String? = null
}
