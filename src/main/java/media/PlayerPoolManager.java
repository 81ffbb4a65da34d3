/*
 * Static builders for ExoPlayer: every call builds a new instance, so nothing is pooled or shared
 * and the caller owns, and must release, each player it gets.
 */
package media;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.trackselection.TrackSelector;

/**
 * The app's one player factory: every screen's ExoPlayer is built here.
 */
public final class PlayerPoolManager {
    private PlayerPoolManager() {
    }

    public static ExoPlayer createPlayer(Context context) {
        // Uses default track selection, buffering and renderers.
        return new ExoPlayer.Builder(context).build();
    }

    public static ExoPlayer createBufferedPlayer(Context context, TrackSelector trackSelector, LoadControl loadControl) {
        // Supplies custom track selection and buffering but keeps the default renderers.
        return new ExoPlayer.Builder(context).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
    }

    public static ExoPlayer create(Context context, RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl) {
        // Also replaces the renderers with the given factory.
        return new ExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
    }
}
