/*
 * Delayed final step of closing a video ad. When run, it goes through the AdCloseRunnable's
 * controller and reports the close to that controller's listener.
 */
package ads.adapter;

public final class AdCloseDelayRunnable implements Runnable {

    public final AdCloseRunnable owner;


    public AdCloseDelayRunnable(AdCloseRunnable runnable) {
        this.owner = runnable;
    }


    @Override
    public final void run() {
        this.owner.owner.listener.onAdClose();
    }
}
