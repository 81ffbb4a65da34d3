/*
 * Continues AtSplashAdapter's load after SDK initialization. On failure it reports only the
 * message; the code is dropped. On success it builds the splash ad from the adapter's placement
 * id, listener and timeout, then loads it.
 */
package ads.adapter;

import android.app.Activity;

import com.brilano.sdk.splashad.api.ATSplashAd;
import com.yk.e.inf.IComCallback;

public final class AtSplashLoadCallback implements IComCallback {
   public final AtSplashAdapter owner;
   public final Activity activity;

   public AtSplashLoadCallback(AtSplashAdapter adapter, Activity activity) {
      this.owner = adapter;
      this.activity = activity;
   }

   @Override
   public final void onFailed(int code, String msg) {
      this.owner.notifyError(msg);
   }

   @Override
   public final void onSuccess() {
      // The ad is stored on the adapter before loading, because show reads it from there.
      this.owner.splashAd = new ATSplashAd(this.activity, this.owner.placementId, this.owner.adListener, this.owner.timeoutMs);
      this.owner.splashAd.loadAd();
   }
}
