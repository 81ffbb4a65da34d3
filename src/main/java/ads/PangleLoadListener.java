/*
 * Receives the Pangle load result: on success it stores the ad, attaches the adapter's interaction
 * callback and only then signals onAdLoaded, so the ad is ready before the caller hears of it;
 * errors become "code, msg" failures.
 */
package ads;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

public final class PangleLoadListener implements PAGInterstitialAdLoadListener {

	public final PangleInterstitialAdapter adapter;

	public PangleLoadListener(PangleInterstitialAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onAdLoaded(PAGInterstitialAd ad) {
		adapter.ad = ad;
		ad.setAdInteractionListener(adapter.interactionListener);
		adapter.callback.onAdLoaded();
	}

	@Override
	public void onError(int code, String msg) {
		adapter.fail(code + ", " + msg);
	}
}
