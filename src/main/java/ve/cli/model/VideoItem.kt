package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Badge is Serializable as well, because serializing a VideoItem fails if a field holds a
 * non-serializable value.
 */
class VideoItem : Serializable {
    @c_2("badge")
    var badge: Badge? = null

    @c_2("blurb")
    var blurb: String? = null

    @c_2("cover")
    var cover: String? = null

    @c_2("episode_count")
    var episodeCount = 0

    @c_2("id")
    var id = 0

    @c_2("is_local")
    var isLocal = 0

    @c_2("label")
    var label: List<String>? = null

    @c_2("play_count")
    var playCount: String? = null

    @c_2("portrait_cover")
    var portraitCover: String? = null

    @c_2("preview_url")
    var previewUrl: String? = null

    @c_2("recommendation_text")
    var recommendationText: String? = null

    @c_2("score")
    var score: String? = null

    @c_2("tags")
    var tags: List<String>? = null

    @c_2("title")
    var title: String? = null

    constructor()

    /**
     * All other fields keep their defaults of 0 or null.
     */
    constructor(id: Int, title: String?, cover: String?) {
        this.id = id
        this.title = title
        this.cover = cover
    }

    /**
     * Returns the first label, or an empty string when label is null or empty.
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

    fun tagsText(): String {
        // For example, ["a", "b"] gives "a, b". A null or empty list gives an empty string.
        return tags?.joinToString(separator = ", ") ?: ""
    }

    class Badge : Serializable {
        @c_2("text")
        var text: String? = null
    }
}
