/*
 * Runs after the loader's timeout and fails the load unless loaded is already true;
 * SplashAdLoader2.fail drops it if a failure was already reported.
 */
package ads3;

public final class TimeoutTask implements Runnable {

    public final SplashAdLoader2 loader;

    public TimeoutTask(SplashAdLoader2 loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (!loader.loaded) {
            loader.fail("load ad time out!");
        }
    }
}
