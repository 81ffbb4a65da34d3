/*
 * Wraps a single file_name value read from JSON through Gson.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class FileInfo {
    @SerializedName("file_name")
    var netCineVarFile_name: String? = null
}
