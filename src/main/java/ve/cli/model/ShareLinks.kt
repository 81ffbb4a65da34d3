/*
 * Gson-mapped set of three nullable URLs: copy, QR code and save-to-album.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class ShareLinks {
    @SerializedName("copyUrl")
    var copyUrl: String? = null
    @SerializedName("qrCodeUrl")
    var qrCodeUrl: String? = null
    @SerializedName("saveAlbumUrl")
    var saveAlbumUrl: String? = null
}
