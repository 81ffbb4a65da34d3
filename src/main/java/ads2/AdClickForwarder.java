/*
 * Reports an ad show to the host's listener, then installs a click action that forwards clicks to
 * that listener.
 */
package ads2;

import ad.loader.AdListener3;
import ad.loader.AdShowCallback;

import ads.util.AdInfoFactory;

public final class AdClickForwarder implements AdShowCallback {
    public final AdHost ad;

    public AdClickForwarder(AdHost ad) {
        this.ad = ad;
    }

    @Override
    public final void onShow() {
        this.ad.adListener.onAdShow(AdInfoFactory.create(null, this.ad.adSource));
        this.ad.setClickAction(() -> {
            // The listener is read at click time, so one replaced or cleared after the show is
            // respected.
            AdListener3 listener = this.ad.adListener;
            if (listener != null) {
                listener.onAdClick();
            }

        });
    }
}
