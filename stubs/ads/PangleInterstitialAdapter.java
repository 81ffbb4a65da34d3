// Stand-in for the yk ad SDK's Pangle interstitial adapter.
package ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.yk.sdk.init.SdkInitializer;

import ad.loader.AdCallback;

public class PangleInterstitialAdapter extends AdInitCallback {
    public Activity activity;
    public AdCallback callback;
    public PAGInterstitialAd ad;
    public final PangleInteractionCallback interactionListener = new PangleInteractionCallback(this);

    @Override
    public void load(Activity activity, AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
        SdkInitializer.initPangle(activity.getApplicationContext(), new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                PAGInterstitialAd.loadAd(config.placementId, new PAGInterstitialRequest(), new PangleLoadListener(PangleInterstitialAdapter.this));
            }

            @Override
            public void fail(int code, String message) {
                PangleInterstitialAdapter.this.fail(code + ", " + message);
            }
        }, config.appId);
    }

    @Override
    public void show() {
        if (ad == null) {
            fail("Pangle interstitial is null");
            return;
        }
        ad.show(activity);
    }
}
