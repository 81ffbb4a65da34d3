// Stand-in for the yk ad SDK's Vungle express native init listener: loads the native ad.
package ads3;

import android.app.Activity;

import com.vungle.ads.InitializationListener;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleError;

public class AdInitCallback implements InitializationListener {
    public final VungleLoader owner;
    public final Activity activity;

    public AdInitCallback(VungleLoader owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        NativeAd ad = new NativeAd(activity.getApplicationContext(), owner.posId);
        ad.setAdListener(owner.listener);
        ad.load();
    }

    @Override
    public void onError(VungleError error) {
        owner.fail("Vungle init failed, InitCallback - onError: " + error.getLocalizedMessage());
    }
}
