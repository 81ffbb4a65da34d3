/*
 * Receives the result of an ad image load. On success it records the ad's info as a cached image
 * for the activity and then tells the AdView the image is ready. On failure it only logs the
 * message through the AdView.
 */
package app.ads.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.yk.e.util.CoreUtils;
import com.yk.e.util.ImageHandler;

public final class ImageLoadCallback implements ImageHandler.IImageHandlerCallback {
    public final AdView ad;
    public final Activity activity;

    public ImageLoadCallback(AdView ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Drawable drawable) {
        CoreUtils.addCacheImgAdsID(activity, ad.adInfo);
        ad.onImageLoaded();
    }

    @Override
    public final void onFailed(String msg) {
        ad.logError("load img failed, msg = " + msg);
    }

}
