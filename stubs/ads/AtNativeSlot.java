// Stand-in for the yk ad SDK's Vungle interstitial adapter.
package ads;

import android.app.Activity;

import com.vungle.ads.InterstitialAd;
import com.yk.sdk.init.SdkInitializer;

import ad.loader.AdCallback;

public class AtNativeSlot extends AdInitCallback {
    public Activity activity;
    public AdCallback callback;
    public String placementId = "";
    public InterstitialAd interstitialAd;
    public boolean loaded;
    public boolean timedOut;

    @Override
    public void load(Activity activity, AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
        placementId = config.placementId;
        SdkInitializer.initVungle(activity.getApplicationContext(), config.appId, new VungleInitListener(this, activity));
    }

    @Override
    public void show() {
        if (interstitialAd == null || !interstitialAd.canPlayAd()) {
            fail("Vungle interstitial is not ready");
            return;
        }
        interstitialAd.play(activity);
    }
}
