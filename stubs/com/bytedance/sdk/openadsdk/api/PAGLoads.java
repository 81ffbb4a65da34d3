// Stand-in for Pangle's ad loading: answers on the main looper, an error for an empty placement id.
package com.bytedance.sdk.openadsdk.api;

import java.util.function.BiConsumer;

import standin.AdStandIn;

public final class PAGLoads {
    public static final int ERROR_NO_PLACEMENT = 40006;

    /**
     * Any non-empty id loads here, with no network request.
     */
    public static void load(String placementId, Runnable loaded, BiConsumer<Integer, String> error) {
        AdStandIn.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                error.accept(ERROR_NO_PLACEMENT, "placement id is empty");
            } else {
                loaded.run();
            }
        });
    }
}
