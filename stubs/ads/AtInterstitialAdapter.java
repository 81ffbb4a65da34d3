// Stand-in for the yk ad SDK's TopOn interstitial adapter.
package ads;

import android.app.Activity;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.api.AdError;
import com.brilano.sdk.interstitial.api.ATInterstitial;
import com.brilano.sdk.interstitial.api.ATInterstitialListener;
import com.yk.sdk.init.SdkInitializer;

import ad.loader.AdCallback;
import ads.util.AdInfoFactory;

public class AtInterstitialAdapter extends AdInitCallback {
    public Activity activity;
    public AdCallback callback;
    public String placementId = "";
    public ATInterstitial interstitial;
    public final ATInterstitialListener adListener = new ATInterstitialListener() {
        @Override
        public void onInterstitialAdLoaded() {
            callback.onAdLoaded();
        }

        @Override
        public void onInterstitialAdLoadFail(AdError error) {
            fail(error.toString());
        }

        @Override
        public void onInterstitialAdShow(ATAdInfo info) {
            callback.onAdShow(AdInfoFactory.create(info, AtInterstitialAdapter.this.info));
        }

        @Override
        public void onInterstitialAdClicked(ATAdInfo info) {
            callback.onAdClick();
        }

        @Override
        public void onInterstitialAdClose(ATAdInfo info) {
            callback.onAdClose();
        }
    };

    @Override
    public void load(Activity activity, AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
        placementId = config.placementId;
        SdkInitializer.initTopOn(activity, config.appId, config.appKey, new AtInterstitialLoadCallback(this, activity));
    }

    @Override
    public void show() {
        if (interstitial == null || !interstitial.isAdReady()) {
            fail("TopOn interstitial is not ready");
            return;
        }
        interstitial.show(activity);
    }
}
