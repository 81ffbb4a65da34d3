/*
 * Builds the concrete result and renderer for ad type 11, and when adjusting a result copies the
 * enabled flag from the config's policy onto it before passing it to the base class adjustment.
 */
package com.kwai.network.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class AdBridgeFactory extends BaseAdFactory {
    @Override
    @NonNull
    public AdResult createResult() {
        return new AdResultImpl();
    }

    @Override
    @NonNull
    public AdRenderer createRenderer(@NonNull AdRenderer.Listener listener) {
        return new AdRendererImpl(listener);
    }

    @Override
    @NonNull
    public AdResult adjustResult(@NonNull AdRequest request, @NonNull AdContext context, @NonNull AdResult result,
                                 @Nullable AdConfig adConfig, @NonNull Map extras) {
        // The cast requires a result produced by createResult; any other AdResult type throws
        // ClassCastException.
        AdResultImpl resultImpl = (AdResultImpl) result;
        if (adConfig != null) {
            AdInfo adInfo = adConfig.info;
            if (adInfo != null) {
                Policy policy = adInfo.policy;
                // A null adConfig or info leaves enabled untouched, while an info with no policy
                // sets it to false.
                resultImpl.enabled = (policy != null && policy.enabled);
            }
        }
        return (AdResultImpl) super.adjustResult(request, context, resultImpl, adConfig, extras);
    }

    @Override
    public int getType() {
        return 11;
    }
}
