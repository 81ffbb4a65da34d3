// Stand-in for the Kwai ad SDK's ad renderer.
package com.kwai.network.core;

public interface AdRenderer {
    interface Listener {
    }
}
