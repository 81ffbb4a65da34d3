/*
 * Builds the short-drama detail request and returns the repository's Single with
 * RxTransformers.applySchedulers composed on; it also returns an episode's raw play URL and keeps
 * a process-wide map from raw URLs to resolved ones. putResolvedUrl fills that map and getLocalUrl
 * reads it, so a lookup only hits after a put for the same raw URL.
 */
package vod;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Single;

import rx.RxTransformers;
import ve.cli.api.CineRepository;
import ve.cli.model.EpisodeItem;
import ve.cli.model.VideoInfo;
import ve.cli.util.SignUtils;
import ve.mod.m12.http.ApiResponse;

/**
 * Short-drama detail loading, an episode's raw play URL and the raw-to-resolved URL cache.
 */
public final class EpisodeApi {
    /**
     * Shared by every caller and thread without locking. Entries are only ever added or
     * overwritten, so the map grows with each distinct raw URL.
     */
    private static final Map<String, String> resolvedUrls = new ConcurrentHashMap<>();

    private EpisodeApi() {
    }

    public static Single<ApiResponse<VideoInfo>> loadDetail(CineRepository repository, int vodId, int audioType) {
        Map<String, Object> m = new HashMap<>();
        m.put("vod_id", vodId);
        // Whole seconds, truncated: 12345 ms becomes 12.
        m.put("cur_time", System.currentTimeMillis() / 1000);
        m.put("audio_type", audioType);
        // The vi field is sent only for client type 12; every other client type sends just the
        // three fields above.
        if (SignUtils.getClientType() == 12) m.put("vi", SignUtils.getVi());
        return repository.getHomeVideoDetailListNew(m).compose(RxTransformers::applySchedulers);
    }

    public static Single<ApiResponse<VideoInfo>> load(CineRepository repository, int vodId, int audioType) {
        // Same arguments and result as loadDetail.
        return loadDetail(repository, vodId, audioType);
    }

    /** The episode's raw play URL, "" when there is none. */
    public static String episodeUrl(VideoInfo detail, EpisodeItem episode) {
        // A null episode or a null URL both give "", so callers never get null; detail is not
        // read.
        if (episode == null || episode.getNetCineVarOrginal_url() == null) return "";
        return episode.getNetCineVarOrginal_url();
    }

    public static String getPlayUrl(VideoInfo detail, EpisodeItem episode) {
        return episodeUrl(detail, episode);
    }

    public static String getLocalUrl(String raw) {
        // A null raw URL returns null without touching the map, since ConcurrentHashMap rejects
        // null keys; an unknown URL also gives null.
        return raw == null ? null : resolvedUrls.get(raw);
    }

    public static void putResolvedUrl(String raw, String resolved) {
        // Null or empty values on either side are dropped, so a lookup never returns ""; a
        // repeated raw URL overwrites its earlier resolution.
        if (raw != null && !raw.isEmpty() && resolved != null && !resolved.isEmpty()) resolvedUrls.put(raw, resolved);
    }
}
