/*
 * Runs on the UI thread after a video preload succeeds. It marks the AdInitCallback as done and
 * playing, builds an AdPlayer inside the PauseInterstitialView's video container and wires the
 * player and prepared callbacks. It then starts playback of the video URL and applies the voice
 * setting.
 */
package ad.nativeads;

import android.app.Activity;

import com.yk.e.adview.PauseInterstitialView;
import com.yk.e.object.MainParams;
import com.yk.e.util.AdPlayer;

import ad.view.VideoPlayerCallback;

public final class PlayVideoTask implements Runnable {
    public final PreloadCallback owner;

    public PlayVideoTask(PreloadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The shared done flag lets playback start at most once, and a preload failure that has
        // already set the flag stops playback from starting.
        if (owner.owner.done)
            return;
        owner.owner.done = true;
        owner.owner.playing = true;
        PauseInterstitialView pauseInterstitialView = owner.owner.view;
        Activity activity = owner.owner.activity;
        MainParams mainParams = owner.owner.params;
        boolean voiceOn = owner.owner.voiceOn;
        MintegralLoader mintegralLoader = new MintegralLoader(this);
        pauseInterstitialView.player = new AdPlayer();
        pauseInterstitialView.player.init(activity, pauseInterstitialView.videoContainer, mainParams.videoUrl);
        pauseInterstitialView.voiceOn = voiceOn;
        pauseInterstitialView.player.addFragmentLife(activity);
        pauseInterstitialView.player.setIPlayerCallback(new VideoPlayerCallback(pauseInterstitialView, mainParams));
        pauseInterstitialView.player.setIPreparedCallback(mintegralLoader);
        pauseInterstitialView.player.play(activity.getApplicationContext(), mainParams.videoUrl, true);
        // Sound follows the voiceOn value copied from the owner.
        if (pauseInterstitialView.voiceOn) {
            pauseInterstitialView.player.hasVoice();
            return;
        }
        pauseInterstitialView.player.noVoice();
    }
}
