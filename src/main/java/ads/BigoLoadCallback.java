/*
 * Runs after Bigo init: on success it builds an interstitial request for the adapter's slot and
 * loads it with a BigoLoadListener bound to this callback; on failure it passes the message to the
 * adapter.
 */
package ads;

import com.yk.e.inf.IComCallback;

import sg.bigo.ads.api.InterstitialAdLoader;
import sg.bigo.ads.api.InterstitialAdRequest;

public final class BigoLoadCallback implements IComCallback {

	public final BigoInterstitialAdapter adapter;

	public BigoLoadCallback(BigoInterstitialAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onSuccess() {
		InterstitialAdRequest request = new InterstitialAdRequest.Builder().withSlotId(adapter.slotId).build();

		InterstitialAdLoader loader = new InterstitialAdLoader.Builder().withAdLoadListener(new BigoLoadListener(this)).build();
		loader.loadAd(request);
	}

	@Override
	public void onFailed(int responseCode, String errorMsg) {
		adapter.fail(errorMsg);
	}
}
