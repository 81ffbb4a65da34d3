/*
 * Close-button handler for MaxNativeLoader: it destroys the ad, then reports a close only if a
 * callback has been set.
 */
package ad.nativeads;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final MaxNativeLoader loader;

    public CloseClickListener(MaxNativeLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onClick(View view) {
        loader.destroyAd();
        if (loader.callback != null) {
            loader.callback.onAdClose();
        }
    }
}
