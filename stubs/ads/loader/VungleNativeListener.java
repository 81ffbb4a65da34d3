// Stand-in for the yk ad SDK's Vungle native listener of the feed loader.
package ads.loader;

import com.vungle.ads.BaseAd;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAdListener;
import com.vungle.ads.VungleError;

import ads.util.AdInfoFactory;
import config.AdSourceConfig;
import render.VungleAdBuilder;

public class VungleNativeListener implements NativeAdListener {
    public final VungleNativeLoader owner;

    public VungleNativeListener(VungleNativeLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(BaseAd ad) {
        if (!ad.canPlayAd()) {
            owner.fail("");
            return;
        }
        AdSourceConfig config = owner.config;
        int width = config != null && config.width != 0 ? config.width : 1000;
        int height = config != null && config.height != 0 ? config.height : 570;
        owner.listener.onAdLoaded(new VungleAdBuilder(owner.activity, (NativeAd) ad, width, height, owner.adWidth, owner.adHeight).adView);
    }

    @Override
    public void onAdStart(BaseAd ad) {
    }

    @Override
    public void onAdImpression(BaseAd ad) {
        owner.listener.onAdShow(AdInfoFactory.create(ad, owner.adType));
    }

    @Override
    public void onAdEnd(BaseAd ad) {
    }

    @Override
    public void onAdClicked(BaseAd ad) {
        owner.listener.onAdClick();
    }

    @Override
    public void onAdLeftApplication(BaseAd ad) {
    }

    @Override
    public void onAdFailedToLoad(BaseAd ad, VungleError error) {
        owner.fail(error.getErrorMessage());
    }

    @Override
    public void onAdFailedToPlay(BaseAd ad, VungleError error) {
        owner.fail(error.getErrorMessage());
    }
}
