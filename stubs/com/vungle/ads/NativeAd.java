// Stand-in for Vungle's native ad: a registered view reports the impression when shown and clicks.
package com.vungle.ads;

import android.content.Context;
import android.view.View;

import standin.AdStandIn;

public class NativeAd extends BaseAd {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view) {
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(this);
            }
        });
        AdStandIn.onFirstAttach(view, () -> {
            if (listener != null) {
                listener.onAdImpression(this);
            }
        });
    }
}
