/*
 * Parses a recommendation page, meaning a film list plus a has_more flag. The input can be either
 * a bare film array or an object holding list and has_more.
 */
package ve.cli.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

@JsonAdapter(RecommendPage.Adapter.class)
public class RecommendPage implements Serializable {
    @SerializedName("list")
    public List<VideoItem> list;

    @SerializedName("has_more")
    public boolean has_more;

    public static class Adapter implements JsonDeserializer<RecommendPage> {
        @Override
        public RecommendPage deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
            RecommendPage page = new RecommendPage();
            // With a bare array, has_more is inferred from the size: 20 or more films means
            // another page is assumed, so 19 films give false and 20 give true.
            if (element.isJsonArray()) {
                page.list = FilmListParser.list(element, context);
                page.has_more = page.list.size() >= 20;
                return page;
            }
            JsonObject object = element.getAsJsonObject();
            page.list = FilmListParser.list(object.get("list"), context);
            if (page.list == null) {
                throw new JsonParseException("Recommendation page requires list");
            }
            // An explicit non-null has_more wins; otherwise the same 20-item rule applies.
            page.has_more = object.has("has_more") && !object.get("has_more").isJsonNull()
                    ? object.get("has_more").getAsBoolean() : page.list.size() >= 20;
            return page;
        }
    }
}
