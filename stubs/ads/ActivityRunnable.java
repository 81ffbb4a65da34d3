// Stand-in for the yk ad SDK's InMobi splash init callback: creates and loads the interstitial.
package ads;

import com.inmobi.ads.InMobiInterstitial;
import com.yk.e.inf.IComCallback;

public class ActivityRunnable implements IComCallback {
    public final SplashInitRunnable owner;

    public ActivityRunnable(SplashInitRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        InMobiSplashAdapter adapter = owner.adapter;
        adapter.interstitial = new InMobiInterstitial(owner.activity, adapter.placementId, adapter.adListener);
        adapter.interstitial.load();
    }

    @Override
    public void onFailed(int code, String msg) {
        owner.adapter.fail(msg);
    }
}
