// Stand-in for the Kwai ad SDK's ad factory base.
package com.kwai.network.core;

import java.util.Map;

public abstract class BaseAdFactory {
    public abstract AdResult createResult();

    public abstract AdRenderer createRenderer(AdRenderer.Listener listener);

    public abstract int getType();

    public AdResult adjustResult(AdRequest request, AdContext context, AdResult result, AdConfig adConfig, Map extras) {
        return result;
    }
}
