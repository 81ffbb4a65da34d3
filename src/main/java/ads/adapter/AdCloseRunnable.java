/*
 * Handles a close action on a video ad. It reports a click, stops the controller's timer and
 * releases its player, then posts AdCloseDelayRunnable so the close is reported one second later
 * on the main thread.
 */
package ads.adapter;

import android.os.Handler;
import android.os.Looper;

import com.yk.e.util.AdPlayer;

import java.util.Timer;

import ad.loader.AdEventListener;

public final class AdCloseRunnable implements Runnable {

    public final VideoAdController owner;


    public AdCloseRunnable(VideoAdController videoAdController) {
        this.owner = videoAdController;
    }


    @Override
    public final void run() {
        AdEventListener adEventListener = this.owner.listener;
        if (adEventListener != null) {
            adEventListener.onAdClick();
        }
        VideoAdController videoAdController = this.owner;
        // The timer field is nulled after cancel, so a second run skips the cancel.
        Timer timer = videoAdController.timer;
        if (timer != null) {
            timer.cancel();
            videoAdController.timer = null;
        }
        AdPlayer aiVideoPlayer = videoAdController.player;
        if (aiVideoPlayer != null) {
            aiVideoPlayer.release();
        }
        // Posting to the main looper after 1000 ms makes the close reach the listener after the
        // click report and the player release above.
        new Handler(Looper.getMainLooper()).postDelayed(new AdCloseDelayRunnable(this), 1000L);
    }
}
