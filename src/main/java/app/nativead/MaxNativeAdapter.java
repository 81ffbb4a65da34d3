/*
 * Loads a self-rendered MAX native ad through an AdLoader and answers the expiry and readiness
 * questions.
 */
package app.nativead;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.yk.e.util.AdLog;
import com.yk.e.util.IDUtil;

import ad.loader.AdCallback;
import ads.util.AdLoader;
import common.ErrorLogger;

public final class MaxNativeAdapter extends NativeAdAdapter {
    public AdLoader adLoader;
    public AdCallback listener;

    @Override
    public void loadAd(Activity activity, AdCallback listener) {
        try {
            String posId = adConfig.posId;
            this.listener = listener;
            // MaxNativeListener gets the view and the show and click events, and MaxAdListener,
            // set below, gets load metadata and revenue.
            adLoader = new AdLoader(activity, adSlot, adUnit, posId, adConfig, timeout, new MaxNativeListener(this));
            adLoader.adOptions = adOptions;
            int height = activity.getResources().getDimensionPixelOffset(IDUtil.getDimen(activity, "dp_135"));
            // Width and max width are -1, and height and max height both take the offset from the
            // dp_135 dimension resource.
            adLoader.width = -1;
            adLoader.height = height;
            adLoader.maxWidth = -1;
            adLoader.maxHeight = height;
            adLoader.eventListener = new MaxAdListener(this);
            adLoader.autoRender = true;
            adLoader.load(activity);
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            // Here a failure goes to reportException, not handleLoadException.
            reportException(e);
        }
    }

    @Override
    public boolean isExpired2() {
        try {
            MaxAd maxAd;
            // The ad counts as expired unless the loader, its loaded ad and that ad's native ad
            // all exist, in which case the native ad's own flag decides. An exception also gives
            // true.
            if (adLoader != null && (maxAd = adLoader.loadedAd) != null && maxAd.getNativeAd() != null) {
                return maxAd.getNativeAd().isExpired();
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("isExpired error, msg = "), e);
        }
        return true;
    }

    @Override
    public boolean isAlwaysReady() {
        return true;
    }
}
