/*
 * Posted with the loader's timeout; if no ad has loaded by then it fails the load, which
 * InMobiNativeLoader reports once.
 */
package ad.nativeads;

public final class LoadTimeoutTask implements Runnable {
    public final InMobiNativeLoader loader;

    public LoadTimeoutTask(InMobiNativeLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        if (!loader.loaded) {
            loader.fail("load ad time out!");
        }
    }
}
