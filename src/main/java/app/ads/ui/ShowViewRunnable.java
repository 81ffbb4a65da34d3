/*
 * When run, makes the owner's ad container visible and changes no other state.
 */
package app.ads.ui;

import android.view.View;

public final class ShowViewRunnable implements Runnable {

    public final AdView owner;

    public ShowViewRunnable(AdView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.adContainer.setVisibility(View.VISIBLE);
    }
}
