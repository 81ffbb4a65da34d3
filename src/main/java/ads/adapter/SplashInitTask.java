/*
 * Runnable that starts SDK initialization for InMobiInterstitialAdapter. It uses the adapter's
 * appId and appKey and passes an InMobiLoadCallback built around this task.
 */
package ads.adapter;

import android.app.Activity;

import com.yk.sdk.init.SdkInitializer;

public final class SplashInitTask implements Runnable {
   public final InMobiInterstitialAdapter owner;
   public final Activity activity;

   public SplashInitTask(InMobiInterstitialAdapter adapter, Activity activity) {
      this.owner = adapter;
      this.activity = activity;
   }

   @Override
   public final void run() {
      SdkInitializer.initInMobi(this.activity, this.owner.appId, this.owner.appKey, new InMobiLoadCallback(this));
   }
}
