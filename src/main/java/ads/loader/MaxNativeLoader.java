/*
 * Loads a native ad through a MaxAdLoader. The loader is built with the placement, ad type,
 * position id, config, timeout and a NativeAdCallbackAdapter, then given extra data, view sizes
 * and a MaxAdListenerAdapter before load is called. isExpired asks the loaded Max native ad
 * whether it has expired.
 */
package ads.loader;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.yk.e.util.AdLog;

import config.AdSourceConfig;
import ad.loader.AdListener;
import logging.ErrorLogger;
import util.MaxAdLoader;

public final class MaxNativeLoader extends NativeAdLoaderBase {
    public AdListener listener;
    public MaxAdLoader adLoader;

    @Override
    public final void load(Activity activity, AdListener listener) {
        try {
            AdSourceConfig info = this.config;
            String posId = info.posId;
            this.listener = listener;
            MaxAdLoader loader = new MaxAdLoader(activity, this.placementId, this.adType, posId, this.config, this.timeoutMs, new NativeAdCallbackAdapter(this));
            adLoader = loader;
            // Every loader field is set here before loader.load runs at the end.
            loader.extra = this.extra;

            AdSourceConfig adInfo = this.config;
            // A null config or a zero width falls back to 1000, and a zero height to 570; for
            // example, a 0x300 config gives 1000x300.
            int width = adInfo != null && adInfo.width != 0 ? adInfo.width : 1000;
            int height = adInfo != null && adInfo.height != 0 ? adInfo.height : 570;

            loader.width = width;
            loader.height = height;
            loader.adWidth = this.adWidth;
            loader.adHeight = this.adHeight;

            loader.adListener = new MaxAdListenerAdapter(this);
            loader.load(activity);
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            handleException(e);
        }
    }

    @Override
    public final boolean isExpired() {
        try {
            MaxAdLoader loader = this.adLoader;
            if (loader != null) {
                MaxAd max = loader.maxAd;
                if (max != null) {
                    MaxNativeAd nativeAd = max.getNativeAd();
                    if (nativeAd != null) {
                        return nativeAd.isExpired();
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("isExpired error, msg = "), e);
        }
        return true;
    }
}
