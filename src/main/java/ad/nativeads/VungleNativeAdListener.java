/*
 * Turns Vungle native ad events into the VungleNativeAd's callback. A loaded ad that can play is
 * rendered with VungleAdBuilder and its view delivered. Failures to load or play go to onLoadError
 * with three error texts joined. Impressions become onAdShow without an ad object, and clicks
 * become onAdClick. End, start and leave-app events are ignored.
 */
package ad.nativeads;

import android.view.View;

import com.vungle.ads.BaseAd;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAdListener;
import com.vungle.ads.VungleError;
import com.yk.e.util.AdLog;

import ad.view.VungleAdBuilder;
import ads.util.AdInfoFactory;
import ads.util.AdViewTracker;

public final class VungleNativeAdListener implements NativeAdListener {
    public final VungleNativeAd owner;

    public VungleNativeAdListener(VungleNativeAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked(BaseAd ad) {
        // With closeOnClick set, the ad is destroyed and onAdClose is sent before onAdClick.
        if (owner.closeOnClick) {
            owner.destroyAd();
            owner.listener.onAdClose();
        }
        owner.listener.onAdClick();
    }

    @Override
    public final void onAdEnd(BaseAd ad) {}

    @Override
    public final void onAdFailedToLoad(BaseAd ad, VungleError error) {
        // The message, error message and localized message are joined with commas.
        owner.onLoadError(error.getMessage() + ", " + error.getErrorMessage() + ", " + error.getLocalizedMessage());
    }

    @Override
    public final void onAdFailedToPlay(BaseAd ad, VungleError error) {
        owner.onLoadError(error.getMessage() + ", " + error.getErrorMessage() + ", " + error.getLocalizedMessage());
    }

    @Override
    public final void onAdImpression(BaseAd ad) {
        owner.listener.onAdShow(AdInfoFactory.create(null, owner.slotId));
    }

    @Override
    public final void onAdLeftApplication(BaseAd ad) {}

    @Override
    public final void onAdLoaded(BaseAd ad) {
        // An ad that reports it cannot play fails with an empty message instead of being rendered.
        if (!ad.canPlayAd()) {
            owner.fail("");
            return;
        }
        try {
            int baseWidth;
            int baseHeight;
            // The base ratio is the config width and height, or 1000x570 for a missing config or a
            // zero field.
            if (owner.config != null && owner.config.width != 0) {
                baseWidth = owner.config.width;
            } else {
                baseWidth = 1000;
            }
            if (owner.config != null && owner.config.height != 0) {
                baseHeight = owner.config.height;
            } else {
                baseHeight = 570;
            }
            owner.adView = new VungleAdBuilder(owner.activity, (NativeAd) ad, baseWidth, baseHeight, owner.width, owner.height);
            if (owner.adView.clickView != null)
                owner.adView.clickView.setVisibility(View.VISIBLE);
            View clickView = owner.adView.clickView;
            if (clickView != null)
                clickView.setOnClickListener(owner.closeListener);
            AdViewTracker.track(owner.adView.view);
            owner.listener.onAdLoaded(owner.adView.view);
            return;
        } catch (Exception exception) {
            // Rendering errors are logged and turned into a failure with an empty message.
            AdLog.e(exception.getMessage(), exception);
            owner.fail("");
            return;
        }
    }

    @Override
    public final void onAdStart(BaseAd ad) {}
}
