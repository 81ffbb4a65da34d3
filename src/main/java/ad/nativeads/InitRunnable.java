/*
 * Runs on the UI thread from InMobiNativeLoader.loadAd and starts InMobi SDK initialization with
 * the loader's appId and extraParam, handing itself to InMobiLoadCallback for the result.
 */
package ad.nativeads;

import android.app.Activity;

import com.yk.sdk.init.SdkInitializer;

public final class InitRunnable implements Runnable {
    public final InMobiNativeLoader loader;
    public final Activity activity;

    public InitRunnable(InMobiNativeLoader loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public final void run() {
        SdkInitializer.initInMobi(activity, loader.appId, loader.extraParam, new InMobiLoadCallback(this));
    }
}
