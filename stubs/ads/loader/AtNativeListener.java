// Stand-in for the yk ad SDK's TopOn native load listener: renders a ready ad, else retries once.
package ads.loader;

import com.brilano.sdk.core.api.AdError;
import com.brilano.sdk.nativead.api.ATNativeNetworkListener;

public class AtNativeListener implements ATNativeNetworkListener {
    public final AnythinkNativeLoader owner;

    public AtNativeListener(AnythinkNativeLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onNativeAdLoaded() {
        if (owner.nativeAd.checkAdStatus().isReady()) {
            AnythinkNativeLoader.requestAd(owner);
        } else if (owner.attempts++ == 0) {
            owner.nativeAd.makeAdRequest();
        } else {
            owner.fail("AtNative not ready!");
        }
    }

    @Override
    public void onNativeAdLoadFail(AdError error) {
        owner.fail(error.toString());
    }
}
