/*
 * Builds a home-page module, with its header fields and film list, through a custom Gson
 * deserializer that @JsonAdapter binds to the class. Scalar fields are read leniently. The film
 * list is handed to FilmListParser and is mandatory, so a module without one fails the whole
 * parse.
 */
package ve.cli.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(HomeModuleMore.Adapter.class)
public final class HomeModuleMore {
    public int id;
    public int type_id;
    public int user_num;
    public String name;
    public String icon;
    public String content;
    public List<VideoItem> vod_list;

    public static final class Adapter implements JsonDeserializer<HomeModuleMore> {
        @Override
        public HomeModuleMore deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
            // Only a JSON object is accepted; an array or primitive fails at once.
            if (!element.isJsonObject()) {
                throw new JsonParseException("HomeModuleMore requires a module object");
            }
            JsonObject object = element.getAsJsonObject();
            HomeModuleMore module = new HomeModuleMore();
            module.id = number(object, "id");
            module.type_id = number(object, "type_id");
            module.user_num = number(object, "user_num");
            module.name = text(object, "name");
            module.icon = text(object, "icon");
            module.content = text(object, "content");
            // A missing or JSON-null vod_list yields null here and is rejected just below. A
            // non-array vod_list has already been rejected inside FilmListParser.
            module.vod_list = FilmListParser.list(object.get("vod_list"), context);
            if (module.vod_list == null) {
                throw new JsonParseException("HomeModuleMore requires vod_list");
            }
            return module;
        }

        /**
         * An absent or JSON-null number defaults to 0 rather than failing, so a module without
         * user_num reads as 0.
         */
        private static int number(JsonObject object, String name) {
            JsonElement value = object.get(name);
            return value == null || value.isJsonNull() ? 0 : value.getAsInt();
        }

        /**
         * An absent or JSON-null string stays null.
         */
        private static String text(JsonObject object, String name) {
            JsonElement value = object.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }
}
