// Stand-in for the yk ad SDK's Pangle native render events.
package ad.nativeads;

import android.view.View;

import ads.util.AdInfoFactory;
import render.RenderListener;

public class PosIdNativeEventListener implements RenderListener {
    public final PosIdNativeLoader owner;

    public PosIdNativeEventListener(PosIdNativeLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onRenderSuccess(View view) {
        owner.callback.onAdLoaded(view);
    }

    @Override
    public void onAdShowed() {
        owner.callback.onAdShow(AdInfoFactory.create(owner.holder.ad, owner.slotId));
    }

    @Override
    public void onAdClicked() {
        owner.callback.onAdClick();
    }
}
