/*
 * Relays Bigo ad interaction events to the owning BigoNativeLoader. Errors become a failure with
 * "code, message" text, while impressions and clicks go to the loader's callback. A click on a
 * loader marked closeOnClick also destroys the ad and reports a close.
 */
package ad.nativeads;

import ads.util.AdInfoFactory;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;

public final class AdInteractionForwarder implements AdInteractionListener {
    public final BigoNativeLoader loader;

    public AdInteractionForwarder(BigoNativeLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdError(AdError error) {
        loader.fail(error.getCode() + ", " + error.getMessage());
    }

    @Override
    public final void onAdImpression() {
        loader.callback.onAdShow(AdInfoFactory.create(null, loader.slotId));
    }

    @Override
    public final void onAdOpened() {

    }

    @Override
    public final void onAdClicked() {
        loader.callback.onAdClick();
        // The click is forwarded first, then the ad is torn down and closed.
        if (loader.closeOnClick) {
            loader.destroyAd();
            loader.callback.onAdClose();
        }
    }

    @Override
    public final void onAdClosed() {
        loader.callback.onAdClose();
    }
}
