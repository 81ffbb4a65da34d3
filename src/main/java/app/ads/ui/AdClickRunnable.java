/*
 * When run, passes an ad click to the owner's listener, and does nothing if callbacks are blocked
 * or no listener is set.
 */
package app.ads.ui;

public final class AdClickRunnable implements Runnable {
    public final AdView owner;

    public AdClickRunnable(AdView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (!owner.callbackBlocked && owner.adListener != null) {
            owner.adListener.onAdClick();
        }
    }

}
