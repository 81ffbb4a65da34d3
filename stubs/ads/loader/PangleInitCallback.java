// Stand-in for the yk ad SDK's Pangle native init callback of the feed loader: loads the native ad.
package ads.loader;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

public class PangleInitCallback implements PAGSdk.PAGInitCallback {
    public final PangleNativeLoader owner;
    public final Activity activity;

    public PangleInitCallback(PangleNativeLoader owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void success() {
        PAGNativeAd.loadAd(owner.posId, new PAGNativeRequest(), owner.loadListener);
    }

    @Override
    public void fail(int code, String message) {
        owner.onInitError(code + ", " + message);
    }
}
