/*
 * Continues BigoAdHolder's load after SDK initialization. On success, it builds a splash request
 * from the holder's slot id, the app's icon resource and the app name, then loads that request
 * through a SplashAdLoader that reports to a BigoLoadListener. On failure, it passes the message
 * to notifyError.
 */
package ads.adapter;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.yk.e.inf.IComCallback;
import com.yk.e.util.AdLog;

import ads.util.AdInfoFactory;

import sg.bigo.ads.api.SplashAdLoader;
import sg.bigo.ads.api.SplashAdRequest;

public final class SplashLoadCallback implements IComCallback {
   public final BigoAdHolder owner;
   public final Activity activity;

   public SplashLoadCallback(BigoAdHolder h, Activity a) {
      this.owner = h;
      this.activity = a;
   }

   @Override
   public final void onFailed(int code, String msg) {
      this.owner.notifyError(msg);
   }

   @Override
   public final void onSuccess() {
      SplashAdRequest request = (new SplashAdRequest.Builder()).withSlotId(this.owner.slotId)
         .withAppLogo(getApplicationIcon(this.activity))
         .withAppName(AdInfoFactory.getAppName(this.activity))
         .build();
      (new SplashAdLoader.Builder()).withAdLoadListener(new BigoLoadListener(this)).build().loadAd(request);
   }

   /**
    * Reads the application's icon resource id from PackageManager. If the package is not found, it
    * logs the exception and returns 0.
    */
   private static int getApplicationIcon(Activity a) {
      int icon = 0;

      try {
         icon = a.getPackageManager()
            .getApplicationInfo(a.getPackageName(), 0)
            .icon;
      } catch (PackageManager.NameNotFoundException e) {
         AdLog.e(e.getMessage(), e);
      }

      return icon;
   }
}
