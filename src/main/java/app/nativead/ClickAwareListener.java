/*
 * When the ad is shown, reports the show and registers a click action with the owner.
 */
package app.nativead;

import ads.util.AdInfoFactory;
import widget.AdLifecycleListener;

public final class ClickAwareListener implements AdLifecycleListener {
    public final WorldNativeAdapter owner;

    public ClickAwareListener(WorldNativeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShown() {
        owner.listener.onAdShow(AdInfoFactory.create(null, owner.adUnit));
        // The listener is checked only when a click actually arrives, because that can happen long
        // after the show. The show report just above does not check it.
        owner.runOnClick(() -> {
            if (owner.listener != null) {
                owner.listener.onAdClick();
            }
        });
    }
}
