package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * No serialVersionUID is declared, so changing the fields changes the computed one and breaks
 * older serialized copies.
 */
class Video : Serializable {
    @JsonKey("category")
    var netCineVarCategory: String? = null

    @JsonKey("description")
    var netCineVarDescription: String? = null

    @JsonKey("id")
    var netCineVarId: Int = 0

    @JsonKey("author")
    var netCineVarAuthor: String? = null

    @JsonKey("title")
    var netCineVarTitle: String? = null

    @JsonKey("play_url")
    var Play_url: String? = null

    @JsonKey("date")
    var netCineVarDate: String? = null

    @JsonKey("cover")
    var netCineVarCover: String? = null
}
