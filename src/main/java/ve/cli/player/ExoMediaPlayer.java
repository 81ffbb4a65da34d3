/*
 * Adapts a media3 ExoPlayer to DKPlayer's AbstractPlayer so the feed's VideoView can drive it.
 * Calls are expected in this order: initPlayer takes a player from PlayerPoolManager and registers
 * this object as its listener, setDataSource builds a MediaSource, prepareAsync attaches and
 * prepares it, and start, pause and seekTo follow; release ends the cycle and nulls the player.
 * Player.Listener callbacks are turned back into mPlayerEventListener calls. The preparing flag
 * tells the first READY after prepareAsync apart from later READY states that end buffering. While
 * the player is null, every control method does nothing and every getter returns a default.
 */
package ve.cli.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import media.PlayerPoolManager;
import xyz.doikki.videoplayer.player.AbstractPlayer;

/**
 * DKPlayer's player interface over a media3 ExoPlayer, for the legacy short-video feed's VideoView.
 */
public class ExoMediaPlayer extends AbstractPlayer implements Player.Listener {
    private final Context context;
    private ExoPlayer player;
    private MediaSource mediaSource;
    /**
     * True from prepareAsync until the first STATE_READY; reset and release clear it so a later
     * READY is not reported as a fresh prepare.
     */
    private boolean preparing;

    public ExoMediaPlayer(Context context) {
        // Only the application context is kept, so this wrapper holds no reference to the hosting
        // activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void initPlayer() {
        player = PlayerPoolManager.createPlayer(context);
        player.addListener(this);
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        // Headers are ignored and the disk cache is never used here (useCache false). The source
        // is only attached to the player in prepareAsync, so this may run before initPlayer.
        mediaSource = MediaSourceHelper.getInstance(context).createMediaSource(path, false);
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        // the feed plays only URLs
    }

    @Override
    public void start() {
        if (player != null) player.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        if (player != null) player.setPlayWhenReady(false);
    }

    @Override
    public void stop() {
        if (player != null) player.stop();
    }

    @Override
    public void prepareAsync() {
        // Without initPlayer and setDataSource first, this returns silently and no onPrepared ever
        // arrives.
        if (player == null || mediaSource == null) return;
        preparing = true;
        player.setMediaSource(mediaSource);
        player.prepare();
        // like the platform player behind VideoView, playback starts once prepared
        player.setPlayWhenReady(true);
    }

    @Override
    public void reset() {
        if (player == null) return;
        // Stopping, clearing the items and detaching the surface leaves the same player reusable
        // for the next setDataSource and prepareAsync.
        player.stop();
        player.clearMediaItems();
        player.setVideoSurface(null);
        preparing = false;
    }

    @Override
    public boolean isPlaying() {
        if (player == null) return false;
        int state = player.getPlaybackState();
        // Buffering counts as playing while playWhenReady is set, so a stall mid-play still
        // reports true; IDLE and ENDED always report false.
        return (state == Player.STATE_READY || state == Player.STATE_BUFFERING) && player.getPlayWhenReady();
    }

    @Override
    public void seekTo(long time) {
        if (player != null) player.seekTo(time);
    }

    @Override
    public void release() {
        if (player == null) return;
        // The listener is removed before release so no late callback reaches mPlayerEventListener
        // from a released player.
        player.removeListener(this);
        player.release();
        player = null;
        preparing = false;
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    @Override
    public int getBufferedPercentage() {
        return player == null ? 0 : player.getBufferedPercentage();
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null) player.setVideoSurface(surface);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        setSurface(holder == null ? null : holder.getSurface());
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // ExoPlayer has a single volume, so the two channels are averaged: 1.0 and 0.0 give 0.5.
        if (player != null) player.setVolume((leftVolume + rightVolume) / 2);
    }

    @Override
    public void setLooping(boolean isLooping) {
        if (player != null) player.setRepeatMode(isLooping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    @Override
    public void setOptions() {
    }

    @Override
    public void setSpeed(float speed) {
        if (player != null) player.setPlaybackParameters(new PlaybackParameters(speed));
    }

    @Override
    public float getSpeed() {
        return player == null ? 1f : player.getPlaybackParameters().speed;
    }

    @Override
    public long getTcpSpeed() {
        // No network speed is measured; callers always get 0.
        return 0;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (mPlayerEventListener == null) return;
        // While preparing, BUFFERING and every other state are swallowed; only the first READY is
        // reported, as onPrepared followed by rendering start.
        if (preparing) {
            if (state == Player.STATE_READY) {
                preparing = false;
                mPlayerEventListener.onPrepared();
                mPlayerEventListener.onInfo(MEDIA_INFO_RENDERING_START, 0);
            }
            return;
        }
        // After preparation, BUFFERING and READY map to buffering start and buffering end, each
        // with the current buffered percentage.
        if (state == Player.STATE_BUFFERING) {
            mPlayerEventListener.onInfo(MEDIA_INFO_BUFFERING_START, getBufferedPercentage());
        } else if (state == Player.STATE_READY) {
            mPlayerEventListener.onInfo(MEDIA_INFO_BUFFERING_END, getBufferedPercentage());
        } else if (state == Player.STATE_ENDED) {
            mPlayerEventListener.onCompletion();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if (mPlayerEventListener != null) mPlayerEventListener.onError();
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        if (mPlayerEventListener == null) return;
        mPlayerEventListener.onVideoSizeChanged(videoSize.width, videoSize.height);
        // A rotation is reported only when media3 left it unapplied, that is a positive value such
        // as 90.
        if (videoSize.unappliedRotationDegrees > 0) {
            mPlayerEventListener.onInfo(MEDIA_INFO_VIDEO_ROTATION_CHANGED, videoSize.unappliedRotationDegrees);
        }
    }
}
