/*
 * Runnable that hands the loaded view to the owner's load listener, and skips the call when that
 * listener is null.
 */
package ad.loader;

import ad.ui.AdLoadListener2;
import ad.ui.AdViewListener;
import android.view.View;

public final class AdLoadedNotifier implements Runnable {
    public final AdListener2 owner;
    public final View view;

    /**
     * The view is held as given and passed unchanged to onAdLoaded.
     */
    public AdLoadedNotifier(AdListener2 listener, View view) {
        owner = listener;
        this.view = view;
    }

    @Override
    public final void run() {
        AdLoadListener2 listener = this.owner.loadListener;
        if (listener != null) {
            listener.onAdLoaded(view);
        }
        AdViewListener viewListener = this.owner.handler.viewListener;
    }
}
