/*
 * Click handler for InMobiNativeLoader's close view: it destroys the ad first, then reports
 * onAdClose to the loader's callback.
 */
package ad.nativeads;

import android.view.View;

public final class NativeCloseClickListener implements View.OnClickListener {
    public final InMobiNativeLoader owner;

    public NativeCloseClickListener(InMobiNativeLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.destroyAd();
        owner.callback.onAdClose();
    }
}
