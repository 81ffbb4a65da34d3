/*
 * Wraps a refreshed batch of films. Its Gson adapter expects the whole JSON element to be a bare
 * film array and passes it to FilmListParser. A JSON null becomes a JsonParseException here, so a
 * successfully parsed instance never has null films, though the list may be empty.
 */
package ve.cli.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(HomeModuleRefresh.Adapter.class)
public final class HomeModuleRefresh {
    public List<VideoItem> films;

    public static final class Adapter implements JsonDeserializer<HomeModuleRefresh> {
        @Override
        public HomeModuleRefresh deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
            HomeModuleRefresh refresh = new HomeModuleRefresh();
            refresh.films = FilmListParser.list(element, context);
            if (refresh.films == null) {
                throw new JsonParseException("HomeModuleRefresh requires a film array");
            }
            return refresh;
        }
    }
}
