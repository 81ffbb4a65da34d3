/*
 * Carries a payment URL and raw QR code content, both null when absent.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class PayQrCode {
    @SerializedName("pay_url") var netCineVarPay_url: String? = null
    @SerializedName("qrcode_raw") var netCineVarQrcode_raw: String? = null
}
