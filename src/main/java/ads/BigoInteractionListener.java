/*
 * Relays Bigo interstitial interaction events to the adapter's AdCallback, building the show info
 * from the adapter's info; ad errors go to the adapter's fail, and the opened event is ignored.
 */
package ads;

import ads.util.AdInfoFactory;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;

public final class BigoInteractionListener implements AdInteractionListener {

	public final BigoInterstitialAdapter adapter;

	public BigoInteractionListener(BigoInterstitialAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onAdImpression() {
		adapter.callback.onAdShow(AdInfoFactory.create(null, adapter.info));
	}

	@Override
	public void onAdClicked() {
		adapter.callback.onAdClick();
	}

	@Override
	public void onAdError(AdError adError) {
		// The failure text joins the code and message as "code, message".
		adapter.fail(adError.getCode() + ", " + adError.getMessage());
	}

	@Override
	public void onAdOpened() {

	}

	@Override
	public void onAdClosed() {
		adapter.callback.onAdClose();
	}
}
