/*
 * Runnable that tells the host handler's close listener the ad has closed, and does nothing when
 * no listener is set.
 */
package ad.loader;

import ad.ui.AdCloseListener;

public final class AdCloseNotifier implements Runnable {
    public final AdHost owner;

    public AdCloseNotifier(AdHost host) {
        owner = host;
    }

    @Override
    public final void run() {
        AdCloseListener listener = owner.handler.closeListener;
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
