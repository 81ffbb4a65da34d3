/*
 * Continues PangleAdController's load after PAGSdk initialization. Success sends an app-open
 * request, with the controller's timeout and placement id, to its loadListener; failure reports
 * the code and message joined by ", ".
 */
package ads.adapter;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;

public final class PangleInitCallback implements PAGSdk.PAGInitCallback {
   public final PangleAdController owner;

   public PangleInitCallback(PangleAdController c) {
      this.owner = c;
   }

   @Override
   public final void fail(int code, String msg) {
      this.owner.notifyError(code + ", " + msg);
   }

   @Override
   public final void success() {
      PAGAppOpenRequest request = new PAGAppOpenRequest();
      request.setTimeout(this.owner.timeout);
      PAGAppOpenAd.loadAd(this.owner.placementId, request, this.owner.loadListener);
   }
}
