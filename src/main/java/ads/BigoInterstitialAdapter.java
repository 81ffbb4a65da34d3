/*
 * Loads and shows a Bigo interstitial: load stores the callback, copies the slot id from config
 * and starts Bigo init with a BigoLoadCallback that requests the ad; BigoLoadListener later stores
 * the loaded ad in the ad field that show reads.
 */
package ads;

import android.app.Activity;

import com.yk.sdk.init.SdkInitializer;
import com.yk.e.util.AdLog;

import ad.loader.AdCallback;

import sg.bigo.ads.api.InterstitialAd;

public final class BigoInterstitialAdapter extends AdInitCallback {

	public String slotId = "";

	public AdCallback callback;

	public InterstitialAd ad;

	public final BigoInteractionListener interactionListener = new BigoInteractionListener(this);

	@Override
	public void load(Activity activity, AdCallback callback) {
		this.callback = callback;

		String appId = config.appId;
		// The slot id must be set before init completes, because BigoLoadCallback reads it when it
		// builds the request.
		slotId = config.slotId;

		SdkInitializer.initBigo(activity, appId, new BigoLoadCallback(this));
	}

	@Override
	public void show() {
		try {
			if (ad != null) {
				if (!ad.isExpired()) {
					ad.show();

				} else {
					ad.destroy();
					fail("channelAd is expired");
				}
			} else {
				fail("channelAd is null");
			}
		} catch (Exception e) {
			AdLog.e(e.getMessage(), e);
			handleError(e);
		}
	}
}
