// Stand-in for the yk ad SDK's Vungle interstitial listener.
package ads;

import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseAdListener;
import com.vungle.ads.VungleError;

import ads.util.AdInfoFactory;

public class VungleAdListener implements BaseAdListener {
    public final VungleInitListener owner;

    public VungleAdListener(VungleInitListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(BaseAd ad) {
        if (owner.adapter.timedOut) {
            return;
        }
        owner.adapter.loaded = true;
        owner.adapter.callback.onAdLoaded();
    }

    @Override
    public void onAdStart(BaseAd ad) {
    }

    @Override
    public void onAdImpression(BaseAd ad) {
        owner.adapter.callback.onAdShow(AdInfoFactory.create(ad, owner.adapter.info));
    }

    @Override
    public void onAdEnd(BaseAd ad) {
        owner.adapter.callback.onAdClose();
    }

    @Override
    public void onAdClicked(BaseAd ad) {
        owner.adapter.callback.onAdClick();
    }

    @Override
    public void onAdLeftApplication(BaseAd ad) {
    }

    @Override
    public void onAdFailedToLoad(BaseAd ad, VungleError error) {
        owner.adapter.fail(error.getErrorMessage());
    }

    @Override
    public void onAdFailedToPlay(BaseAd ad, VungleError error) {
        owner.adapter.fail(error.getErrorMessage());
    }
}
