package ads.adapter;

import com.inmobi.ads.InMobiInterstitial;
import com.yk.e.inf.IComCallback;

/**
 * After InMobi init, this builds the interstitial with the adapter's placement id (held in
 * timeoutMillis) and event listener, then starts loading.
 */
public final class InMobiLoadCallback implements IComCallback {
    public final SplashInitTask owner;

    public InMobiLoadCallback(SplashInitTask splashInitTask) {
        this.owner = splashInitTask;
    }

    @Override
    public final void onFailed(int i, String str) {
        this.owner.owner.fail(str);
    }

    @Override
    public final void onSuccess() {
        SplashInitTask splashInitTask = this.owner;
        splashInitTask.owner.interstitial = new InMobiInterstitial(splashInitTask.activity, this.owner.owner.timeoutMillis, this.owner.owner.interstitialListener);
        this.owner.owner.interstitial.load();
    }
}
