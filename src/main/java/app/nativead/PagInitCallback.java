/*
 * Reacts to SDK init for InnerNativeAdapter. On failure it reports "code, msg" as an init error;
 * on success it prepares the container and requests a native ad.
 */
package app.nativead;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

public final class PagInitCallback implements PAGSdk.PAGInitCallback {
    public final InnerNativeAdapter owner;
    public final Activity activity;

    public PagInitCallback(InnerNativeAdapter owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void fail(int code, String msg) {
        owner.reportInitError(code + ", " + msg);
    }

    @Override
    public void success() {
        //The initialization is complete and then the advertising process is performed
        owner.adContainer.init(activity);

        // Request a native ad
        PAGNativeRequest request = new PAGNativeRequest();
        // Results go to the adapter's shared PagNativeLoadListener.
        PAGNativeAd.loadAd(owner.posId, request, owner.loadListener);
    }
}
