package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds one value, which stays null until it is set.
 */
class FileInfo {
    @c_2("file_name")
    var netCineVarFile_name: String? = null
}
