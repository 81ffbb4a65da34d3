// Stand-in for the yk ad SDK's Vungle full-screen splash adapter.
package ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.vungle.ads.InterstitialAd;
import com.yk.sdk.init.SdkInitializer;

import ad.loader.AdEventListener;

public class VungleAdController extends FullScreenAdapterBase {
    public Activity activity;
    public AdEventListener listener;
    public String placementId = "";
    public long timeoutMillis;
    public InterstitialAd ad;
    public boolean loaded;
    public boolean timedOut;

    @Override
    public void load(Activity activity, ViewGroup container, AdEventListener listener) {
        this.activity = activity;
        this.listener = listener;
        placementId = adConfig.posId;
        timeoutMillis = Long.parseLong(adConfig.timeout);
        SdkInitializer.initVungle(activity.getApplicationContext(), adConfig.appId, new VungleInitListener(this, activity));
    }

    @Override
    public void show() {
        if (ad == null || !ad.canPlayAd()) {
            fail("Vungle ad is not ready");
            return;
        }
        ad.play(activity);
    }
}
