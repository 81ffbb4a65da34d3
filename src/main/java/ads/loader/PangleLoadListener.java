/*
 * Receives the Pangle native load result for a PangleNativeLoader. On success it hands the ad to
 * the loader's AtNativeSlot with the resolved sizes and event listener, and on error it reports
 * the code and message through fail.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;

import config.AdSourceConfig;

public final class PangleLoadListener implements PAGNativeAdLoadListener {
    public final PangleNativeLoader owner;

    public PangleLoadListener(PangleNativeLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(PAGNativeAd pagNativeAd) {
        PangleNativeLoader loader = owner;
        AdSourceConfig config = loader.config;
        int width = config != null && config.width != 0 ? config.width : 1000;
        int height = config != null && config.height != 0 ? config.height : 570;
        // The slot's event listener is set before bind so it is in place while the ad is bound.
        loader.adLoader.eventListener = loader.adEventListener;
        loader.adLoader.bind(pagNativeAd, width, height, loader.adWidth, loader.adHeight);
    }

    @Override
    public final void onError(int code, String message) {
        owner.fail(code + ", " + message);
    }
}
