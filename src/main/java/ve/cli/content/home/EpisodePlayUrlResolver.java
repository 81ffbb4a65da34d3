package ve.cli.content.home;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import vod.EpisodeApi;

import ve.cli.api.CineRepository;
import app.MainApplication;
import ve.cli.model.EpisodeItem;
import ve.cli.util.AppPrefs;
import ve.cli.util.HttpPoster;

/**
 * Turns a discover episode URL into the URL the player plays by asking the local server: mp4
 * URLs go to /async-get-auth-url, all others to /async-get-local-url.
 */
public abstract class EpisodePlayUrlResolver {

    /**
     * Any URL containing ".mp4" anywhere counts as mp4.
     */
    public static Single<String> resolvePlayUrl(String url) {
        // The local server listens on loopback, at the port held in nativeInitResult.
        String requestURL = "http://127.0.0.1:" + MainApplication.nativeInitResult
                + (url.contains(".mp4") ? "/async-get-auth-url" : "/async-get-local-url");
        return Single
                .<String>create(emitter -> new HttpPoster().post(requestURL,
                        "token=" + AppPrefs.getUserToken() + "&url=" + url,
                        new EpisodeUrlCallback(emitter, url)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads the detail for {@code videoId} and resolves the first episode's play URL. The second
     * episode, if any, comes along as the next episode with its id and unresolved URL.
     */
    public static Single<EpisodePlaySource> loadEpisodePlaySource(CineRepository repository, int videoId) {
        return EpisodeApi.loadDetail(repository, videoId, 0)
                .flatMap(detail -> {
                    if (detail == null || !detail.isOk() || detail.getResult() == null) {
                        return Single.error(new IllegalStateException("Detail unavailable"));
                    }
                    List<EpisodeItem> episodes = detail.getResult().getNetCineVarVod_collection();
                    if (episodes == null || episodes.isEmpty() || episodes.get(0) == null) {
                        return Single.error(new IllegalStateException("No first episode"));
                    }
                    EpisodeItem first = episodes.get(0);
                    // Only the second element is looked at; later episodes are ignored.
                    boolean hasNext = episodes.size() > 1 && episodes.get(1) != null;
                    int nextId = hasNext ? episodes.get(1).getNetCineVar_id() : 0;
                    // An empty string means the episode has no playable URL.
                    String firstUrl = EpisodeApi.episodeUrl(detail.getResult(), first);
                    if (firstUrl.isEmpty()) {
                        return Single.error(new IllegalStateException("Episode unavailable"));
                    }

                    // A second episode with id 0 or below gets no URL and counts as no next
                    // episode.
                    String nextUrl = nextId > 0
                            ? EpisodeApi.episodeUrl(detail.getResult(), episodes.get(1))
                            : "";
                    int collectionId = first.getNetCineVarCollection();
                    // Only the first URL goes through the local server. nextUrl stays raw.
                    return resolvePlayUrl(firstUrl)
                            .map(playUrl -> new EpisodePlaySource(playUrl, nextId, nextUrl, collectionId));
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * First episode's resolved play URL, the next episode's id (0 = no next episode) and its
     * unresolved URL, and the first episode's collection.
     */
    public static final class EpisodePlaySource {
        public final String url;
        public final int nextEpisodeId;
        public final String nextUrl;
        public final int collectionId;

        public EpisodePlaySource(String url, int nextEpisodeId, String nextUrl, int collectionId) {
            this.url = url;
            this.nextEpisodeId = nextEpisodeId;
            this.nextUrl = nextUrl;
            this.collectionId = collectionId;
        }
    }
}
