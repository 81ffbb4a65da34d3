/*
 * Starts a Bigo native load for one slot once its callback reports success. It builds a request
 * for the slot's placement id and a loader whose results go to a BigoAdLoadListener holding this
 * object. A failure goes to the slot's error reporting.
 */
package app.nativead;

import android.app.Activity;

import com.yk.e.inf.IComCallback;

import sg.bigo.ads.api.NativeAdLoader;
import sg.bigo.ads.api.NativeAdRequest;

public final class BigoNativeLoader implements IComCallback
{
    public final BigoNativeAdapter slot;
    public final Activity activity;

    public BigoNativeLoader(BigoNativeAdapter slot, Activity activity)
    {
        this.slot = slot;
        this.activity = activity;
    }

    @Override
    public final void onFailed(int i, String msg)
    {
        slot.reportError(msg);
    }

    @Override
    public final void onSuccess()
    {
        NativeAdRequest request = (new NativeAdRequest.Builder()).withSlotId(slot.placementId).build();
        // The listener reaches the slot and activity back through this loader's fields.
        NativeAdLoader loader = (new NativeAdLoader.Builder()).withAdLoadListener(new BigoAdLoadListener(this)).build();
        loader.loadAd(request);
    }
}
