/*
 * Loads and shows an InMobi interstitial used as a splash ad: load keeps the activity and
 * callback, reads the app id and numeric placement from config, then posts SplashInitRunnable to
 * the UI thread to start InMobi init; show checks the activity, ad presence and readiness before
 * showing.
 */
package ads;

import android.app.Activity;

import com.inmobi.ads.InMobiInterstitial;
import com.yk.e.util.AdLog;

import ad.loader.AdCallback;

public final class InMobiSplashAdapter extends AdInitCallback {

	public final String slotId = "";

	public String appId = "";

	public Activity activity;
	public InMobiInterstitial interstitial;

	public long placementId = 0;

	public AdCallback callback;

	public final InMobiAdListener adListener = new InMobiAdListener(this);

	@Override
	public final void load(Activity activity, AdCallback callback) {
		this.activity = activity;
		this.callback = callback;
		try {
			appId = config.appId;
			// A non-numeric slot id throws NumberFormatException here; it is caught and reported,
			// so init is never posted.
			placementId = Long.parseLong(config.slotId);
			activity.runOnUiThread(new SplashInitRunnable(this, activity));

		} catch (Exception e) {
			AdLog.e(e.getMessage(), e);
			reportError(e);
		}
	}

	@Override
	public final void show() {
		try {
			if (activity != null && !activity.isFinishing()) {

				if (interstitial == null) {
					fail("SplashAd is null!");
					return;
				}

				if (!interstitial.isReady()) {
					fail("SplashAd is not ready!");
					return;
				}

				interstitial.show();

			} else {
				fail("SplashAD activity is finish!");
			}
		} catch (Exception e) {
			handleError(e);
		}
	}
}
