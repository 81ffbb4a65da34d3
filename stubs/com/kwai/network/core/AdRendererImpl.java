// Stand-in for the Kwai ad SDK's ad renderer.
package com.kwai.network.core;

public class AdRendererImpl implements AdRenderer {
    public final AdRenderer.Listener listener;

    public AdRendererImpl(AdRenderer.Listener listener) {
        this.listener = listener;
    }
}
