/*
 * Forwards native-ad events from the SDK callback interface to a WdNativeAd. Failures go to its
 * handleAdFail. Show, click and close events are logged by name and then relayed to the owner's
 * adCallback when one is set. Loaded-view events are dropped.
 */
package ad.ui;

import android.view.View;

import com.yk.sdk.init.callBack.MainWdNativeAdCallback;
import com.yk.e.object.AdInfo;

public final class NativeAdCallbackWrapper implements MainWdNativeAdCallback {
    public final WdNativeAd owner;

    public NativeAdCallbackWrapper(final WdNativeAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdFail(final int errorCode, final String message) {
        this.owner.handleAdFail(errorCode, message);
    }

    @Override
    public final void onAdLoaded(final View view) {
    }

    @Override
    public final void onAdShow(AdInfo adInfo) {
        // The event is logged even when no adCallback is set, so the log shows events that had no
        // receiver.
        this.owner.logCallback("onAdShow");
        if(owner.adCallback != null) {
            owner.adCallback.onAdShow(adInfo);
        }
    }

    @Override
    public final void onAdClick() {
        this.owner.logCallback("onAdClick");
        if (this.owner.adCallback != null) {
            this.owner.adCallback.onAdClick();
        }
    }

    @Override
    public final void onAdClose() {
        this.owner.logCallback("onAdClose");
        if (this.owner.adCallback != null) {
            this.owner.adCallback.onAdClose();
        }
    }
}
