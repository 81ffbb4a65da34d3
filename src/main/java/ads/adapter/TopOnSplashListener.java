/*
 * Forwards TopOn splash events to an AtSplashAdapter. Click, load, show and dismiss reach the
 * adapter's listener; no-ad errors and load time-outs call the adapter's fail. The deeplink,
 * download-confirm and reward callbacks do nothing.
 */
package ads.adapter;

import android.content.Context;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.api.ATNetworkConfirmInfo;
import com.brilano.sdk.core.api.AdError;
import com.brilano.sdk.splashad.api.ATSplashAdExtraInfo;
import com.brilano.sdk.splashad.api.ATSplashExListener;
import com.yk.e.object.AdInfo;

public final class TopOnSplashListener implements ATSplashExListener {
    public final AtSplashAdapter owner;

    public TopOnSplashListener(AtSplashAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public final void onAdClick(ATAdInfo adInfo) {
        this.owner.listener.onAdClick();
    }

    @Override
    public final void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
    }

    @Override
    public final void onNoAdError(AdError adError) {
        this.owner.fail(adError.toString());
    }

    @Override
    public final void onAdLoaded(boolean isTimeout) {
        this.owner.listener.onAdLoaded();
    }

    @Override
    public final void onAdShow(ATAdInfo adInfo) {
        AtSplashAdapter atSplashAdapter = this.owner;
        // The TopOn ad info is recorded on the adapter first. The listener then receives a new
        // AdInfo rather than one built from that info.
        atSplashAdapter.recordInfo(adInfo);
        atSplashAdapter.listener.onAdShow(new AdInfo());
    }

    @Override
    public final void onSplashAdReward(ATAdInfo adInfo) {
    }

    @Override
    public final void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
        // Dismissal is the only event here that reports onAdClose.
        this.owner.listener.onAdClose();
    }

    @Override
    public final void onAdLoadTimeout() {
        this.owner.fail("TopOn AdLoadTimeout!");
    }
}
