// Stand-in for the yk ad SDK's Pangle native render events of the feed loader.
package ads.loader;

import android.view.View;

import ads.util.AdInfoFactory;
import render.RenderListener;

public class PangleEventListener implements RenderListener {
    public final PangleNativeLoader owner;

    public PangleEventListener(PangleNativeLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onRenderSuccess(View view) {
        owner.listener.onAdLoaded(view);
    }

    @Override
    public void onAdShowed() {
        owner.listener.onAdShow(AdInfoFactory.create(null, owner.adType));
    }

    @Override
    public void onAdClicked() {
        owner.listener.onAdClick();
    }
}
