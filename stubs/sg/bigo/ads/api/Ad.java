// Stand-in for Bigo Ads' loaded ad.
package sg.bigo.ads.api;

import standin.AdStandIn;

public abstract class Ad {
    public final String slotId;
    protected AdInteractionListener listener;
    private boolean destroyed;

    protected Ad(String slotId) {
        this.slotId = slotId;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * True here only after destroy; a real Bigo ad also expires once its valid time passes.
     */
    public boolean isExpired() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    /** Full-screen ads: the stand-in has no screen, so the ad opens, is seen and closes at once. */
    protected void showFullScreen() {
        AdStandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (destroyed) {
                listener.onAdError(new AdError(AdError.ERROR_CODE_AD_EXPIRED, "ad is destroyed"));
                return;
            }
            listener.onAdOpened();
            listener.onAdImpression();
            if (listener instanceof RewardAdInteractionListener) {
                ((RewardAdInteractionListener) listener).onAdRewarded();
            }
            listener.onAdClosed();
        });
    }
}
