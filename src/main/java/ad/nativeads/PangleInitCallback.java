/*
 * Continues a PosIdNativeLoader's load once PAGSdk has initialized. It attaches the holder to the
 * activity, then requests a native ad for the host's posId and delivers the result to the host's
 * loadListener.
 */
package ad.nativeads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

public final class PangleInitCallback implements PAGSdk.PAGInitCallback {
    public final Activity activity;

    public final PosIdNativeLoader host;

    public PangleInitCallback(PosIdNativeLoader host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void fail(int code, String message) {
        // An init failure goes to onLoadError rather than fail.
        host.onLoadError(code + ", " + message);
    }

    @Override
    public final void success() {
        host.holder.attach(this.activity);
        PAGNativeRequest request = new PAGNativeRequest();
        PAGNativeAd.loadAd(host.posId, request, host.loadListener);
    }
}
