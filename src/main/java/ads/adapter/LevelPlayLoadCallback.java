package ads.adapter;

import com.yk.e.inf.IComCallback;

public final class LevelPlayLoadCallback implements IComCallback {
   public final LevelPlayInterstitialAdapter owner;

   public LevelPlayLoadCallback(LevelPlayInterstitialAdapter a) {
      this.owner = a;
   }

   @Override
   public final void onFailed(int t, String ms) {
      this.owner.notifyError(ms);
   }

   @Override
   public final void onSuccess() {
      LevelPlayInterstitialAdapter a = this.owner;
      // Skips loading if the ad was never created. No error is reported in that case.
      if (a.ad != null) {
         a.ad.loadAd();
      }
   }
}
