/*
 * Reports a load timeout for an InMobiAdapter unless the ad has loaded by then.
 */
package app.nativead;

public final class DelayedTimeoutTask implements Runnable {
    public final InMobiAdapter owner;

    public DelayedTimeoutTask(InMobiAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.isLoaded) {
            // The timeout goes through InMobiAdapter.reportError, which drops it if a failure has
            // already been reported.
            owner.reportError("load ad time out!");
        }
    }
}
