/*
 * Runnable that forwards a click to the interstitial listener held by the host's handler. With no
 * listener set, the click is dropped.
 */
package ad.loader;

import ad.ui.InterstitialAdListener;

public final class InterstitialClickNotifier implements Runnable {
    public final InterstitialAdHost owner;

    public InterstitialClickNotifier(InterstitialAdHost host) {
        owner = host;
    }

    @Override
    public final void run() {
        InterstitialAdListener listener = owner.handler.interstitialListener;
        if (listener != null) {
            listener.onAdClick();
        }
    }
}
