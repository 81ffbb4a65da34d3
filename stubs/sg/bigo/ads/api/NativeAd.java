// Stand-in for Bigo Ads' native ad: a registered view reports the impression when shown and clicks.
package sg.bigo.ads.api;

import android.view.View;

import standin.AdStandIn;

public class NativeAd extends Ad {
    public NativeAd(String slotId) {
        super(slotId);
    }

    public void registerViewForInteraction(View view) {
        view.setOnClickListener(v -> {
            if (listener != null && !isExpired()) {
                listener.onAdClicked();
            }
        });
        AdStandIn.onFirstAttach(view, () -> {
            if (listener != null && !isExpired()) {
                listener.onAdImpression();
            }
        });
    }
}
