// Stand-in for the Bigo Ads SDK entry point: initialises at once on the main looper.
package sg.bigo.ads;

import android.content.Context;

import sg.bigo.ads.api.AdConfig;
import standin.AdStandIn;

public class BigoAdSdk {
    public interface InitListener {
        void onInitialized();
    }

    public static void initialize(Context context, AdConfig config, InitListener listener) {
        // Ignores context and config, which the real Bigo SDK uses to initialise.
        AdStandIn.post(() -> {
            listener.onInitialized();
        });
    }
}
