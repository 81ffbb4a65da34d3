// Stand-in for the yk ad SDK's InMobi splash listener.
package ads;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.Map;

import ads.util.AdInfoFactory;

public class InMobiAdListener extends InterstitialAdEventListener {
    public final InMobiSplashAdapter adapter;

    public InMobiAdListener(InMobiSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {
        adapter.callback.onAdLoaded();
    }

    @Override
    public void onAdLoadFailed(Object ad, InMobiAdRequestStatus status) {
        adapter.fail(status.getStatusCode() + ", " + status.getMessage());
    }

    @Override
    public void onAdImpression(Object ad) {
        adapter.callback.onAdShow(AdInfoFactory.create(ad, adapter.info));
    }

    @Override
    public void onAdClicked(Object ad, Map params) {
        adapter.callback.onAdClick();
    }

    @Override
    public void onAdDisplayFailed(InMobiInterstitial ad) {
        adapter.fail("onAdDisplayFailed");
    }

    @Override
    public void onAdDismissed(InMobiInterstitial ad) {
        adapter.callback.onAdClose();
    }
}
