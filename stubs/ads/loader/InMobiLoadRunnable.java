// Stand-in for the yk ad SDK's InMobi native start: initialises InMobi, then loads the native ad.
package ads.loader;

import android.app.Activity;

import com.inmobi.ads.InMobiNative;
import com.yk.e.inf.IComCallback;
import com.yk.sdk.init.SdkInitializer;

public class InMobiLoadRunnable implements Runnable {
    public final InMobiNativeLoader owner;
    public final Activity activity;

    public InMobiLoadRunnable(InMobiNativeLoader owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        SdkInitializer.initInMobi(activity, owner.appId, owner.unitId, new IComCallback() {
            @Override
            public void onSuccess() {
                InMobiNative ad = new InMobiNative(activity, owner.timeout, new InMobiNativeListener(owner));
                ad.load();
                owner.ads.add(ad);
            }

            @Override
            public void onFailed(int code, String msg) {
                owner.fail(msg);
            }
        });
    }
}
