/*
 * Renders a loaded Pangle native ad into the PosIdNativeLoader's holder at the config ratio, or
 * reports a load error through fail with its code and message.
 */
package ad.nativeads;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;

public final class PangleNativeLoadListener implements PAGNativeAdLoadListener {
    public final PosIdNativeLoader owner;

    public PangleNativeLoadListener(PosIdNativeLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(PAGNativeAd ad) {
        // The base ratio falls back to 1000x570 when config is null or a field is zero.
        int baseWidth = 1000;
        int baseHeight = 570;
        if (owner.config != null && owner.config.width != 0)
            baseWidth = owner.config.width;
        if (owner.config != null && owner.config.height != 0)
            baseHeight = owner.config.height;
        // Icon visibility and the holder's event listener are both set before render runs.
        if (owner.holder.icon != null)
            owner.holder.icon.setVisibility(View.VISIBLE);
        owner.holder.listener = owner.eventListener;
        owner.holder.render(ad, baseWidth, baseHeight, owner.width, owner.height);
    }

    @Override
    public final void onError(int code, String message) {
        owner.fail(code + ", " + message);
    }
}
