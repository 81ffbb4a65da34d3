/*
 * Continues LevelPlayInterstitialAdapter's load after SDK initialization. A failure reports the
 * message through notifyError; a success loads the ad that load created.
 */
package ads.adapter;

import com.yk.e.inf.IComCallback;

public final class LevelPlayLoadCallback implements IComCallback {
   public final LevelPlayInterstitialAdapter owner;

   public LevelPlayLoadCallback(LevelPlayInterstitialAdapter a) {
      this.owner = a;
   }

   @Override
   public final void onFailed(int code, String msg) {
      this.owner.notifyError(msg);
   }

   @Override
   public final void onSuccess() {
      LevelPlayInterstitialAdapter adapter = this.owner;
      // If load did not create the ad, nothing is loaded and no error is reported.
      if (adapter.ad != null) {
         adapter.ad.loadAd();
      }
   }
}
