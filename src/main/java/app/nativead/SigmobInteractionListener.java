/*
 * Forwards ad interaction events to the adapter's callback.
 */
package app.nativead;

import ads.util.AdInfoFactory;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;

public final class SigmobInteractionListener implements AdInteractionListener {
    public final BigoNativeAdapter owner;

    public SigmobInteractionListener(BigoNativeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdError(AdError error) {
        // The error is reported as "code, message".
        owner.reportError(error.getCode() + ", " + error.getMessage());
    }

    @Override
    public void onAdClicked() {
        // Click, close and impression forwarding do not check the listener for null.
        owner.listener.onAdClick();
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
        owner.listener.onAdClose();
    }

    @Override
    public void onAdImpression() {
        owner.listener.onAdShow(AdInfoFactory.create(null, owner.adUnit));
    }
}
