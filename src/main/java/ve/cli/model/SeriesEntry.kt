package ve.cli.model

import com.google.gson.annotations.SerializedName

class SeriesEntry {
    @SerializedName("default")
    var isDefault: Boolean? = false

    /**
     * The SerializedName key is "movie_id" while the property is vodId, and "serial" maps to series.
     */
    @SerializedName("movie_id")
    var vodId: Int = 0

    @SerializedName("serial")
    var netCineVarSeries: String? = null
}
