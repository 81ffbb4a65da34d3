/*
 * Finishes the SDK initialization step for MintegralNativeAd: success builds an ATNative for the
 * loader's scenarioId and starts a request, and failure passes the message to the loader's fail.
 */
package ad.nativeads;

import android.app.Activity;

import com.brilano.sdk.nativead.api.ATNative;
import com.yk.e.inf.IComCallback;

public final class AtNativeInitCallback implements IComCallback {
    public final MintegralNativeAd loader;
    public final Activity activity;

    public AtNativeInitCallback(MintegralNativeAd loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        // Stored on the loader so its load listener can later check the ad status.
        loader.atNative = new ATNative(activity, loader.scenarioId, loader.closeListener);
        loader.atNative.makeAdRequest();
    }

    @Override
    public final void onFailed(int code, String msg) {
        loader.fail(msg);
    }
}
