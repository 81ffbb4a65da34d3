/*
 * Holds one video entry that Gson parses from JSON and that Java serialization can also write,
 * together with its nested Badge. Two helpers flatten the label and tags lists into display
 * strings and return an empty string when a list is null or empty.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With no serialVersionUID declared, Java derives the stream ID from the class shape, so adding or
 * changing members can make earlier serialized instances unreadable.
 */
class VideoItem : Serializable {
    @SerializedName("badge")
    var badge: Badge? = null

    @SerializedName("blurb")
    var blurb: String? = null

    @SerializedName("cover")
    var cover: String? = null

    @SerializedName("episode_count")
    var episodeCount = 0

    @SerializedName("id")
    var id = 0

    @SerializedName("is_local")
    var isLocal = 0

    @SerializedName("label")
    var label: List<String>? = null

    @SerializedName("play_count")
    var playCount: String? = null

    @SerializedName("portrait_cover")
    var portraitCover: String? = null

    @SerializedName("preview_url")
    var previewUrl: String? = null

    @SerializedName("recommendation_text")
    var recommendationText: String? = null

    @SerializedName("score")
    var score: String? = null

    @SerializedName("tags")
    var tags: List<String>? = null

    @SerializedName("title")
    var title: String? = null

    /**
     * Must be declared here because the secondary constructor below removes the implicit no-arg
     * one; Gson uses it, so the field initializers run during parsing.
     */
    constructor()

    constructor(id: Int, title: String?, cover: String?) {
        this.id = id
        this.title = title
        this.cover = cover
    }

    /**
     * Returns only the first label: ["Drama","Comedy"] gives "Drama", while a null or empty list
     * both give "".
     */
    fun labelText(): String {
        return label?.let {
            if (it.isNotEmpty()) {
                label!![0]
            } else {
                ""
            }
        } ?: ""
    }

    /**
     * Joins every tag with a comma and a space: ["HD","New"] gives "HD, New"; null gives ""
     * through the elvis, and an empty list joins to "" as well.
     */
    fun tagsText(): String {
        return tags?.joinToString(separator = ", ") ?: ""
    }

    /**
     * Must stay Serializable because VideoItem keeps it in a non-transient field; otherwise
     * writing a VideoItem that has a badge throws NotSerializableException.
     */
    class Badge : Serializable {
        @SerializedName("text")
        var text: String? = null
    }
}
