/*
 * Starts SDK init with the adapter's app id and tag. InMobiAdapter posts this to the UI thread.
 */
package app.nativead;

import android.app.Activity;

import com.yk.sdk.init.SdkInitializer;

public final class LoadRunnable implements Runnable {
    public final InMobiAdapter owner;
    public final Activity activity;

    public LoadRunnable(InMobiAdapter owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The callback gets this runnable so that it can reach both the activity and the adapter.
        SdkInitializer.initInMobi(activity, owner.appId, owner.tag, new InMobiNativeCallback(this));
    }
}
