/*
 * Runs on the UI thread to start InMobi init with the adapter's app and slot ids, continuing
 * through an ActivityRunnable built from this runnable.
 */
package ads;

import android.app.Activity;

import com.yk.sdk.init.SdkInitializer;

public final class SplashInitRunnable implements Runnable {

	public final Activity activity;
	public final InMobiSplashAdapter adapter;

	public SplashInitRunnable(InMobiSplashAdapter adapter, Activity activity) {
		this.adapter = adapter;
		this.activity = activity;
	}

	@Override
	public void run() {
		SdkInitializer.initInMobi(activity, adapter.appId, adapter.slotId, new ActivityRunnable(this));
	}
}
