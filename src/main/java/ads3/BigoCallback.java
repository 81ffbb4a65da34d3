/*
 * Runs after Bigo SDK initialisation for a BigoNativeLoader. On success it builds a native ad
 * request for the loader's slot id and starts loading it with a BigoLoadListener bound to this
 * callback. On failure it reports the message to the loader.
 */
package ads3;

import android.app.Activity;

import com.yk.e.inf.IComCallback;

import loader.SplashAdapterBase;

import sg.bigo.ads.api.NativeAdLoader;
import sg.bigo.ads.api.NativeAdRequest;

public final class BigoCallback implements IComCallback {

    public final BigoNativeLoader owner;
    public final Activity activity;
    /**
     * BigoNativeLoader fills width and height from its slotIndex and slotType arguments, not from
     * a measured size.
     */
    public final int width;
    public final int height;
    public final SplashAdapterBase callback;

    public BigoCallback(
        BigoNativeLoader loader, Activity activity, int width, int height, SplashAdapterBase callback
    ) {
        this.owner = loader;
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.callback = callback;
    }

    @Override
    public void onFailed(int code, String msg) {
        owner.fail(msg);
    }

    @Override
    public void onSuccess() {
        NativeAdRequest request = new NativeAdRequest.Builder().withSlotId(owner.slotId).build();
        NativeAdLoader loader = new NativeAdLoader.Builder().withAdLoadListener(new BigoLoadListener(this)).build();
        loader.loadAd(request);
    }
}
