/*
 * Loads and shows a Unity Ads interstitial: load stores the activity and callback, takes the game
 * id from config appId and the placement from slotId, then initializes Unity Ads, or calls the
 * init listener directly if SdkInitializer reports it is already initialized. show displays the
 * placement with showListener.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.yk.sdk.init.UnityInitWrapper;
import com.yk.sdk.init.SdkInitializer;
import com.yk.e.util.AdLog;

import ad.loader.AdCallback;

public final class UnityInterstitialAdapter extends AdInitCallback {

	public String appId = "";
	public String placementId = "";

	public AdCallback callback;

	public Activity activity;

	public final AtNativeLoader loadListener = new AtNativeLoader(this);
	public final UnityShowListener showListener = new UnityShowListener(this);

	@Override
	public void load(Activity activity, AdCallback callback) {

		this.activity = activity;

		this.callback = callback;
		appId = config.appId;
		placementId = config.slotId;
		Context applicationContext = activity.getApplicationContext();
		String gameId = appId;
		UnityInitListener initListener = new UnityInitListener(this);
		// Skip initialization if Unity Ads is already initialized
		if (SdkInitializer.unityInitialized) {
			AdLog.i("unityAd has success");
			// This runs on the calling thread, so the load starts before load returns.
			initListener.onInitializationComplete();
			return;
		}
		// The false argument is Unity Ads' test-mode flag.
		UnityAds.initialize(applicationContext, gameId, false, new UnityInitWrapper(initListener));
	}

	@Override
	public void show() {
		UnityAds.show(activity, placementId, new UnityAdsShowOptions(), showListener);
	}
}
