/*
 * Receives the Bigo splash load result for the BigoSplashAdapter reached through
 * SplashLoadCallback. On success it stores the SplashAd, attaches the adapter's interaction
 * listener and reports loaded. On error it fails with the text "code, message".
 */
package ads.adapter;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.SplashAd;

public final class BigoLoadListener implements AdLoadListener {
    public final SplashLoadCallback owner;

    public BigoLoadListener(SplashLoadCallback splashLoadCallback) {
        this.owner = splashLoadCallback;
    }

    @Override
    public final void onAdLoaded(Ad loadedAd) {
        // The cast expects a SplashAd; any other Ad type throws ClassCastException.
        SplashAd ad = (SplashAd) loadedAd;
        BigoSplashAdapter adapter = this.owner.owner;
        adapter.splashAd = ad;
        ad.setAdInteractionListener(adapter.interactionListener);
        this.owner.owner.listener.onAdLoaded();
    }

    @Override
    public final void onError(AdError adError) {
        SplashLoadCallback callback = this.owner;
        callback.owner.fail(adError.getCode() + ", " + adError.getMessage());
    }
}
