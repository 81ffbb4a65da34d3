/*
 * Receives the Bigo load result for a BigoNativeLoader. A loaded ad is stored on the slot, wired
 * to the slot's interaction listener, rendered through BigoAdBuilder at the configured height and
 * handed to the slot's listener. A load error becomes a "code, message" string reported through
 * the slot.
 */
package app.nativead;

import com.yk.e.util.IDUtil;

import ads.util.AdTracker;
import nativeview.BigoAdBuilder;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.NativeAd;

public final class BigoAdLoadListener
    implements AdLoadListener
{

    @Override
    public final void onAdLoaded(Ad ad)
    {
        NativeAd nativeAd = (NativeAd) ad;
        BigoNativeAdapter slot = loader.slot;
        // This must happen before the builder is created, because the builder reads the ad back
        // from loader.slot.nativeAd.
        slot.nativeAd = nativeAd;
        nativeAd.setAdInteractionListener(slot.adListener);
        // height of the native ad view
        int dimensionpixeloffset = loader.activity.getResources().getDimensionPixelOffset(IDUtil.getDimen(loader.activity, "dp_135"));
        BigoAdBuilder bigoadbuilder = new BigoAdBuilder(loader.activity, loader.slot.nativeAd);
        bigoadbuilder.setLayout(loader.activity, -1, dimensionpixeloffset, -1, dimensionpixeloffset);
        // The AdChoices view may be absent; when present it is hidden with View.GONE (8).
        if (bigoadbuilder.adChoicesView != null)
            bigoadbuilder.adChoicesView.setVisibility(8);
        AdTracker.track(bigoadbuilder.view);
        loader.slot.listener.onAdLoaded(bigoadbuilder.view);
    }

    @Override
    public final void onError(AdError aderror)
    {
        loader.slot.reportError((new StringBuilder()).append(aderror.getCode()).append(", ").append(aderror.getMessage()).toString());
    }

    public final BigoNativeLoader loader;

    public BigoAdLoadListener(BigoNativeLoader bigonativeloader)
    {
        loader = bigonativeloader;
    }
}
