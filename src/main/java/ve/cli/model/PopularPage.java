/*
 * Parses a popular page into modules, each holding a flattened film list, through a custom Gson
 * adapter. The adapter accepts either a bare module array or an object carrying that array under
 * modules. It records each module's id in receivedModuleIds and lets Gson fill each Module
 * reflectively. It then replaces the module's list with the films from all of its block_list
 * entries.
 */
package ve.cli.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

@JsonAdapter(PopularPage.Adapter.class)
public class PopularPage implements Serializable {
    public List<Module> modules;

    public int recommend_tab_id;
    /**
     * Transient, so both Gson and Java serialization skip it. The adapter fills it in module
     * order, with one entry per non-null module.
     */
    public transient List<Integer> receivedModuleIds = new ArrayList<>();

    public static class Adapter implements JsonDeserializer<PopularPage> {
        @Override
        public PopularPage deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
            PopularPage page = new PopularPage();
            // The adapter never reads recommend_tab_id, so it stays 0 for either input shape.
            JsonElement modules = element.isJsonArray() ? element :
                    element.getAsJsonObject().get("modules");
            if (modules == null || !modules.isJsonArray()) {
                throw new JsonParseException("Popular requires a module array");
            }
            page.modules = new ArrayList<>();
            for (JsonElement item : modules.getAsJsonArray()) {
                if (item == null || item.isJsonNull()) {
                    continue;
                }
                JsonObject object = item.getAsJsonObject();
                // module_id is preferred over id when both keys could apply. A missing or null id
                // is recorded as 0, so several modules may share the value 0.
                String key = object.has("module_id") ? "module_id" : "id";
                JsonElement id = object.get(key);
                int moduleId = id == null || id.isJsonNull() ? 0 : id.getAsInt();
                page.receivedModuleIds.add(moduleId);
                Module module = context.deserialize(item, Module.class);
                // A block_list replaces whatever list the reflective pass produced. Each block's
                // vod_list is appended in order, and blocks without one are skipped; for example,
                // blocks with 3 and 2 films give a list of 5.
                if (object.has("block_list") && !object.get("block_list").isJsonNull()) {
                    module.list = new ArrayList<>();
                    for (JsonElement block : object.getAsJsonArray("block_list")) {
                        if (block == null || block.isJsonNull()) {
                            continue;
                        }
                        List<VideoItem> films = FilmListParser.list(
                                block.getAsJsonObject().get("vod_list"), context);
                        if (films != null) {
                            module.list.addAll(films);
                        }
                    }
                }
                page.modules.add(module);
            }
            return page;
        }
    }

    public static class Module implements Serializable {
        @SerializedName(value = "module_id", alternate = "id")
        public int id;

        @SerializedName(value = "module_name", alternate = "title")
        public String title;
        public String type;
        /**
         * These stay 1 when their keys are absent, because Gson creates Module through its
         * no-argument constructor.
         */
        public int is_title = 1;
        public int is_more = 1;
        public int is_change = 1;
        public List<VideoItem> list;
    }

}
