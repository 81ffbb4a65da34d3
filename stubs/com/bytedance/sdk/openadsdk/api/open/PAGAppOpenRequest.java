// Stand-in for Pangle's app-open request.
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {
    /**
     * Nothing here reads it; real Pangle uses it as the load timeout.
     */
    public int timeout;

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
