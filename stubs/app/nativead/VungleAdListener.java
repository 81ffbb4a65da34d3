// Stand-in for the yk ad SDK's Vungle feed native listener.
package app.nativead;

import com.vungle.ads.BaseAd;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAdListener;
import com.vungle.ads.VungleError;
import com.yk.e.util.IDUtil;

import ads.util.AdInfoFactory;
import render.VungleAdBuilder;

public class VungleAdListener implements NativeAdListener {
    public final VungleNativeAdapter owner;

    public VungleAdListener(VungleNativeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(BaseAd ad) {
        if (!ad.canPlayAd()) {
            owner.reportError("");
            return;
        }
        int height = owner.activity.getResources().getDimensionPixelOffset(IDUtil.getDimen(owner.activity, "dp_135"));
        owner.listener.onAdLoaded(new VungleAdBuilder(owner.activity, (NativeAd) ad, 1000, 570, -1, height).adView);
    }

    @Override
    public void onAdStart(BaseAd ad) {
    }

    @Override
    public void onAdImpression(BaseAd ad) {
        owner.listener.onAdShow(AdInfoFactory.create(ad, owner.adUnit));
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
        owner.reportError(error.getErrorMessage());
    }

    @Override
    public void onAdFailedToPlay(BaseAd ad, VungleError error) {
        owner.reportError(error.getErrorMessage());
    }
}
