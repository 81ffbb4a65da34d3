/*
 * Receives native-ad load results for an AtNativeLoader. On success it checks readiness and then
 * either hands off to the loader's ready path, issues one more request, or fails. Load failures
 * and caught exceptions go back to the same loader.
 */
package ads3;

import com.brilano.sdk.core.api.AdError;
import com.brilano.sdk.nativead.api.ATNativeNetworkListener;
import com.yk.e.util.AdLog;

public final class AtNativeListener implements ATNativeNetworkListener {

    public final AtNativeLoader owner;

    public AtNativeListener(AtNativeLoader loader) {
        this.owner = loader;
    }

    @Override
    public void onNativeAdLoaded() {
        try {
            if (owner.atNative.checkAdStatus().isReady()) {
                AtNativeLoader.onAdReady(owner);
            } else {
                // Retry the request once before giving up
                if (owner.retryCount == 0) {
                    owner.atNative.makeAdRequest();
                    // Incremented only after the second request is issued, so the next not-ready
                    // callback takes the fail branch.
                    owner.retryCount++;
                } else {
                    owner.fail("AtNative not ready!");
                }
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            owner.onException(e);
        }
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        owner.fail(adError.toString());
    }
}
