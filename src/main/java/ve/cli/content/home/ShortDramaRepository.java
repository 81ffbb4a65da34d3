/*
 * Serves short-drama data from two bundled JSON assets: a mock file mapping "POST " plus endpoint
 * strings to response objects, and a flat video catalog. Both are parsed once, lazily, under the
 * class lock and kept in static fields; a missing or unreadable asset becomes an empty object or
 * array for the rest of the process. Most endpoint loaders look up one entry's result member, map
 * it with Gson and return an empty list when it is absent. filterCatalog instead filters, sorts
 * and pages the catalog itself into at most six pages of 20.
 */
package ve.cli.content.home;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import ve.cli.model.ChannelInfo;
import ve.cli.model.FindOption;
import ve.cli.model.ItemContainer;
import ve.cli.model.PopularPage;
import ve.cli.model.RecommendPage;
import ve.cli.model.VideoItem;

/**
 * Mock data source: reads the local mock JSON bundle from assets and maps it onto the
 * short-drama models with the shared Gson instance. Only used while {@link #isRemoteEnabled()}
 * returns {@code true}.
 */
public abstract class ShortDramaRepository {
    public static final Gson gson = new Gson();

    /**
     * Whether the bundled mock data is served instead of the network. Always {@code false}.
     */
    public static boolean isRemoteEnabled() {
        return false;
    }

    public static JsonElement fetchResult(Context context, String endpoint) {
        // Keys are the method plus path and query, so the query text must match the mock file's
        // key exactly, parameter order included.
        JsonElement payload = loadMockJson(context).get("POST " + endpoint);
        if (payload == null) return null;
        // A payload that is not a JSON object throws here.
        return payload.getAsJsonObject().get("result");
    }

    public static List<VideoItem> parseCatalogList(Context context, String endpoint) {
        // Gson returns null for a null element, and that becomes an empty list.
        List<VideoItem> parsed = gson.fromJson(fetchResult(context, endpoint), new TypeToken<List<VideoItem>>() {}.getType());
        return parsed == null ? Collections.emptyList() : parsed;
    }

    public static List<ChannelInfo> loadHomeChannels(Context context) {
        List<ChannelInfo> list = gson.fromJson(fetchResult(context, "/ShortDrama.HomeChannel/index"), new TypeToken<List<ChannelInfo>>() {}.getType());
        return list == null ? Collections.emptyList() : list;
    }

    public static ItemContainer loadRankTypes(Context context) {
        // Unlike the list loaders, this returns null when the entry is missing.
        ItemContainer container = gson.fromJson(fetchResult(context, "/ShortDrama.RankType/index?tab_id=102"), ItemContainer.class);
        return container;
    }

    public static List<VideoItem> loadRankList(Context context, int typeId, int page) {
        return parseCatalogList(context, "/ShortDrama.RankList/index?tab_id=102&id=" + typeId + "&pn=" + page + "&psize=20");
    }

    public static List<VideoItem> loadHomeTypePage(Context context, int typeId, int page) {
        String endpoint = "/ShortDrama.HomeTypeList/index?id=" + typeId + "&pn=" + page + "&psize=20";
        // A missing page 1–6 for any type falls back to the same page of type 103; for example, an
        // absent id=7&pn=2 reads id=103&pn=2. Pages outside 1–6 get no fallback.
        if (fetchResult(context, endpoint) == null && page > 0 && page <= 6) {
            endpoint = "/ShortDrama.HomeTypeList/index?id=103&pn=" + page + "&psize=20";
        }
        return parseCatalogList(context, endpoint);
    }

    public static List<FindOption> loadMovieOptions(Context context) {
        List<FindOption> list = gson.fromJson(fetchResult(context, "/ShortDrama.FindMovieOption/index?tab_id=106"), new TypeToken<List<FindOption>>() {}.getType());
        return list == null ? Collections.emptyList() : list;
    }

    public static RecommendPage loadTabPage(Context context, String endpoint, int page) {
        // endpoint is a path segment such as the ForYou that loadForYouPage passes.
        RecommendPage pageData = gson.fromJson(fetchResult(context, "/ShortDrama." + endpoint + "/index?pn=" + page + "&psize=20"), RecommendPage.class);
        if (pageData == null) {
            pageData = new RecommendPage();
            pageData.list = Collections.emptyList();
        }
        return pageData;
    }

    public static RecommendPage loadForYouPage(Context context, int page) { return loadTabPage(context, "ForYou", page); }

    /**
     * Returns null when the mock entry is missing.
     */
    public static PopularPage loadPopular(Context context) { return gson.fromJson(fetchResult(context, "/ShortDrama.Popular/index?tab_id=101"), PopularPage.class); }

    public static List<VideoItem> filterCatalog(Context context, Map<String, ?> params, int page) {
        List<JsonObject> matched = new ArrayList<>();
        // theme, audience and sort must each be a String or absent, or these casts throw.
        String theme = (String) params.get("theme");
        String audience = (String) params.get("audience");
        for (com.google.gson.JsonElement element : loadCatalogJson(context)) {
            JsonObject item = element.getAsJsonObject();
            // A null or empty theme matches every item; otherwise one tag equal to it, ignoring
            // case, is enough.
            boolean themeMatch = theme == null || theme.isEmpty();
            if (!themeMatch) {
                for (com.google.gson.JsonElement tag : item.getAsJsonArray("tags")) {
                    if (theme.equalsIgnoreCase(tag.getAsString())) { themeMatch = true; break; }
                }
            }
            // Items need a tags array when a theme is given and a _mock.audience when an audience
            // is given; a missing member throws.
            if (themeMatch && (audience == null || audience.isEmpty() || audience.equalsIgnoreCase(item.getAsJsonObject("_mock").get("audience").getAsString()))) matched.add(item);
        }
        String sort = (String) params.get("sort");
        // Newest sorts by _mock.source_order ascending, Top Rated by score descending, and any
        // other value, null included, by _mock.play_count_value descending.
        Comparator<JsonObject> comparator = "Newest".equals(sort) ? Comparator.comparingInt(o -> o.getAsJsonObject("_mock").get("source_order").getAsInt())
                : "Top Rated".equals(sort) ? Comparator.<JsonObject>comparingDouble(o -> o.get("score").getAsDouble()).reversed()
                : Comparator.<JsonObject>comparingInt(o -> o.getAsJsonObject("_mock").get("play_count_value").getAsInt()).reversed();
        Collections.sort(matched, comparator);
        // Only pages 1 to 6 exist, because the matches are stretched to 120 entries at 20 per
        // page.
        if (matched.isEmpty() || page < 1 || page > 6) return Collections.emptyList();
        List<JsonObject> expanded = new ArrayList<>();
        // Matches repeat in a cycle to fill 120 slots. With 3 matches, slot i holds match i % 3,
        // so page 2 (slots 20–39) starts with the third match.
        for (int i = 0; i < 120; i++) expanded.add(matched.get(i % matched.size()));
        // to never passes 120, since page is at most 6: page 6 gives from 100 and to 120.
        int from = (page - 1) * 20; int to = Math.min(from + 20, expanded.size());
        List<VideoItem> result = new ArrayList<>(); for (JsonObject item : expanded.subList(from, to)) result.add(gson.fromJson(item, VideoItem.class));
        return result;
    }

    public static JsonArray catalogJson;

    public static JsonArray loadCatalogJson(Context context) {
        synchronized (ShortDramaRepository.class) {
            // Any failure, including invalid JSON or a root that is not an array, leaves an empty
            // array that stays cached, so the asset is not read again.
            if (catalogJson == null) try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("s2video_catalog.json"), StandardCharsets.UTF_8)) { catalogJson = new JsonParser().parse(reader).getAsJsonArray(); } catch (Exception e) { catalogJson = new JsonArray(); }
            return catalogJson;
        }
    }

    public static JsonObject mockJson;

    public static JsonObject loadMockJson(Context context) {
        synchronized (ShortDramaRepository.class) {
            // As with the catalog, a failed read caches an empty object, and every later
            // fetchResult then returns null.
            if (mockJson == null) {
                try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("s2video_mock.json"), StandardCharsets.UTF_8)) {
                    mockJson = new JsonParser().parse(reader).getAsJsonObject();
                } catch (Exception e) {
                    mockJson = new JsonObject();
                }
            }
            return mockJson;
        }
    }
}
