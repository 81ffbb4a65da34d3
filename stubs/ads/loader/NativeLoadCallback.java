// Stand-in for the yk ad SDK's TopOn native init callback: requests the native ad.
package ads.loader;

import android.app.Activity;

import com.brilano.sdk.nativead.api.ATNative;
import com.yk.e.inf.IComCallback;

public class NativeLoadCallback implements IComCallback {
    public final AnythinkNativeLoader owner;
    public final Activity activity;

    public NativeLoadCallback(AnythinkNativeLoader owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        owner.nativeAd = new ATNative(activity, owner.scenario, owner.loadListener);
        owner.nativeAd.makeAdRequest();
    }

    @Override
    public void onFailed(int code, String msg) {
        owner.fail(msg);
    }
}
