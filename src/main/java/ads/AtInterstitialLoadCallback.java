/*
 * Continues an interstitial load after an SDK init step reports back: on success it sets up the
 * adapter's ATInterstitial and starts loading, and on failure it forwards the message to the
 * adapter.
 */
package ads;

import android.app.Activity;

import com.brilano.sdk.interstitial.api.ATInterstitial;
import com.yk.e.inf.IComCallback;

public final class AtInterstitialLoadCallback implements IComCallback {

	public final Activity activity;
	public final AtInterstitialAdapter adapter;

	public AtInterstitialLoadCallback(AtInterstitialAdapter adapter, Activity activity) {
		this.adapter = adapter;
		this.activity = activity;
	}

	@Override
	public void onSuccess() {
		// The ad object is only built while the field is null, so a repeated init success reuses
		// it and just calls load again.
		if (adapter.interstitial == null) {
			adapter.interstitial = new ATInterstitial(activity, adapter.placementId);
			adapter.interstitial.setAdListener(adapter.adListener);
		}
		adapter.interstitial.load();
	}

	@Override
	public void onFailed(int responseCode, String errorMsg) {
		adapter.fail(errorMsg);
	}
}
