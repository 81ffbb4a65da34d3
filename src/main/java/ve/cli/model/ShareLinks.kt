package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three links default to null, so each must be checked before use.
 */
class ShareLinks {
    @c_2("copyUrl")
    var copyUrl: String? = null
    @c_2("qrCodeUrl")
    var qrCodeUrl: String? = null
    @c_2("saveAlbumUrl")
    var saveAlbumUrl: String? = null
}
