/*
 * Handles the close button on an ATNativeAdView by destroying the owning MintegralNativeAd first
 * and then reporting onAdClose, so the callback hears of the close only after the ad is torn down.
 */
package ad.nativeads;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.nativead.api.ATNativeAdView;
import com.brilano.sdk.nativead.api.ATNativeDislikeListener;

public final class AtDislikeListener extends ATNativeDislikeListener {
    public final MintegralNativeAd owner;

    public AtDislikeListener(MintegralNativeAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdCloseButtonClick(ATNativeAdView adView, ATAdInfo adInfo) {
        owner.destroyAd();
        owner.listener.onAdClose();
    }
}
