/*
 * Loads and shows an interstitial and forwards its events to an AdEventListener. load creates the
 * ad with the configured unit id, registers this adapter as the ad's listener, then starts SDK
 * initialization; the LevelPlayLoadCallback calls loadAd once initialization succeeds. The SDK
 * reports results through the listener methods below: load, show, click and close become listener
 * calls, and failures become notifyError messages with the code and text joined.
 */
package ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;
import com.yk.sdk.init.SdkInitializer;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;

import ad.loader.AdEventListener;
import ads.config.AdConfig;
import ads.util.AdInfoFactory;

public final class LevelPlayInterstitialAdapter extends FullScreenAdapterBase
 implements LevelPlayInterstitialAdListener {
   public LevelPlayInterstitialAd ad;
   /**
    * Holds config.appId, the same value used as the initialization token, not the unit id that
    * builds the ad.
    */
   public String adUnitId = "";
   public Activity activity;
   public AdEventListener listener;

   @Override
   public final void load(Activity a, ViewGroup v, AdEventListener el) {
      this.activity = a;
      this.listener = el;

      try {
         AdConfig config = adConfig;
         String token = config.appId;
         this.adUnitId = token;
         String unitId = config.unitId;
         // The ad and its listener must exist before initialization starts, because the init
         // callback loads only a non-null ad.
         this.ad = new LevelPlayInterstitialAd(unitId);
         this.ad.setListener(this);
         SdkInitializer.initLevelPlay(a, token, new LevelPlayLoadCallback(this));
         Constant.addFragmentListener(a, new EmptyLifeListener());
      } catch (Exception e) {
         AdLog.e(e.getMessage(), e);
         this.onLoadException(e);
      }
   }

   @Override
   public final void show() {
      try {
         if (this.activity != null && !this.activity.isFinishing()) {
            // If the ad is missing or not ready, nothing is shown and no error is reported.
            if (this.ad != null && this.ad.isAdReady()) {
               this.ad.showAd(this.activity);
            }
         } else {
            this.notifyError("SplashAD activity is finish!");
         }
      } catch (Exception e) {
         this.onShowException(e);
      }
   }

   @Override
   public final void onAdClicked(LevelPlayAdInfo info) {
      // Each override runs the interface default first, then forwards to the listener stored by
      // load; load must therefore have run before the SDK calls back.
      LevelPlayInterstitialAdListener.super.onAdClicked(info);
      this.listener.onAdClick();
   }

   @Override
   public final void onAdClosed(LevelPlayAdInfo info) {
      LevelPlayInterstitialAdListener.super.onAdClosed(info);
      this.listener.onAdClose();
   }

   @Override
   public final void onAdDisplayFailed(LevelPlayAdError e, LevelPlayAdInfo info) {
      LevelPlayInterstitialAdListener.super.onAdDisplayFailed(e, info);
      // For example, error code 509 with message "x" gives "509, x".
      this.notifyError(e.getErrorCode() + ", " + e.getErrorMessage());
   }

   @Override
   public final void onAdDisplayed(LevelPlayAdInfo info) {
      // The show info combines the SDK's ad info with this adapter's adTag.
      this.listener.onAdShow(AdInfoFactory.buildAdInfo(info, this.adTag));
   }

   @Override
   public final void onAdLoadFailed(LevelPlayAdError e) {
      this.notifyError(e.getErrorCode() + ", " + e.getErrorMessage());
   }

   @Override
   public final void onAdLoaded(LevelPlayAdInfo info) {
      this.listener.onAdLoaded();
   }
}
