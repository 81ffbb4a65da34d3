/*
 * Load timeout: if the loader has not finished by the time this runs, it reports a "load ad time
 * out!" failure and marks the loader as timed out.
 */
package ads.util;

public final class LoadTimeoutTask implements Runnable {
    public final AdLoader loader;

    public LoadTimeoutTask(AdLoader adLoader) {
        super();
        this.loader = adLoader;
    }

    @Override
    public final void run() {
        if (!this.loader.loadFinished) {
            AdLoader.notifyLoadFailed(this.loader, "load ad time out!");
            this.loader.timedOut = true;
        }

    }
}
