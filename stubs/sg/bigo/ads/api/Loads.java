// Stand-in for Bigo Ads' loading: answers on the main looper, an error for an empty slot id.
package sg.bigo.ads.api;

import java.util.function.Function;

import standin.AdStandIn;

final class Loads {
    static void load(AdLoadListener listener, String slotId, Function<String, Ad> make) {
        AdStandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (slotId == null || slotId.isEmpty()) {
                listener.onError(new AdError(AdError.ERROR_CODE_INVALID_REQUEST, "slot id is empty"));
            } else {
                // Every non-empty slot loads here; real Bigo loads can also fail, such as when
                // there is no fill.
                listener.onAdLoaded(make.apply(slotId));
            }
        });
    }
}
