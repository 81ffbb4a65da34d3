package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class SeriesEntry {
    @c_2("default")
    var isDefault: Boolean? = false

    /**
     * The c_2 key is "movie_id" while the property is vodId, and "serial" maps to series.
     */
    @c_2("movie_id")
    var vodId: Int = 0

    @c_2("serial")
    var netCineVarSeries: String? = null
}
