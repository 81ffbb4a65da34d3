/*
 * Timeout callback for MaxMrecBanner: when the timer completes before the ad has loaded, it
 * reports a time-out error and marks the banner timed out.
 */
package ads2;

import ads.util.CompletionCallback;

public final class TimeoutListener implements CompletionCallback {
    public final MaxMrecBanner banner;

    public TimeoutListener(MaxMrecBanner banner) {
        this.banner = banner;
    }

    @Override
    public final void onComplete() {
        MaxMrecBanner banner = this.banner;

        if (!banner.loaded) {
            banner.onError("load ad time out!");
            this.banner.timedOut = true;
        }

    }
}
