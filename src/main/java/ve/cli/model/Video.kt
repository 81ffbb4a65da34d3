/*
 * Describes one video parsed from JSON by Gson.
 */
package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * This class is Serializable without a serialVersionUID, so changing its fields changes the
 * computed id and breaks reading older serialized instances.
 */
class Video : Serializable {
    @SerializedName("category")
    var netCineVarCategory: String? = null

    @SerializedName("description")
    var netCineVarDescription: String? = null

    @SerializedName("id")
    var netCineVarId: Int = 0

    @SerializedName("author")
    var netCineVarAuthor: String? = null

    @SerializedName("title")
    var netCineVarTitle: String? = null

    /**
     * This property lacks the prefix the other fields share, but it is still bound to play_url.
     */
    @SerializedName("play_url")
    var Play_url: String? = null

    @SerializedName("date")
    var netCineVarDate: String? = null

    @SerializedName("cover")
    var netCineVarCover: String? = null
}
