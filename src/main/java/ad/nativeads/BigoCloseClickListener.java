/*
 * Click handler for BigoNativeLoader's close view: it destroys the ad, then reports onAdClose to
 * the loader's callback.
 */
package ad.nativeads;

import android.view.View;

public final class BigoCloseClickListener implements View.OnClickListener {
    public final BigoNativeLoader owner;

    public BigoCloseClickListener(BigoNativeLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.destroyAd();
        owner.callback.onAdClose();
    }
}
