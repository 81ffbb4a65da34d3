// Stand-in for TopOn's shown-ad info.
package com.brilano.sdk.core.api;

public class ATAdInfo {
    public final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }
}
