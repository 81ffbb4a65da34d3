/*
 * Runnable that forwards a close event to the banner listener on the host's handler, if one is
 * set.
 */
package ad.loader;

import ad.ui.BannerAdListener;

public final class BannerCloseNotifier implements Runnable {
    public final BannerAdHost owner;

    public BannerCloseNotifier(BannerAdHost host) {
        owner = host;
    }

    @Override
    public final void run() {
        BannerAdListener listener = owner.handler.bannerListener;
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
