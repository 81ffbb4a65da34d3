/*
 * Reports each tap on the ad view as a click. onAdClick fires unless callbacks are blocked or no
 * listener is set, and event 27 is tracked either way.
 */
package app.ads.ui;

import android.view.View;

public final class AdClickListener implements View.OnClickListener {
    public final AdView owner;

    public AdClickListener(AdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if (!this.owner.callbackBlocked) {
            if (this.owner.adListener != null) {
                this.owner.adListener.onAdClick();
            }
        }

        this.owner.trackEvent(this.owner.activity, 27);

    }

}
