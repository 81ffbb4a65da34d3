// Stand-in for the yk ad SDK's Vungle splash ad listener.
package ads.adapter;

import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseAdListener;
import com.vungle.ads.VungleError;

import ads.util.AdInfoFactory;

public class VungleInterstitialListener implements BaseAdListener {
    public final VungleInitListener owner;

    public VungleInterstitialListener(VungleInitListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(BaseAd ad) {
        if (owner.owner.timedOut) {
            return;
        }
        owner.owner.loaded = true;
        owner.owner.listener.onAdLoaded();
    }

    @Override
    public void onAdStart(BaseAd ad) {
    }

    @Override
    public void onAdImpression(BaseAd ad) {
        owner.owner.listener.onAdShow(AdInfoFactory.create(ad, owner.owner.adTag));
    }

    @Override
    public void onAdEnd(BaseAd ad) {
        owner.owner.listener.onAdClose();
    }

    @Override
    public void onAdClicked(BaseAd ad) {
        owner.owner.listener.onAdClick();
    }

    @Override
    public void onAdLeftApplication(BaseAd ad) {
    }

    @Override
    public void onAdFailedToLoad(BaseAd ad, VungleError error) {
        owner.owner.failLoad(error.getErrorMessage());
    }

    @Override
    public void onAdFailedToPlay(BaseAd ad, VungleError error) {
        owner.owner.fail(error.getErrorMessage());
    }
}
