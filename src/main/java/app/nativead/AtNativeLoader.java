/*
 * Callback for one native slot: success starts an ATNative request for the slot's placement, and
 * failure passes the message to the slot's error reporting.
 */
package app.nativead;

import android.app.Activity;

import com.brilano.sdk.nativead.api.ATNative;
import com.yk.e.inf.IComCallback;

public final class AtNativeLoader implements IComCallback
{

    @Override
    public final void onFailed(int i, String msg)
    {
        slot.reportError(msg);
    }

    @Override
    public final void onSuccess()
    {
        // The ATNative instance is stored on the slot before the request starts, so the slot holds
        // it while loading.
        slot.nativeAd = new ATNative(activity, slot.placementId, slot.networkListener);
        slot.nativeAd.makeAdRequest();
    }

    public final AtNativeAdapter slot;
    public final Activity activity;

    public AtNativeLoader(AtNativeAdapter atnativeslot, Activity activity1)
    {
        slot = atnativeslot;
        activity = activity1;
    }
}
