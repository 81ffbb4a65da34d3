/*
 * Relays native ad view events to MintegralNativeAd's listener: an impression stores the ad info
 * before reporting a show, video start and end map to start and complete, and progress is ignored.
 */
package ad.nativeads;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.nativead.api.ATNativeAdView;
import com.brilano.sdk.nativead.api.ATNativeEventListener;
import com.yk.e.object.AdInfo;

public final class AtNativeEventForwarder implements ATNativeEventListener {
    public final MintegralNativeAd loader;

    public AtNativeEventForwarder(MintegralNativeAd loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
        // Here the ad is destroyed and the close reported before the click is forwarded.
        if (loader.closeOnClick) {
            loader.destroyAd();
            loader.listener.onAdClose();
        }
        loader.listener.onAdClick();
    }

    @Override
    public final void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
        loader.setAdInfo(entity);
        // The show event carries a newly constructed AdInfo; entity reaches the loader only
        // through setAdInfo.
        loader.listener.onAdShow(new AdInfo());
    }

    @Override
    public final void onAdVideoStart(ATNativeAdView view) {
        loader.listener.onAdVideoStart();
    }

    @Override
    public final void onAdVideoEnd(ATNativeAdView view) {
        loader.listener.onAdVideoComplete();
    }

    @Override
    public final void onAdVideoProgress(ATNativeAdView view,int progress) {

    }
}
