/*
 * Relays impression and click events from a native ad view to the owning adapter's callback.
 * Impressions first record the SDK's ad info on the adapter and then report a show. The three
 * video events are received but ignored.
 */
package app.nativead;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.nativead.api.ATNativeAdView;
import com.brilano.sdk.nativead.api.ATNativeEventListener;
import com.yk.e.object.AdInfo;

public final class ATNativeListener implements ATNativeEventListener {
    /**
     * The adapter whose listener gets the events. Its listener must already have been set by
     * AtNativeAdapter.loadAd, because neither method checks it for null.
     */
    public final AtNativeAdapter owner;

    public ATNativeListener(AtNativeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
        // The ad info is recorded before the show is reported, so it is already stored when the
        // callback runs. The callback itself gets a new, empty AdInfo rather than this one.
        owner.recordAdInfo(atAdInfo);
        owner.listener.onAdShow(new AdInfo());
    }

    @Override
    public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
        owner.listener.onAdClick();
    }

    @Override
    public void onAdVideoStart(ATNativeAdView atNativeAdView) {
    }

    @Override
    public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
    }

    @Override
    public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
    }
}
