/*
 * After Vungle init succeeds, creates and loads an interstitial for the adapter's placement with
 * an orientation taken from the activity, and posts a check that fails the load if the adapter has
 * not been marked loaded within its timeout.
 */
package ads;

import android.app.Activity;
import android.os.Handler;

import com.vungle.ads.AdConfig;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.VungleError;

import ads.util.AdInfoFactory;

public final class VungleInitListener implements InitializationListener {

	public final Activity activity;
	public final AtNativeSlot adapter;

	public VungleInitListener(AtNativeSlot adapter, Activity activity) {
		this.adapter = adapter;
		this.activity = activity;
	}

	@Override
	public void onSuccess() {
		AdConfig config = new AdConfig();
		config.setAdOrientation(AdInfoFactory.isLandscape(activity) ? 1 : 0);

		adapter.interstitialAd = new InterstitialAd(activity, adapter.placementId, config);
		adapter.interstitialAd.setAdListener(new VungleAdListener(this));
		adapter.interstitialAd.load();

		// new Handler() binds to the calling thread's Looper, so this callback must run on a
		// thread that has one.
		new Handler().postDelayed(() -> {
			if (!adapter.loaded) {
				adapter.fail("load ad time out");
				adapter.timedOut = true;
			}
		}, adapter.timeout);
	}

	@Override
	public void onError(VungleError error) {
		adapter.onInitFailed("Vungle init failed, InitCallback - onError: " + error.getLocalizedMessage());
	}
}
