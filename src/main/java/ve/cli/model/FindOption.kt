package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * One filter axis: name is the request key, data its values ("All" = no filter).
 */
class FindOption {
    @c_2("name")
    var name: String? = null

    @c_2("data")
    var data: List<String>? = null
}
