// Stand-in for the yk ad SDK's "world" native ad: forwards to the app's callback.
package ad.ui;

import com.yk.e.util.AdLog;
import com.yk.sdk.init.callBack.MainWdNativeAdCallback;

public class WdNativeAd {
    public final MainWdNativeAdCallback adCallback;

    public WdNativeAd(MainWdNativeAdCallback adCallback) {
        this.adCallback = adCallback;
    }

    public void handleAdFail(int code, String msg) {
        logCallback("onAdFail " + code + " " + msg);
        if (adCallback != null) {
            adCallback.onAdFail(code, msg);
        }
    }

    public void logCallback(String event) {
        AdLog.d("WdNativeAd", event);
    }
}
