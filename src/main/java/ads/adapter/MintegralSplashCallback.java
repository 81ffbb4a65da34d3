/*
 * Forwards splash show events to MintegralAdController's listener: a click, a dismiss and a
 * successful show become onAdClick, onAdClose and onAdShow. A show failure goes to notifyError
 * instead, and tick and zoom-out events are only logged.
 */
package ads.adapter;

import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.yk.e.util.AdLog;

import ads.util.AdInfoFactory;

public final class MintegralSplashCallback implements MBSplashShowListener {
   public final MintegralAdController owner;

   public MintegralSplashCallback(MintegralAdController c) {
      this.owner = c;
   }

   @Override
   public final void onAdClicked(MBridgeIds ids) {
      // Listener calls are skipped while the controller has no listener set.
      if (this.owner.listener != null) {
         this.owner.listener.onAdClick();
      }
   }

   @Override
   public final void onAdTick(MBridgeIds ids, long l) {
      AdLog.d("onAdTick");
   }

   @Override
   public final void onDismiss(MBridgeIds ids, int t) {
      if (this.owner.listener != null) {
         // The dismiss type t is ignored, so every dismiss is reported as a close.
         this.owner.listener.onAdClose();
      }
   }

   @Override
   public final void onShowFailed(MBridgeIds ids, String ms) {
      this.owner.notifyError(ms);
   }

   @Override
   public final void onShowSuccessed(MBridgeIds ids) {
      if (this.owner.listener != null) {
         // No SDK ad info is available here, so the show info is built from null plus the
         // controller's adTag.
         this.owner.listener.onAdShow(AdInfoFactory.buildAdInfo(null, this.owner.adTag));
      }
   }

   @Override
   public final void onZoomOutPlayFinish(MBridgeIds ids) {
      AdLog.d("onZoomOutPlayFinish");
   }

   @Override
   public final void onZoomOutPlayStart(MBridgeIds ids) {
      AdLog.d("onZoomOutPlayStart");
   }
}
