// Stand-in for the yk ad SDK's Bigo reward listener: load and interaction events to the adapter's callback.
package adapter;

import ads.util.AdInfoFactory;
import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.RewardAdInteractionListener;
import sg.bigo.ads.api.RewardVideoAd;

public class BigoRewardListener implements AdLoadListener, RewardAdInteractionListener {
    public final BigoRewardAdapter owner;

    public BigoRewardListener(BigoRewardAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        owner.rewardAd = (RewardVideoAd) ad;
        ad.setAdInteractionListener(this);
        owner.callback.onAdVideoCache();
    }

    @Override
    public void onError(AdError error) {
        owner.reportError(error.getCode() + ", " + error.getMessage());
    }

    @Override
    public void onAdError(AdError error) {
        owner.reportError(error.getCode() + ", " + error.getMessage());
    }

    @Override
    public void onAdImpression() {
        owner.callback.onAdShow(AdInfoFactory.create(owner.rewardAd, owner.adUnitId));
    }

    @Override
    public void onAdClicked() {
        owner.callback.onAdClick();
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdRewarded() {
        owner.callback.onReward("");
    }

    @Override
    public void onAdClosed() {
        owner.callback.onAdVideoComplete();
        owner.callback.onAdClose();
    }
}
