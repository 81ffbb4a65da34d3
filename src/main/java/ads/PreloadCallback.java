/*
 * Handles the video preload result for a MintegralLoader: success records the ad id in the video
 * cache and continues on the UI thread through PreloadSuccessRunnable.
 */
package ads;

import android.app.Activity;

import com.yk.e.pl.PreloadTask;
import com.yk.e.util.CoreUtils;

public final class PreloadCallback implements PreloadTask.IPreloadCallback {

	public final Activity activity;
	public final MintegralLoader adapter;

	public PreloadCallback(MintegralLoader adapter, Activity activity) {
		this.adapter = adapter;
		this.activity = activity;
	}

	@Override
	public void onSuccess(int preloadId) {
		CoreUtils.addCacheVideoAdsID(activity, adapter.adId);
		activity.runOnUiThread(new PreloadSuccessRunnable(this));
	}

	@Override
	public void onFailed(int preloadId, String error) {
		// A failure only counts while the loader's state is 0, read under its lock, so a result
		// arriving after a timeout or success is dropped.
		synchronized (adapter) {
			if (adapter.state != 0) {
				return;
			}
		}
		MintegralLoader.cancelTimeout(adapter);
		adapter.loadFailed(error);
	}

	@Override
	public void onCancel(int preloadId) {

	}
}
