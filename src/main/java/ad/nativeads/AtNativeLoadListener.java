/*
 * Handles load results for MintegralNativeAd's ATNative. An ad that loads but is not ready is
 * re-requested once, a second unready load fails, and a ready one is rendered. Load errors and
 * thrown exceptions go to the loader's failure paths.
 */
package ad.nativeads;

import com.brilano.sdk.core.api.AdError;
import com.brilano.sdk.nativead.api.ATNativeNetworkListener;
import com.yk.e.util.AdLog;

public final class AtNativeLoadListener implements ATNativeNetworkListener {
    public final MintegralNativeAd loader;

    public AtNativeLoadListener(MintegralNativeAd loader) {
        this.loader = loader;
    }

    @Override
    public final void onNativeAdLoaded() {
        try {
            if (!loader.atNative.checkAdStatus().isReady()) {
                // 未就绪时只重新请求一次
                if (loader.position == 0) {
                    loader.atNative.makeAdRequest();
                    loader.position++;
                } else {
                    loader.fail("AtNative not ready!");
                }
                return;
            }
            MintegralNativeAd.renderAd(loader);
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            loader.onException(e);
        }
    }

    @Override
    public final void onNativeAdLoadFail(AdError error) {
        loader.fail(error.toString());
    }
}
