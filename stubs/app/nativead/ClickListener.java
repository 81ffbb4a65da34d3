// Stand-in for the yk ad SDK's Pangle feed native render events.
package app.nativead;

import android.view.View;

import ads.util.AdInfoFactory;
import render.RenderListener;

public class ClickListener implements RenderListener {
    public final InnerNativeAdapter owner;

    public ClickListener(InnerNativeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onRenderSuccess(View view) {
        owner.listener.onAdLoaded(view);
    }

    @Override
    public void onAdShowed() {
        owner.listener.onAdShow(AdInfoFactory.create(null, owner.adUnit));
    }

    @Override
    public void onAdClicked() {
        owner.listener.onAdClick();
    }
}
