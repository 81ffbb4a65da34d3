/*
 * Finishes the image step of a Mintegral preload: when the file downloads or already exists, the
 * ad id is recorded in the image cache and the loader is told it is ready; a download error fails
 * the load with the throwable's message.
 */
package ads;

import android.app.Activity;

import com.yk.e.pl.PreloadDownloadHandler;
import com.yk.e.util.CoreUtils;

import download.DownloadRequest;

public final class ImageDownloadListener extends PreloadDownloadHandler.OktFileDownloadListener {

	public final MintegralLoader owner;
	public final Activity activity;

	public ImageDownloadListener(MintegralLoader owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public void completed(DownloadRequest downloadRequest) {
		// Each callback calls super first, so the base handler runs before the loader is notified.
		super.completed(downloadRequest);
		CoreUtils.addCacheImgAdsID(activity, owner.adId);
		owner.onReady();
	}

	@Override
	public void fileExists() {
		super.fileExists();
		CoreUtils.addCacheImgAdsID(activity, owner.adId);
		owner.onReady();
	}

	@Override
	public void error(DownloadRequest downloadRequest, Throwable th) {
		super.error(downloadRequest, th);
		owner.loadFailed("resource load failed, msg = " + th.getMessage());
	}
}
