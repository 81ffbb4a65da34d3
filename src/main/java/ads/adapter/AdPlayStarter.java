/*
 * Starts video ad playback for a VideoAdController. It builds an AdPlayer from the controller's
 * container and video URL, ties it to the activity's lifecycle, and wires the click, playback and
 * prepared callbacks. It then plays and sets the sound.
 */
package ads.adapter;

import android.app.Activity;

import com.yk.e.util.AdPlayer;

public final class AdPlayStarter implements Runnable {
    public final VideoPreloadCallback owner;

    public AdPlayStarter(VideoPreloadCallback callback) {
        this.owner = callback;
    }

    @Override
    public final void run() {
        VideoAdController adapter = this.owner.owner;
        // While started stays true, a repeated run is a no-op, so it does not create a second
        // player.
        if (!adapter.started) {
            adapter.started = true;
            adapter.playing = true;
            Activity activity = adapter.activity;
            adapter.player = new AdPlayer();
            adapter.player.init(activity.getApplicationContext(), adapter.container, adapter.adInfo.videoUrl);
            adapter.player.addFragmentLife(activity);
            adapter.player.setViewOnClickListener(adapter.clickListener);
            // Callbacks are attached before play is called. PreparedCallback later marks the
            // controller prepared and calls its playIfReady.
            adapter.player.setIPlayerCallback(new VideoPlayerCallback(adapter));
            adapter.player.setIPreparedCallback(new PreparedCallback(adapter));
            adapter.player.play(activity.getApplicationContext(), adapter.adInfo.videoUrl, true);
            // Sound is switched on or off after play, according to the controller's withVoice
            // flag.
            if (adapter.withVoice) {
                adapter.player.hasVoice();
            } else {
                adapter.player.noVoice();
            }
        }
    }
}
