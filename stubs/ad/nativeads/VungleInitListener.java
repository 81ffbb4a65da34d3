// Stand-in for the yk ad SDK's Vungle native init listener: loads the native ad.
package ad.nativeads;

import android.app.Activity;

import com.vungle.ads.InitializationListener;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleError;

public class VungleInitListener implements InitializationListener {
    public final VungleNativeAd owner;
    public final Activity activity;

    public VungleInitListener(VungleNativeAd owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        NativeAd ad = new NativeAd(activity.getApplicationContext(), owner.posId);
        ad.setAdListener(owner.adListener);
        ad.load();
    }

    @Override
    public void onError(VungleError error) {
        owner.onLoadError("Vungle init failed, InitCallback - onError: " + error.getLocalizedMessage());
    }
}
