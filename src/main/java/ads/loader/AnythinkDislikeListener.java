/*
 * Forwards a click on the native ad's close button to the owning AnythinkNativeLoader's AdListener
 * as an ad-close event.
 */
package ads.loader;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.nativead.api.ATNativeAdView;
import com.brilano.sdk.nativead.api.ATNativeDislikeListener;

public final class AnythinkDislikeListener extends ATNativeDislikeListener {
    public final AnythinkNativeLoader owner;

    public AnythinkDislikeListener(AnythinkNativeLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
        // Relies on load having already stored the listener on the owner.
        owner.listener.onAdClose();
    }
}
