/*
 * Loads an AppLovin MAX native ad through AdLoader. loadAd copies config, size, position and close
 * settings onto a new AdLoader, registers MaxNativeListener for view events and MaxAdListener for
 * ad data, then calls load. CloseClickListener destroys the ad from the close button, destroyAd
 * tracks the rendered holder, and isExpired asks the loaded MaxAd.
 */
package ad.nativeads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.yk.e.util.AdLog;

import ad.loader.AdCallback;

import ads.util.AdLoader;
import ads.util.AdTracker;

import config.AdConfig3;

import logging.ErrorLogger;

public final class MaxNativeLoader extends BaseNativeLoader {
    public AdLoader loader;

    public final CloseClickListener closeListener = new CloseClickListener(this);
    public AdCallback callback;

    @Override
    public final void loadAd(Activity activity, AdCallback callback) {
        try {
            String pid = config.posId;
            this.callback = callback;
            loader = new AdLoader(activity, adType, slotId, pid, config, timeout, new MaxNativeListener(this));
            loader.showCloseButton = this.showCloseButton;
            AdConfig3 adConfig3 = config;
            // 未配置尺寸时使用默认宽高
            int w = adConfig3 != null && adConfig3.width != 0 ? adConfig3.width : 1000;
            int h = adConfig3 != null && adConfig3.height != 0 ? adConfig3.height : 570;
            loader.width = w;
            loader.height = h;
            loader.x = x;
            loader.y = y;
            loader.adEventListener = new MaxAdListener(this);
            loader.autoRender = true;
            loader.closeClickListener = closeListener;
            loader.load(activity);
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            onException(e);
        }
    }

    @Override
    public final void destroyAd() {
        try {
            // loader is null if loadAd was never called or threw before assigning it; the
            // resulting exception is caught and logged.
            if (loader.holder != null) {
                AdTracker.track(loader.holder.ad);
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final boolean isExpired() {
        // Returns the native ad's own expiry when a MaxAd with a native ad exists; with no loader,
        // no ad, or an exception it reports expired.
        try {
            if (loader != null) {
                MaxAd maxAd = loader.maxAd;
                if (maxAd != null && maxAd.getNativeAd() != null) {
                    return maxAd.getNativeAd().isExpired();
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("isExpired error, msg = "), e);
        }
        return true;
    }
}
