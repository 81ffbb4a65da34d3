/*
 * Receives Vungle native ad events for a VungleLoader and turns them into adapter callbacks. A
 * loaded ad that can play is wrapped by VungleAdBuilder at the configured or default design size,
 * and its view is tracked and passed to onAdLoaded. A null or unplayable ad fails with an empty
 * message. Clicks and impressions are forwarded, both failure events report a joined error text,
 * and the end, start and leave-application events are ignored.
 */
package ads3;

import com.vungle.ads.BaseAd;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAdListener;
import com.vungle.ads.VungleError;
import com.yk.e.util.AdLog;

import config.AdConfig3;

import render.VungleAdBuilder;

import ads.util.AdInfoFactory;
import ads.util.AdTracker;

public final class VungleAdListener implements NativeAdListener {

    public final VungleLoader owner;

    public VungleAdListener(VungleLoader loader) {
        this.owner = loader;
    }

    @Override
    public void onAdClicked(BaseAd baseAd) {
        owner.callback.onAdClick();
    }

    @Override
    public void onAdEnd(BaseAd baseAd) {

    }

    @Override
    public void onAdFailedToLoad(BaseAd baseAd, VungleError error) {
        owner.onError(error.getMessage() + ", " + error.getErrorMessage() + ", " + error.getLocalizedMessage());
    }

    @Override
    public void onAdFailedToPlay(BaseAd baseAd, VungleError error) {
        owner.onError(error.getMessage() + ", " + error.getErrorMessage() + ", " + error.getLocalizedMessage());
    }

    @Override
    public void onAdImpression(BaseAd baseAd) {
        owner.callback.onAdShow(AdInfoFactory.create(null, owner.adData));
    }

    @Override
    public void onAdLeftApplication(BaseAd baseAd) {

    }

    @Override
    public void onAdLoaded(BaseAd baseAd) {
        if (baseAd != null && baseAd.canPlayAd()) {
            try {
                int DEFAULT_EXPRESS_WIDTH = 264 * 4;
                int DEAFULT_EXPRESS_HEIGHT = (int) (DEFAULT_EXPRESS_WIDTH / 2.27f);
                AdConfig3 config = owner.adConfig;
                // This is the same fallback as the other loaders, 1056 by 465, and each dimension
                // falls back on its own when adConfig is null or that value is 0.
                int width = config == null || config.width == 0 ? DEFAULT_EXPRESS_WIDTH : config.width;
                int height = config == null || config.height == 0 ? DEAFULT_EXPRESS_HEIGHT : config.height;
                VungleAdBuilder container = new VungleAdBuilder(
                        owner.activity, (NativeAd) baseAd, width, height, owner.slotIndex, owner.slotType
                );
                AdTracker.track(container.adView);
                owner.callback.onAdLoaded(container.adView);
            } catch (Exception e) {
                AdLog.e(e.getMessage(), e);
                owner.onException(e);
            }
        } else {
            owner.fail("");
        }
    }

    @Override
    public void onAdStart(BaseAd baseAd) {

    }
}
