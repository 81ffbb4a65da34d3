/*
 * Forwards InMobi interstitial events to the owning InMobiInterstitialAdapter. Click, dismiss,
 * impression and load success go to the adapter's listener. Display and load failures go to the
 * adapter's fail. The remaining callbacks, including fetch success, will-display and displayed,
 * report nothing.
 */
package ads.adapter;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.Map;

import ads.util.AdInfoFactory;

public final class InMobiInterstitialListener extends InterstitialAdEventListener {
    public final InMobiInterstitialAdapter owner;

    public InMobiInterstitialListener(InMobiInterstitialAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public final void onAdClicked(Object obj, Map map) {
        InMobiInterstitial inMobiInterstitial = (InMobiInterstitial) obj;
        InMobiInterstitialAdapter inMobiInterstitialAdapter = this.owner;
        inMobiInterstitialAdapter.listener.onAdClick();
    }

    @Override
    public final void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
        InMobiInterstitialAdapter inMobiInterstitialAdapter = this.owner;
        inMobiInterstitialAdapter.listener.onAdClose();
    }

    @Override
    public final void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
        InMobiInterstitialAdapter inMobiInterstitialAdapter = this.owner;
        inMobiInterstitialAdapter.fail("onAdDisplayFailed");
    }

    @Override
    public final void onAdDisplayed(InMobiInterstitial interstitial, AdMetaInfo adMetaInfo) {
    }

    @Override
    public final void onAdFetchSuccessful(Object obj, AdMetaInfo adMetaInfo) {
        InMobiInterstitial inMobiInterstitial = (InMobiInterstitial) obj;
    }

    @Override
    public final void onAdImpression(Object obj) {
        InMobiInterstitial inMobiInterstitial = (InMobiInterstitial) obj;
        InMobiInterstitialAdapter inMobiInterstitialAdapter = this.owner;
        // The show event carries an AdInfo built from the interstitial and the adapter's adData.
        inMobiInterstitialAdapter.listener.onAdShow(AdInfoFactory.createAdInfo(inMobiInterstitial, inMobiInterstitialAdapter.adData));
    }

    @Override
    public final void onAdLoadFailed(Object obj, InMobiAdRequestStatus inMobiAdRequestStatus) {
        InMobiInterstitial inMobiInterstitial = (InMobiInterstitial) obj;
        InMobiInterstitialAdapter inMobiInterstitialAdapter = this.owner;
        // The failure text has the form "statusCode, message".
        inMobiInterstitialAdapter.fail(inMobiAdRequestStatus.getStatusCode() + ", " + inMobiAdRequestStatus.getMessage());
    }

    @Override
    public final void onAdLoadSucceeded(Object obj, AdMetaInfo adMetaInfo) {
        InMobiInterstitial inMobiInterstitial = (InMobiInterstitial) obj;
        InMobiInterstitialAdapter inMobiInterstitialAdapter = this.owner;
        // Only this callback reports loaded; onAdFetchSuccessful reports nothing.
        inMobiInterstitialAdapter.listener.onAdLoaded();
    }

    @Override
    public final void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
    }

    @Override
    public final void onRewardsUnlocked(InMobiInterstitial inMobiInterstitial, Map map) {
    }

    @Override
    public final void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
    }
}
