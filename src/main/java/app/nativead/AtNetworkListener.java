/*
 * Receives load results for the native ad and chooses whether to show it, request it again, or
 * report a failure.
 */
package app.nativead;

import com.brilano.sdk.core.api.AdError;
import com.brilano.sdk.nativead.api.ATNativeNetworkListener;
import com.yk.e.util.AdLog;

public final class AtNetworkListener implements ATNativeNetworkListener {
    public final AtNativeAdapter owner;

    public AtNetworkListener(AtNativeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onNativeAdLoaded() {
        try {
            // The decision depends on this ready check. A ready ad is shown at once. If it is not
            // ready and retryCount is 0, a new request is made and retryCount becomes 1. If it is
            // still not ready on the next callback, an error is reported.
            if (owner.nativeAd.checkAdStatus().isReady()) {
                AtNativeAdapter.showAd(owner);
            } else if (owner.retryCount == 0) {
                owner.nativeAd.makeAdRequest();
                owner.retryCount++;
            } else {
                owner.reportError("AtNative not ready!");
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            // Any exception, including a null nativeAd, is logged and then reported through
            // reportException.
            owner.reportException(e);
        }
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        owner.reportError(adError.toString());
    }
}
