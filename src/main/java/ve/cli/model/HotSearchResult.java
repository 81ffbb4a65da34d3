/*
 * Parses a hot-search response that is itself a bare film array, using FilmListParser through the
 * adapter bound by @JsonAdapter. Null input is rejected with JsonParseException and non-array
 * input is rejected by the parser. An empty array gives an empty list.
 */
package ve.cli.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(HotSearchResult.Adapter.class)
public final class HotSearchResult {
    public List<VideoItem> films;

    public static final class Adapter implements JsonDeserializer<HotSearchResult> {
        @Override
        public HotSearchResult deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
            HotSearchResult result = new HotSearchResult();
            result.films = FilmListParser.list(element, context);
            if (result.films == null) {
                throw new JsonParseException("HotSearch requires a film array");
            }
            return result;
        }
    }
}
