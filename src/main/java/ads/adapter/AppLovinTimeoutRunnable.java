/*
 * Time-out check for an AppLovin load. If the controller has not marked itself loaded when this
 * runs, it reports a time-out failure and then sets timedOut.
 */
package ads.adapter;

public final class AppLovinTimeoutRunnable implements Runnable {
    public final AppLovinAdController owner;

    public AppLovinTimeoutRunnable(AppLovinAdController appLovinAdController) {
        this.owner = appLovinAdController;
    }

    @Override
    public final void run() {
        AppLovinAdController appLovinAdController = this.owner;
        if (!appLovinAdController.loaded) {
            appLovinAdController.fail("load ad time out!");
            this.owner.timedOut = true;
        }
    }
}
