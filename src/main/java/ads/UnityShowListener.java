/*
 * Relays Unity Ads show events for the adapter's placement to its AdCallback: start maps to
 * onAdShow, click to onAdClick, and completion in any state to onAdClose; a show failure goes to
 * the adapter's fail with the error and message.
 */
package ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import ads.util.AdInfoFactory;

public final class UnityShowListener implements IUnityAdsShowListener {

	public final UnityInterstitialAdapter adapter;

	public UnityShowListener(UnityInterstitialAdapter fullScreenAdapter) {
		this.adapter = fullScreenAdapter;
	}

	@Override
	public void onUnityAdsShowClick(String placementId) {
		adapter.callback.onAdClick();
	}

	@Override
	public void onUnityAdsShowStart(String placementId) {
		adapter.callback.onAdShow(AdInfoFactory.create(null, adapter.info));
	}

	@Override
	public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
		adapter.fail(" with error: [" + error + "] " + message);
	}

	@Override
	public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
		adapter.callback.onAdClose();
	}
}
