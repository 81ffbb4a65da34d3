// Stand-in for Vungle's ad: load() answers on the main looper.
package com.vungle.ads;

import android.content.Context;

import standin.AdStandIn;

public abstract class BaseAd {
    public final Context context;
    public final String placementId;
    protected BaseAdListener listener;
    private boolean loaded;

    protected BaseAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(BaseAdListener listener) {
        this.listener = listener;
    }

    /**
     * Any non-empty placement id loads here with no ad request, unlike the Vungle SDK.
     */
    public void load() {
        AdStandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (placementId == null || placementId.isEmpty()) {
                listener.onAdFailedToLoad(this, new VungleError("placement id is empty"));
                return;
            }
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    public boolean canPlayAd() {
        return loaded;
    }
}
