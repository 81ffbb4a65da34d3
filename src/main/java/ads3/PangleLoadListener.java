/*
 * Handles Pangle native load results for a PangleLoader. A loaded ad is rendered into the owner's
 * ad view at the configured design size, or at the 1056 by 465 default when a dimension is unset.
 * Errors pass the code and message to fail.
 */
package ads3;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;

import config.AdConfig3;

public final class PangleLoadListener implements PAGNativeAdLoadListener {

    public final PangleLoader owner;

    public PangleLoadListener(PangleLoader loader) {
        this.owner = loader;
    }

    @Override
    public void onAdLoaded(Object o) {
        PAGNativeAd ad = (PAGNativeAd) o;
        int DEFAULT_EXPRESS_WIDTH = 264 * 4;
        int DEAFULT_EXPRESS_HEIGHT = (int) (DEFAULT_EXPRESS_WIDTH / 2.27f);
        AdConfig3 config = owner.adConfig;
        int width = config == null || config.width == 0 ? DEFAULT_EXPRESS_WIDTH : config.width;
        int height = config == null || config.height == 0 ? DEAFULT_EXPRESS_HEIGHT : config.height;
        // Assigned before render, so events from the rendered view reach the owner's listener.
        owner.adView.adListener = owner.adListener;
        owner.adView.render(ad, width, height, owner.slotIndex, owner.slotType);
    }

    @Override
    public void onError(int code, String msg) {
        owner.fail(code + ", " + msg);
    }
}
