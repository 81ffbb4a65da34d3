// Stand-in for the yk ad SDK's LevelPlay interstitial adapter.
package ads;

import android.app.Activity;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;
import com.yk.sdk.init.SdkInitializer;

import ad.loader.AdCallback;
import ads.util.AdInfoFactory;

public class LevelPlayInterstitialAdapter extends AdInitCallback implements LevelPlayInterstitialAdListener {
    public Activity activity;
    public AdCallback callback;
    public LevelPlayInterstitialAd ad;

    @Override
    public void load(Activity activity, AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
        ad = new LevelPlayInterstitialAd(config.placementId);
        ad.setListener(this);
        SdkInitializer.initLevelPlay(activity, config.appId, new LevelPlayLoadCallback(this));
    }

    @Override
    public void show() {
        if (ad == null || !ad.isAdReady()) {
            fail("LevelPlay interstitial is not ready");
            return;
        }
        ad.showAd(activity);
    }

    @Override
    public void onAdLoaded(LevelPlayAdInfo info) {
        callback.onAdLoaded();
    }

    @Override
    public void onAdLoadFailed(LevelPlayAdError error) {
        fail(error.getErrorCode() + ", " + error.getErrorMessage());
    }

    @Override
    public void onAdDisplayed(LevelPlayAdInfo info) {
        callback.onAdShow(AdInfoFactory.create(info, this.info));
    }

    @Override
    public void onAdDisplayFailed(LevelPlayAdError error, LevelPlayAdInfo info) {
        fail(error.getErrorCode() + ", " + error.getErrorMessage());
    }

    @Override
    public void onAdClicked(LevelPlayAdInfo info) {
        callback.onAdClick();
    }

    @Override
    public void onAdClosed(LevelPlayAdInfo info) {
        callback.onAdClose();
    }
}
