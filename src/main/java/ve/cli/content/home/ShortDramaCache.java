/*
 * Memoizes home-screen requests by string key: the channel list, rank types per channel, and
 * rank-list pages keyed by channel, type and page. cachedSingle is the one place that stores a
 * cached Single per key, and it wipes every entry when the app language changes. Each wipe or rank
 * invalidation bumps cacheVersion, which getCacheVersion exposes so callers can tell that earlier
 * results may be stale. prefetchRankLists walks RANKING channels to warm the types and first page
 * of each rank tab, while loadHomeChannelsDirect skips the map entirely.
 */
package ve.cli.content.home;

import android.content.Context;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import remote.SearchApi;

import ve.cli.api.CineRepository;
import ve.cli.model.ChannelInfo;
import ve.cli.model.ItemContainer;
import ve.cli.model.RankTab;
import ve.cli.model.VideoItem;
import ve.cli.util.AppPrefs;
import ve.mod.m12.http.ApiResponse;

/**
 * Process-wide cache for the short-drama home data.
 *
 * <p>Every {@link Single} produced here is shared via {@link Single#cache()} and retained in an
 * in-memory map, so repeated subscriptions never trigger duplicate network requests while the
 * entry is retained. Failures evict their entry so the next subscriber retries.
 */
public abstract class ShortDramaCache {
    /**
     * Values hold ApiResponse singles whose result type varies by key; cachedSingle casts them
     * back unchecked, so a key must always be used with the same result type.
     */
    public static final Map<String, Single<?>> entries = new HashMap<>();
    /**
     * The language the current entries belong to; null until the first cachedSingle call.
     */
    public static String cacheKey;
    public static long cacheVersion;

    public static synchronized long getCacheVersion() {
        return cacheVersion;
    }

    public static synchronized void invalidateRankList(int typeId) {
        // Drops every page for that type in any channel, since keys look like
        // rank:channel:type:page. Example: typeId 5 removes rank:3:5:1 but not rank:3:50:1, thanks
        // to the trailing colon.
        entries.keySet().removeIf(key -> key.startsWith("rank:" + typeId + ":"));
        cacheVersion++;
    }

    public static Single<ApiResponse<java.util.List<ChannelInfo>>> loadChannels(
            Context context,
            CineRepository repository
    ) {
        Context appContext = context.getApplicationContext();
        // This single is built on every call, but cachedSingle ignores it when the key is already
        // held.
        Single<ApiResponse<java.util.List<ChannelInfo>>> network = repository
                .getS2HomeChannels(new HashMap<>())
                .map(response -> {
                    if (response != null && response.isOk() && response.getResult() != null) {
                        for (ChannelInfo c : response.getResult()) {
                            if (c != null) {
                                // Types are normalized in place before the response is cached, so
                                // every later subscriber sees the normalized values.
                                c.normalizeType();
                                ChannelInfo.isSupportedType(c.type);
                            }
                        }
                    }
                    return response;
                });
        return cachedSingle(
                "channels",
                network,
                () -> ShortDramaRepository.loadHomeChannels(appContext)
        );
    }

    public static Single<ApiResponse<java.util.List<ChannelInfo>>> loadHomeChannelsDirect(
            Context context,
            CineRepository repository
    ) {
        context.getApplicationContext();
        // Goes straight to SearchApi without touching this class's map.
        return SearchApi.loadHomeChannels(repository);
    }

    public static Single<ApiResponse<ItemContainer>> loadRankTypes(
            Context context,
            CineRepository repository,
            int channelId
    ) {
        Context appContext = context.getApplicationContext();
        // params stays empty; channelId only separates the cache keys.
        Map<String, Object> params = new HashMap<>();
        return cachedSingle(
                "types:" + channelId,
                repository.getS2RankType(params),
                () -> ShortDramaRepository.loadRankTypes(appContext)
        );
    }

    public static Single<ApiResponse<java.util.List<VideoItem>>> loadRankList(
            Context context,
            CineRepository repository,
            int channelId,
            int typeId,
            int page
    ) {
        Context appContext = context.getApplicationContext();
        Map<String, Object> params = new HashMap<>();
        params.put("id", typeId);
        params.put("pn", page);
        params.put("psize", 20);
        return cachedSingle(
                "rank:" + channelId + ":" + typeId + ":" + page,
                repository.getS2RankList(params),
                () -> ShortDramaRepository.loadRankList(appContext, typeId, page)
        );
    }

    public static void prefetchRankLists(Context context, CineRepository repository, java.util.List<ChannelInfo> channels) {
        Context appContext = context.getApplicationContext();
        loadHomeChannelsDirect(appContext, repository)
                .subscribe(ignored -> {
                }, throwable -> {
                });
        if (channels == null) {
            return;
        }
        for (ChannelInfo channel : channels) {
            // Only channels typed exactly RANKING are prefetched.
            if (channel == null || !"RANKING".equals(channel.type)) {
                continue;
            }
            int channelId = channel.id;
            // These subscriptions are never disposed and their errors are swallowed, so a prefetch
            // runs to completion on its own.
            loadRankTypes(appContext, repository, channelId)
                    .subscribe(response -> {
                        // On the network path cachedSingle errors instead of emitting a response
                        // without a result, so getResult() is non-null here.
                        if (response.getResult().getList() != null) {
                            for (RankTab tab : response.getResult().getList()) {
                                // Only page 1 of each tab is warmed.
                                loadRankList(appContext, repository, channelId, tab.getId(), 1)
                                        .subscribe(ignored -> {
                                        }, throwable -> {
                                        });
                            }
                        }
                    }, throwable -> {
                    });
        }
    }

    /**
     * Returns the retained shared single for {@code key}, or installs one. Entries are scoped to
     * the active app language and are dropped when it changes.
     */
    public static synchronized <T> Single<ApiResponse<T>> cachedSingle(
            String key,
            Single<ApiResponse<T>> network,
            Callable<T> localFallback
    ) {
        // The language is checked on every call, so a switch clears the entries at the next
        // request rather than at the moment of the switch.
        String language = AppPrefs.getAppLanguage();
        if (!Objects.equals(cacheKey, language)) {
            entries.clear();
            cacheKey = language;
            cacheVersion++;
        }
        Single<ApiResponse<T>> cached = (Single<ApiResponse<T>>) entries.get(key);
        if (cached != null) {
            return cached;
        }
        Single<ApiResponse<T>> source;
        if (ShortDramaRepository.isRemoteEnabled()) {
            // Mock mode: wrap the bundled data in a successful response.
            source = Single.<ApiResponse<T>>fromCallable(() -> {
                ApiResponse<T> response = new ApiResponse<>();
                response.setCode(10000);
                response.setResult(localFallback.call());
                return response;
            }).subscribeOn(Schedulers.io()).cache();
        } else {
            // A successful response with a result is cached as-is; a failed or result-less
            // response errors and its entry is evicted below.
            source = network
                    .flatMap(response -> {
                        if (response != null && response.isOk() && response.getResult() != null) {
                            return Single.just(response);
                        }
                        return Single.error(new IllegalStateException("Empty discovery response"));
                    })
                    .doOnError(throwable -> {
                        // Takes the class lock because this runs on the io thread, outside
                        // cachedSingle's own lock.
                        synchronized (ShortDramaCache.class) {
                            entries.remove(key);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .cache();
        }
        // The entry is stored before anyone subscribes, so concurrent callers for the same key
        // share one request.
        entries.put(key, source);
        return source;
    }
}
