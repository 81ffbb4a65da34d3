/*
 * Static wrappers build the query map for each CineRepository call. suggest and search receive an
 * untyped JsonElement result and pass it through convert(), which copies code and message and
 * parses the result with Gson into the type the caller asks for. The hot list and channel calls
 * come back already typed and pass through unchanged.
 */
package remote;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import ve.cli.api.CineRepository;
import ve.cli.model.ChannelInfo;
import ve.cli.model.RecommendPage;
import ve.cli.model.VideoItem;
import ve.mod.m12.http.ApiResponse;

/** Short-drama search and channel calls over CineRepository, with the untyped results parsed. */
public final class SearchApi {
    private static final Gson GSON = new Gson();

    private SearchApi() {
    }

    public static Single<ApiResponse<List<String>>> suggest(CineRepository repository, String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("kw", keyword);
        return repository.getShortDramaSearchSuggestV2(params)
                .map(response -> convert(response, new TypeToken<List<String>>() {}.getType()));
    }

    public static Single<ApiResponse<List<VideoItem>>> hotList(CineRepository repository) {
        return repository.getS2HotSearch(new HashMap<>());
    }

    public static Single<ApiResponse<RecommendPage>> search(CineRepository repository, String keyword, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("kw", keyword);
        params.put("pn", page);
        // The page size is fixed at 20, and pn is the page number exactly as the caller passes it.
        params.put("psize", 20);
        return repository.getShortDramaSearchV2(params).map(response -> convert(response, RecommendPage.class));
    }

    public static Single<ApiResponse<List<ChannelInfo>>> loadHomeChannels(CineRepository repository) {
        return repository.getS2HomeChannels(new HashMap<>());
    }

    private static <T> ApiResponse<T> convert(ApiResponse<JsonElement> response, Type type) {
        ApiResponse<T> result = new ApiResponse<>();
        result.setCode(response.getCode());
        result.setMessage(response.getMessage());
        JsonElement value = response.getResult();
        // A missing or JSON-null result stays null without reaching Gson; a shape mismatch makes
        // fromJson throw inside map(), so the Single fails instead of emitting.
        result.setResult(value == null || value.isJsonNull() ? null : GSON.fromJson(value, type));
        return result;
    }
}
