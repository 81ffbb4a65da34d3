/*
 * Translates InMobi native ad events for an InMobiNativeLoader into its callback. Impressions
 * become onAdShow with ad info, clicks become onAdClick, and load failures go to fail. A
 * successful load renders the ad through InMobiNativeAdHolder and delivers the view. Full-screen
 * and leave-app events are ignored.
 */
package ad.nativeads;

import android.view.View;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;

import render.InMobiNativeAdHolder;
import ads.util.AdInfoFactory;
import ads.util.AdViewTracker;

public final class InMobiNativeListener extends NativeAdEventListener {
    public final InMobiNativeLoader owner;

    public InMobiNativeListener(InMobiNativeLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked(InMobiNative nativeAd) {
        owner.callback.onAdClick();
        // Here the click is reported before the optional close, the reverse of the Vungle
        // listener's order.
        if (owner.closeOnClick) {
            owner.destroyAd();
            owner.callback.onAdClose();
        }
    }

    @Override
    public final void onAdFullScreenDismissed(InMobiNative nativeAd) {}

    @Override
    public final void onAdFullScreenDisplayed(InMobiNative nativeAd) {}

    @Override
    public final void onAdImpression(InMobiNative nativeAd) {
        owner.callback.onAdShow(AdInfoFactory.create(nativeAd, owner.slotId));
    }

    @Override
    public final void onAdLoadFailed(InMobiNative nativeAd, InMobiAdRequestStatus status) {
        owner.fail(status.getStatusCode() + ", " + status.getMessage());
    }

    @Override
    public final void onAdLoadSucceeded(InMobiNative nativeAd, AdMetaInfo info) {
        try {
            // A load that arrives after the loader has failed is dropped, so the callback does not
            // receive a view after a failure.
            if (owner.failed)
                return;
            owner.loaded = true;
            // The base ratio is the config width and height, with 1000 and 570 used when config is
            // null or a field is zero.
            int baseWidth = 1000;
            if (owner.config != null) {
                baseWidth = owner.config.width;
                if (baseWidth == 0)
                    baseWidth = 1000;
            }
            int baseHeight = 570;
            if (owner.config != null) {
                baseHeight = owner.config.height;
                if (baseHeight == 0)
                    baseHeight = 570;
            }
            owner.holder = new InMobiNativeAdHolder(owner.activity, nativeAd);
            if (owner.holder.clickView != null)
                owner.holder.clickView.setVisibility(View.VISIBLE);
            View clickView = owner.holder.clickView;
            if (clickView != null)
                clickView.setOnClickListener(owner.timeoutTask);
            // The click view is made visible and wired before render runs.
            owner.holder.render(baseWidth, baseHeight, owner.width, owner.height);
            AdViewTracker.track(owner.holder.view);
            owner.callback.onAdLoaded(owner.holder.view);
            return;
        } catch (Exception exception) {
            owner.handleException(exception);
            return;
        }
    }

    @Override
    public final void onUserWillLeaveApplication(InMobiNative nativeAd) {}
}
