/*
 * Handles the result of SDK init. On success it creates and loads a native ad; on failure it
 * reports the message.
 */
package app.nativead;

import com.inmobi.ads.InMobiNative;
import com.yk.e.inf.IComCallback;

public final class InMobiNativeCallback implements IComCallback {
    public final LoadRunnable owner;

    public InMobiNativeCallback(LoadRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        // The activity comes from the LoadRunnable, and the long value comes from the adapter's
        // timeoutMillis field.
        InMobiNative inMobiNative = new InMobiNative(owner.activity, owner.owner.timeoutMillis, new InMobiNativeListener(owner.owner));
        inMobiNative.load();
        // The ad is kept in pendingAds after load() is called.
        owner.owner.pendingAds.add(inMobiNative);
    }

    @Override
    public void onFailed(int i, String msg) {
        // The error code is dropped, and the message goes through the adapter's once-only
        // reportError.
        owner.owner.reportError(msg);
    }
}
