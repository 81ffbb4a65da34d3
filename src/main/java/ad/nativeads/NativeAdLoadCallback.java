/*
 * Bridges Bigo SDK init to the ad request for a BigoNativeLoader. On success it builds a
 * NativeAdRequest for the host's posId and loads it with a BigoAdLoadListener, which reaches the
 * host and activity through this object. An init failure passes only the message to the host's
 * fail.
 */
package ad.nativeads;

import android.app.Activity;

import com.yk.e.inf.IComCallback;

import sg.bigo.ads.api.NativeAdLoader;
import sg.bigo.ads.api.NativeAdRequest;

public final class NativeAdLoadCallback implements IComCallback {
    public final Activity activity;

    public final BigoNativeLoader host;

    public NativeAdLoadCallback(BigoNativeLoader host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void onFailed(int code, String message) {
        host.fail(message);
    }

    @Override
    public final void onSuccess() {
        NativeAdRequest nativeAdRequest = (new NativeAdRequest.Builder()).withSlotId(host.posId).build();
        (new NativeAdLoader.Builder()).withAdLoadListener(new BigoAdLoadListener(this)).build().loadAd(nativeAdRequest);
    }
}
