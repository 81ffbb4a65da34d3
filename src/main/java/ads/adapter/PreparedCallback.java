/*
 * When the player reports it is prepared, marks the VideoAdController prepared, then lets the
 * controller's playIfReady decide whether playback begins.
 */
package ads.adapter;

import com.yk.e.pl.BaseAdPlayer;

public final class PreparedCallback implements BaseAdPlayer.IPreparedCallback {
    public final VideoAdController owner;

    public PreparedCallback(VideoAdController videoAdController) {
        this.owner = videoAdController;
    }

    @Override
    public final void onPrepared() {
        VideoAdController videoAdController = this.owner;
        videoAdController.prepared = true;
        videoAdController.playIfReady();
    }
}
