/*
 * Handles InMobi native ad callbacks for an InMobiNativeLoader. A successful load marks the loader
 * loaded, sizes an InMobiNativeAdHolder from the config, registers it for tracking and passes it
 * to the listener, unless the loader has already finished. A failed load goes through the loader's
 * fail, which reports only once. Impressions and clicks are forwarded, and full-screen and
 * leave-application events are ignored.
 */
package ads.loader;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;

import config.AdSourceConfig;
import render.InMobiNativeAdHolder;
import ads.util.AdInfoFactory;
import ads.util.AdTracker;

public final class InMobiNativeListener extends NativeAdEventListener {
    public final InMobiNativeLoader owner;

    public InMobiNativeListener(InMobiNativeLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onUserWillLeaveApplication(InMobiNative nativeAd) {
    }

    @Override
    public final void onAdFullScreenDismissed(InMobiNative nativeAd) {
    }

    @Override
    public final void onAdImpression(Object ad) {
        InMobiNative nativeAd = (InMobiNative) ad;
        owner.listener.onAdShow(AdInfoFactory.create(nativeAd, owner.adType));
    }

    @Override
    public final void onAdLoadFailed(Object ad, InMobiAdRequestStatus status) {
        InMobiNative nativeAd = (InMobiNative) ad;
        owner.fail(status.getStatusCode() + ", " + status.getMessage());
    }

    @Override
    public final void onAdFullScreenDisplayed(InMobiNative nativeAd) {
    }

    @Override
    public final void onAdLoadSucceeded(Object ad, AdMetaInfo metaInfo) {
        InMobiNative nativeAd = (InMobiNative) ad;
        try {
            // finished is set by fail, so a load result that arrives after a reported failure is
            // dropped.
            if (!owner.finished) {
                owner.loaded = true;
                AdSourceConfig config = owner.config;
                // A null config or a zero width gives 1000, and a zero height gives 570; for
                // example, a 0x300 config yields 1000x300.
                int width = config != null && config.width != 0 ? config.width : 1000;
                int height = config != null && config.height != 0 ? config.height : 570;
                InMobiNativeAdHolder holder = new InMobiNativeAdHolder(owner.activity, nativeAd);
                holder.setSize(width, height, owner.adWidth, owner.adHeight);
                AdTracker.track(holder.adInfo);
                owner.listener.onAdLoaded(holder.adInfo);
            }
        } catch (Exception e) {
            // Errors while building the view go to handleException rather than fail.
            owner.handleException(e);
        }
    }

    @Override
    public final void onAdClicked(InMobiNative nativeAd) {
        owner.listener.onAdClick();
    }
}
