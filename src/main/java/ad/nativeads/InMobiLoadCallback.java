/*
 * After the InMobi SDK reports init, creates an InMobiNative for the loader's numeric position id
 * with an InMobiNativeListener, starts loading it and keeps it in the loader's list. An init
 * failure passes only the message to the loader's fail.
 */
package ad.nativeads;

import com.inmobi.ads.InMobiNative;
import com.yk.e.inf.IComCallback;

public final class InMobiLoadCallback implements IComCallback {
    public final InitRunnable owner;

    public InMobiLoadCallback(InitRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailed(int code, String message) {
        owner.loader.fail(message);
    }

    @Override
    public final void onSuccess() {
        InMobiNative inMobiNative = new InMobiNative(owner.activity, owner.loader.numericPosId, new InMobiNativeListener(owner.loader));
        inMobiNative.load();
        owner.loader.nativeAds.add(inMobiNative);
    }
}
