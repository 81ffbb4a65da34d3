// Stand-in for the yk ad SDK's InMobi reward start: initialises InMobi, then InMobiLoadCallback loads.
package adapter;

import android.app.Activity;

import com.yk.sdk.init.SdkInitializer;

public class InMobiLoader implements Runnable {
    public final InterstitialAdapter adapter;
    public final Activity activity;

    public InMobiLoader(InterstitialAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void run() {
        SdkInitializer.initInMobi(activity, adapter.appId, adapter.placement, new InMobiLoadCallback(this));
    }
}
