/*
 * Loads and shows a splash ad in two stages. load stores the activity, container and listener,
 * copies the unit id from adConfig into placementId, and starts SDK initialization with an
 * AtSplashLoadCallback. Once initialization succeeds, that callback builds the ATSplashAd on this
 * adapter and loads it. show checks that the activity is alive, that the ad exists and that it is
 * ready, and only then displays it into the stored container; each failed check goes to
 * notifyError.
 */
package ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.brilano.sdk.splashad.api.ATSplashAd;
import com.yk.sdk.init.SdkInitializer;
import com.yk.e.util.AdLog;

import ad.loader.AdEventListener;
import ads.config.AdConfig;

public final class AtSplashAdapter extends FullScreenAdapterBase {
   /**
    * Read by AtSplashLoadCallback when it builds the ad, so it must hold the unit id before
    * initialization completes; it stays empty until load runs.
    */
   public String placementId = "";
   /**
    * Load timeout in milliseconds, passed to the ATSplashAd constructor.
    */
   public final int timeoutMs = 5000;
   public final TopOnSplashListener adListener = new TopOnSplashListener(this);
   public Activity activity;
   public ATSplashAd splashAd;
   public ViewGroup container;
   public AdEventListener listener;

   @Override
   public final void load(Activity activity, ViewGroup v, AdEventListener el) {
      this.activity = activity;
      this.container = v;
      this.listener = el;
      
      try {
         AdConfig config = adConfig;
         String appId = config.appId;
         String appKey = config.appKey;
         this.placementId = config.unitId;
         // The callback reads placementId and timeoutMs from this adapter, which is why
         // placementId is assigned before this call.
         SdkInitializer.initTopOn(activity, appId, appKey, new AtSplashLoadCallback(this, activity));
      } catch (Exception e) {
         AdLog.e(e.getMessage(), e);
         this.onLoadException(e);
      }
   }

   @Override
   public final void show() {
      try {
         if (this.activity != null && !this.activity.isFinishing()) {
            if (this.splashAd == null) {
               this.notifyError("SplashAd is null!");
            } else {
               // The placement scenario is entered on every show attempt, before readiness is
               // checked.
               this.splashAd.entryAdScenario(this.placementId);
               if (!this.splashAd.isAdReady()) {
                  this.notifyError("SplashAd is not ready!");
               } else {
                  this.splashAd.show(this.activity, this.container, this.adTag);
               }
            }
         } else {
            this.notifyError("SplashAD activity is finish!");
         }
      } catch (Exception e) {
         this.onShowException(e);
      }
   }
}
