/*
 * Receives the Bigo native ad load result for a BigoNativeLoader, which it reaches through the
 * NativeAdLoadCallback that created it. On success it stores the ad, wires its interaction events,
 * renders it with BigoAdBuilder and hands the resulting view to the loader's callback. On error it
 * reports the code and message through the loader's fail.
 */
package ad.nativeads;

import android.view.View;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.NativeAd;

import render.BigoAdBuilder;
import ads.util.AdViewTracker;

public final class BigoAdLoadListener implements AdLoadListener {
    public final NativeAdLoadCallback owner;

    public BigoAdLoadListener(NativeAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        owner.host.nativeAd = (NativeAd) ad;
        owner.host.nativeAd.setAdInteractionListener(owner.host.eventListener);
        // The reference size for the aspect ratio is the config width and height, falling back to
        // 1000 and 570 when there is no config or a field is zero.
        int baseWidth = 1000;
        if (owner.host.config != null) {
            baseWidth = owner.host.config.width;
            if (baseWidth == 0)
                baseWidth = 1000;
        }
        int baseHeight = 570;
        if (owner.host.config != null) {
            baseHeight = owner.host.config.height;
            if (baseHeight == 0)
                baseHeight = 570;
        }
        owner.host.holder = new BigoAdBuilder(owner.activity, owner.host.nativeAd);
        owner.host.holder.render(owner.activity, baseWidth, baseHeight, owner.host.width, owner.host.height);
        // Shows the click view (0 is View.VISIBLE) and routes its clicks to the host's
        // loadListener.
        if (owner.host.holder.clickView != null)
            owner.host.holder.clickView.setVisibility(0);
        View clickView = owner.host.holder.clickView;
        if (clickView != null)
            clickView.setOnClickListener(owner.host.loadListener);
        AdViewTracker.track(owner.host.holder.view);
        owner.host.callback.onAdLoaded(owner.host.holder.view);
    }

    @Override
    public final void onError(AdError error) {
        owner.host.fail(error.getCode() + ", " + error.getMessage());
    }
}
