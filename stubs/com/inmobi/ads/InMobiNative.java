// Stand-in for InMobi's native ad.
package com.inmobi.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.inmobi.ads.listeners.NativeAdEventListener;

import standin.AdStandIn;

public class InMobiNative {
    public final long placementId;
    private final NativeAdEventListener listener;
    private boolean destroyed;

    public InMobiNative(Context context, long placementId, NativeAdEventListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load() {
        AdStandIn.post(() -> {
            if (destroyed) {
                return;
            }
            if (placementId <= 0) {
                listener.onAdLoadFailed(this, new InMobiAdRequestStatus(1, "invalid placement id"));
            } else {
                listener.onAdLoadSucceeded(this, new AdMetaInfo());
            }
        });
    }

    /** The ad's view: its impression is reported when shown, a click on it reaches the listener. */
    public View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, int width) {
        // convertView and parent are ignored and a new placeholder is built on each call, whereas
        // InMobi renders the loaded ad's creative.
        View view = AdStandIn.view(context, "inmobi native " + placementId, null, () -> listener.onAdClicked(this), null);
        view.setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AdStandIn.onFirstAttach(view, () -> {
            if (!destroyed) {
                listener.onAdImpression(this);
            }
        });
        return view;
    }

    public void destroy() {
        destroyed = true;
    }
}
