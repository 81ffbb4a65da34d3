/*
 * Click handler for MintegralNativeLoader's close view: it destroys the ad and reports onAdClose
 * only when a callback is set, so a null callback is skipped rather than dereferenced.
 */
package ad.nativeads;

import android.view.View;

public final class CloseClickListener2 implements View.OnClickListener {
    public final MintegralNativeLoader owner;

    public CloseClickListener2(MintegralNativeLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.destroyAd();
        if (owner.callback != null)
            owner.callback.onAdClose();
    }
}
