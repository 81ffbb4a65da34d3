/*
 * Continues a Vungle native load after SDK initialisation. On success it creates a NativeAd for
 * the loader's placement id, attaches the loader's event listener and loads it. On failure it
 * passes a message to the loader's onInitError.
 */
package ads.loader;

import android.app.Activity;

import com.vungle.ads.AdConfig;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleError;

public final class VungleInitListener implements InitializationListener {
    public final VungleNativeLoader owner;
    public final Activity activity;

    public VungleInitListener(VungleNativeLoader owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        BaseAd loader = new NativeAd(activity.getApplicationContext(), owner.posId);
        new AdConfig();
        // The listener is attached before load so that the load callbacks reach the loader.
        loader.setAdListener(owner.eventListener);
        loader.load();
    }

    @Override
    public final void onError(VungleError vungleError) {
        owner.onInitError("Vungle init failed, InitCallback - onError: " + vungleError.getLocalizedMessage());
    }
}
