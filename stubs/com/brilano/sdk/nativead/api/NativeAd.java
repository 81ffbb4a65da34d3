// Stand-in for TopOn's loaded native ad.
package com.brilano.sdk.nativead.api;

import android.view.ViewGroup;

import com.brilano.sdk.core.api.ATAdInfo;

import standin.AdStandIn;

public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private boolean destroyed;

    NativeAd(String placementId) {
        this.info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    /**
     * Here one placeholder view is added and the video callbacks never fire, unlike real TopOn,
     * which renders the network's creative.
     */
    public void renderAdContainer(ATNativeAdView view) {
        view.removeAllViews();
        view.addView(AdStandIn.view(view.getContext(), "topon native " + info.placementId, dislikeListener == null ? null : "×", () -> {
            if (eventListener != null && !destroyed) {
                eventListener.onAdClicked(view, info);
            }
        }, () -> dislikeListener.onAdCloseButtonClick(view, info)), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdStandIn.onFirstAttach(view, () -> {
            if (eventListener != null && !destroyed) {
                eventListener.onAdImpressed(view, info);
            }
        });
    }

    public void destory() {
        destroyed = true;
    }
}
