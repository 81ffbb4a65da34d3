/*
 * Handles the Pangle app-open load result for a PangleAdController. A loaded ad is cast to
 * PAGAppOpenAd, stored on the controller and reported as loaded. An error calls failLoad with
 * "code, message".
 */
package ads.adapter;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;

public final class PangleAppOpenListener implements PAGAppOpenAdLoadListener {
    public final PangleAdController owner;

    public PangleAppOpenListener(PangleAdController pangleAdController) {
        this.owner = pangleAdController;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGAppOpenAd pAGAppOpenAd = (PAGAppOpenAd) obj;
        PangleAdController pangleAdController = this.owner;
        // The ad is stored before onAdLoaded, so it is available when the listener reacts.
        pangleAdController.appOpenAd = pAGAppOpenAd;
        pangleAdController.listener.onAdLoaded();
    }

    @Override
    public final void onError(int i, String str) {
        PangleAdController pangleAdController = this.owner;
        pangleAdController.failLoad(i + ", " + str);
    }
}
