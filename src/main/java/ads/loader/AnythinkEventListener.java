/*
 * Receives native ad view events for an AnythinkNativeLoader and passes clicks and impressions on
 * to the loader's AdListener, while video start, progress and end events are ignored.
 */
package ads.loader;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.nativead.api.ATNativeAdView;
import com.brilano.sdk.nativead.api.ATNativeEventListener;
import com.yk.e.object.AdInfo;

public final class AnythinkEventListener implements ATNativeEventListener {
    public final AnythinkNativeLoader owner;

    public AnythinkEventListener(AnythinkNativeLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdVideoStart(ATNativeAdView atNativeAdView) {
    }

    @Override
    public final void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {
    }

    @Override
    public final void onAdVideoEnd(ATNativeAdView atNativeAdView) {
    }

    @Override
    public final void onAdClicked(ATNativeAdView view, ATAdInfo info) {
        owner.listener.onAdClick();
    }

    @Override
    public final void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
        // The impression info goes to the loader first, but the show event itself carries a new,
        // default AdInfo rather than this info.
        owner.bindInfo(info);
        owner.listener.onAdShow(new AdInfo());
    }
}
