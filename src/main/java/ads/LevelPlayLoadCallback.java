/*
 * After LevelPlay init, starts loading the adapter's interstitial if one exists and otherwise does
 * nothing; an init failure forwards its message to the adapter.
 */
package ads;

import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.yk.e.inf.IComCallback;

public final class LevelPlayLoadCallback implements IComCallback {

	public final LevelPlayInterstitialAdapter adapter;

	public LevelPlayLoadCallback(LevelPlayInterstitialAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onSuccess() {
		LevelPlayInterstitialAd ad = adapter.ad;
		if (ad != null) {
			ad.loadAd();
		}
	}

	@Override
	public void onFailed(int responseCode, String errorMsg) {
		adapter.fail(errorMsg);
	}
}
