// Stand-in for the yk ad SDK's pause-interstitial video callback.
package ad.view;

import com.yk.e.adview.PauseInterstitialView;
import com.yk.e.object.MainParams;
import com.yk.e.pl.BaseAdPlayer;
import com.yk.e.util.AdLog;

public class VideoPlayerCallback implements BaseAdPlayer.IPlayerCallback {
    public final PauseInterstitialView view;
    public final MainParams params;

    public VideoPlayerCallback(PauseInterstitialView view, MainParams params) {
        this.view = view;
        this.params = params;
    }

    @Override
    public void onPlayComplete() {
        AdLog.d("pause interstitial video complete " + params.adsId);
    }

    @Override
    public void onPlayError(String msg) {
        AdLog.d("pause interstitial video error " + msg);
        if (view.player != null) {
            view.player.release();
        }
    }
}
