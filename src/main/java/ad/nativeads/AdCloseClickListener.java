/*
 * Click handler for VungleNativeAd's close view: it destroys the ad first, then reports onAdClose
 * to the ad's listener.
 */
package ad.nativeads;

import android.view.View;

public final class AdCloseClickListener implements View.OnClickListener {
    public final VungleNativeAd owner;

    public AdCloseClickListener(VungleNativeAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.destroyAd();
        owner.listener.onAdClose();
    }
}
