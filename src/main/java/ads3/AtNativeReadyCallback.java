/*
 * Continues an AtNativeLoader after SDK setup. Success builds the native ad object from the
 * loader's placement id and network listener, then requests an ad. Failure passes the message to
 * the loader's fail.
 */
package ads3;

import android.app.Activity;

import com.brilano.sdk.nativead.api.ATNative;
import com.yk.e.inf.IComCallback;

public final class AtNativeReadyCallback implements IComCallback {

    public final AtNativeLoader owner;
    public final Activity activity;

    public AtNativeReadyCallback(AtNativeLoader loader, Activity activity) {
        this.owner = loader;
        this.activity = activity;
    }

    @Override
    public void onFailed(int code, String msg) {
        owner.fail(msg);
    }

    @Override
    public void onSuccess() {
        // The ad object is stored on the loader before the request, because the network listener
        // reads owner.atNative when results arrive.
        owner.atNative = new ATNative(activity, owner.placementId, owner.networkListener);
        owner.atNative.makeAdRequest();
    }
}
