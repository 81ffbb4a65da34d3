/*
 * Turns a JSON array of film objects into a VideoItem list for the page adapters in this package.
 * Gson's context deserializes each element first. Then values found under vod_name, vod_pic,
 * vod_total, vod_douban_score, click_count and vod_tag overwrite the matching fields. A null or
 * JSON-null input gives null rather than an empty list, and callers use that to detect a missing
 * array.
 */
package ve.cli.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

public final class FilmListParser {
    private FilmListParser() {
    }

    /**
     * Non-array input throws JsonParseException. Null array entries are skipped. A non-object
     * entry makes getAsJsonObject throw IllegalStateException.
     */
    public static List<VideoItem> list(JsonElement element, JsonDeserializationContext context) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (!element.isJsonArray()) {
            throw new JsonParseException("Expected V2 film array");
        }
        List<VideoItem> films = new ArrayList<>();
        for (JsonElement item : element.getAsJsonArray()) {
            if (item == null || item.isJsonNull()) {
                continue;
            }
            JsonObject object = item.getAsJsonObject();
            VideoItem film = context.deserialize(item, VideoItem.class);
            if (object.has("vod_name")) {
                film.setTitle(text(object, "vod_name"));
            }
            if (object.has("vod_pic")) {
                film.setCover(text(object, "vod_pic"));
            }
            if (object.has("vod_total") && !object.get("vod_total").isJsonNull()) {
                film.setEpisodeCount(object.get("vod_total").getAsInt());
            }
            if (object.has("vod_douban_score")) {
                film.setScore(text(object, "vod_douban_score"));
            }
            if (object.has("click_count")) {
                film.setPlayCount(text(object, "click_count"));
            }
            if (object.has("vod_tag")) {
                // The tag string is split on commas, and each piece is trimmed and dropped if
                // blank, so " a, ,b" yields [a, b]. A JSON-null vod_tag still sets an empty list.
                List<String> tags = new ArrayList<>();
                String value = text(object, "vod_tag");
                if (value != null) {
                    for (String tag : value.split(",")) {
                        if (!tag.trim().isEmpty()) {
                            tags.add(tag.trim());
                        }
                    }
                }
                film.setTags(tags);
            }
            films.add(film);
        }
        return films;
    }

    /**
     * Returns null for an absent or JSON-null key. Numeric JSON values come back in string form
     * through getAsString.
     */
    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
