/*
 * Receives the Bigo load result; the field named adapter holds the BigoLoadCallback, so the
 * interstitial adapter itself is reached through adapter.adapter.
 */
package ads;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.InterstitialAd;

public final class BigoLoadListener implements AdLoadListener {

	public final BigoLoadCallback adapter;

	public BigoLoadListener(BigoLoadCallback adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onError(AdError adError) {
		adapter.adapter.fail(adError.getCode() + ", " + adError.getMessage());
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// The ad is stored and given the interaction listener before onAdLoaded fires, so a show
		// triggered from that callback finds it in place.
		adapter.adapter.ad = (InterstitialAd) ad;
		adapter.adapter.ad.setAdInteractionListener(adapter.adapter.interactionListener);
		adapter.adapter.callback.onAdLoaded();
	}
}
