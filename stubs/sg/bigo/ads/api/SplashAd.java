// Stand-in for Bigo Ads' splash ad.
package sg.bigo.ads.api;

import android.view.View;
import android.view.ViewGroup;

import standin.AdStandIn;

public class SplashAd extends Ad {
    private View adView;

    public SplashAd(String slotId) {
        super(slotId);
    }

    public void showInAdContainer(ViewGroup container) {
        // Shows a local grey label with a Skip text instead of the ad creative Bigo renders.
        adView = AdStandIn.view(container.getContext(), "bigo splash " + slotId, "Skip", () -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        }, () -> {
            if (AdStandIn.detach(adView) && listener != null) {
                listener.onAdClosed();
            }
        });
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdImpression();
        }
    }
}
