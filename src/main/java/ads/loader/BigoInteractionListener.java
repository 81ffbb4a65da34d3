/*
 * Passes interaction events from a Bigo native ad to the BigoNativeAdLoader's AdListener: clicks,
 * impressions and closes go straight through, and an ad error becomes a failure that carries its
 * code and message.
 */
package ads.loader;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;

import ads.util.AdInfoFactory;

public final class BigoInteractionListener implements AdInteractionListener {
    public final BigoNativeAdLoader loader;

    public BigoInteractionListener(BigoNativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClicked() {
        loader.listener.onAdClick();
    }

    @Override
    public final void onAdImpression() {
        // No SDK ad object is passed, only the loader's ad type.
        loader.listener.onAdShow(AdInfoFactory.create(null, loader.adType));
    }

    @Override
    public final void onAdClosed() {
        loader.listener.onAdClose();
    }

    @Override
    public final void onAdError(AdError adError) {
        loader.fail(adError.getCode() + ", " + adError.getMessage());
    }
}
