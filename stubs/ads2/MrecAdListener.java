// Stand-in for the yk ad SDK's MAX MREC listener: the loaded banner's root goes to the listener.
package ads2;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MrecAdListener implements MaxAdViewAdListener {
    public final MaxMrecBanner banner;
    public final View root;

    public MrecAdListener(MaxMrecBanner banner, View root) {
        this.banner = banner;
        this.root = root;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (banner.timedOut || banner.destroyed) {
            return;
        }
        banner.loaded = true;
        banner.loadedAd = ad;
        banner.listener.onAdLoaded(root);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        banner.onError(error.getMessage());
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        banner.listener.onAdClose();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        banner.listener.onAdClick();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        banner.onError(error.getMessage());
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }
}
