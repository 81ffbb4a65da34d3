/*
 * Reacts to Unity Ads init: on completion it loads the adapter's placement with its load listener,
 * and on failure it hands the message to the adapter's onInitFailed.
 */
package ads;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitListener implements IUnityAdsInitializationListener {

	public final UnityInterstitialAdapter adapter;

	public UnityInitListener(UnityInterstitialAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onInitializationComplete() {
		UnityAds.load(adapter.placementId, adapter.loadListener);
	}

	@Override
	public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
		adapter.onInitFailed(message);
	}
}
