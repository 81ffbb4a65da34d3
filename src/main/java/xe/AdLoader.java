/*
 * Records in load whether ContentLinkHandler stored a pending link from the intent's data, and
 * shouldPrepare reports the opposite, so load must run before shouldPrepare.
 */
package xe;

import android.app.Activity;
import android.content.Intent;

import deeplink.ContentLinkHandler;

/** Deep-link loader of the launch screen: keeps a VIEW intent's link for the main host to open. */
public class AdLoader {
    private final Activity activity;
    /**
     * Stays false until load runs, so shouldPrepare answers true if it is asked first.
     */
    private boolean linkLoaded;

    public AdLoader(Activity activity) {
        this.activity = activity;
    }

    public void load(Intent intent) {
        linkLoaded = ContentLinkHandler.storePendingLink(activity, intent.getData(), true);
    }

    /** False when the launch carries a content link to open. */
    public boolean shouldPrepare() {
        return !linkLoaded;
    }
}
