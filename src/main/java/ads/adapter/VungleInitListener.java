/*
 * Runs after Vungle SDK init for a VungleAdController. On success it creates an interstitial for
 * the placement, with orientation taken from the activity, sets its listener and loads it, then
 * schedules a time-out check. Init errors go to failLoad.
 */
package ads.adapter;

import android.app.Activity;
import android.os.Handler;

import com.vungle.ads.AdConfig;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.VungleError;

import ads.util.AdInfoFactory;

public final class VungleInitListener implements InitializationListener {
    public final VungleAdController owner;
    public final Activity activity;

    public VungleInitListener(VungleAdController adController, Activity activity) {
        this.owner = adController;
        this.activity = activity;
    }

    @Override
    public final void onError(VungleError vungleError) {
        String er = "Vungle init failed, InitCallback - onError: " + vungleError.getLocalizedMessage();
        VungleAdController vungleAdController = this.owner;
        vungleAdController.failLoad(er);
    }

    @Override
    public final void onSuccess() {
        AdConfig adConfig = new AdConfig();
        adConfig.setAdOrientation(AdInfoFactory.isLandscape(this.activity) ? 1 : 0);
        VungleAdController vungleAdController = this.owner;
        vungleAdController.ad = new InterstitialAd(this.activity, vungleAdController.placementId, adConfig);
        this.owner.ad.setAdListener(new VungleInterstitialListener(this));
        this.owner.ad.load();
        // new Handler() uses the current thread's looper. After timeoutMillis, if loaded is still
        // false, the controller fails and timedOut is set.
        new Handler().postDelayed(() -> {
            VungleAdController adController = this.owner;
            if (!adController.loaded) {
                adController.fail("load ad time out");
                this.owner.timedOut = true;
            }
        }, this.owner.timeoutMillis);
    }
}
