/*
 * Process-wide singleton that turns a URL into a progressive MediaSource. HTTP goes through a
 * DefaultHttpDataSource wrapped by LoopbackHttpDataSource's factory, and that sits inside a
 * DefaultDataSource so other URI schemes still resolve. Callers that ask for caching get the same
 * upstream behind a SimpleCache that is built lazily.
 */
package ve.cli.player;

import android.content.Context;

import java.io.File;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

/**
 * Builds the player's MediaSource for a URL: HTTP through LoopbackHttpDataSource (loopback
 * diagnostics), optionally behind a shared LRU disk cache.
 */
public final class MediaSourceHelper {
    /**
     * Built on the first getInstance call; later calls ignore their context argument.
     */
    private static MediaSourceHelper instance;

    private final DataSource.Factory dataSourceFactory;
    private final Context context;
    private CacheDataSource.Factory cacheFactory;

    private MediaSourceHelper(Context context) {
        this.context = context.getApplicationContext();
        // Cross-protocol redirects are allowed, so an HTTP to HTTPS redirect, or the reverse, is
        // followed.
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(this.context, this.context.getPackageName()))
                .setAllowCrossProtocolRedirects(true);
        dataSourceFactory = new DefaultDataSource.Factory(this.context, new LoopbackHttpDataSource.LoopbackDataSourceFactory(http));
    }

    public static synchronized MediaSourceHelper getInstance(Context context) {
        if (instance == null) instance = new MediaSourceHelper(context);
        return instance;
    }

    public MediaSource createMediaSource(String url, boolean useCache) {
        DataSource.Factory factory = useCache ? cacheFactory() : dataSourceFactory;
        // Each call builds a new ProgressiveMediaSource; only the data source factories are shared
        // between calls.
        return new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(url));
    }

    private synchronized DataSource.Factory cacheFactory() {
        // SimpleCache allows one instance per directory, so it is created at most once, and the
        // synchronized method stops two first callers from both creating it.
        if (cacheFactory == null) {
            // Entries live under cacheDir/media, and the least recently used ones are evicted
            // beyond 256 MiB (268,435,456 bytes).
            SimpleCache cache = new SimpleCache(new File(context.getCacheDir(), "media"),
                    new LeastRecentlyUsedCacheEvictor(256L * 1024 * 1024), new StandaloneDatabaseProvider(context));
            cacheFactory = new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(dataSourceFactory);
        }
        return cacheFactory;
    }
}
