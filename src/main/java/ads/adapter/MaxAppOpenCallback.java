/*
 * Runs after AppLovin SDK init. On success it creates a MaxAppOpenAd for the controller's ad unit
 * with the application context, attaches the controller's listener and starts loading. On failure
 * it fails the controller with the message only; the code is dropped.
 */
package ads.adapter;

import android.app.Activity;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.yk.e.inf.IComCallback;

public final class MaxAppOpenCallback implements IComCallback {
    public final AppLovinAdController owner;
    public final Activity activity;

    public MaxAppOpenCallback(AppLovinAdController adController, Activity activity) {
        this.owner = adController;
        this.activity = activity;
    }

    @Override
    public final void onFailed(int code, String message) {
        AppLovinAdController appLovinAdController = this.owner;
        appLovinAdController.fail(message);
    }

    @Override
    public final void onSuccess() {
        AppLovinAdController appLovinAdController = this.owner;
        appLovinAdController.ad = new MaxAppOpenAd(appLovinAdController.adUnitId, this.activity.getApplicationContext());
        // The listener is set before loadAd, so the load result is delivered.
        this.owner.ad.setListener(this.owner.adListener);
        this.owner.ad.loadAd();
    }
}
