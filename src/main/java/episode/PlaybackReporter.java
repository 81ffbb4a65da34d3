/*
 * Measures how long one episode stays in playback and sends that, with the player's position and
 * duration, in a single request when stop() runs. start() calls stop() first, so switching
 * episodes reports the old one before its fields are overwritten.
 */
package episode;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import androidx.media3.exoplayer.ExoPlayer;

import app.RepositoryProvider;
import rx.RxTransformers;

/**
 * Tracks one episode's watch time from start to stop and reports it to /api/user_history/add.
 */
public class PlaybackReporter {
    private ExoPlayer player;
    private int vodId;
    private int collectionId;
    private long startedAt;

    public void start(ExoPlayer player, int vodId, int collectionId) {
        stop();
        this.player = player;
        this.vodId = vodId;
        this.collectionId = collectionId;
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        // With no player nothing is being tracked, so a repeated stop() sends no second report.
        if (player == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("vod_id", vodId);
        params.put("collection_id", collectionId);
        // Positions are milliseconds sent as whole seconds, so 95,500 ms becomes 95; max(0) turns
        // a negative value, such as an unknown duration, into 0.
        params.put("vod_time", Math.max(0, player.getCurrentPosition() / 1000));
        params.put("total_time", Math.max(0, player.getDuration() / 1000));
        // This is elapsed wall time since start(), so paused time still counts.
        params.put("view_time", (SystemClock.elapsedRealtime() - startedAt) / 1000);
        // The player is cleared before the request, so the report goes out once even if it fails;
        // both result and error are ignored.
        player = null;
        RepositoryProvider.netCineFunProvideBrowserRepository().requestHomeVideoDetailStayTime(params)
                .compose(RxTransformers::applySchedulers)
                .subscribe(r -> { }, e -> { });
    }
}
