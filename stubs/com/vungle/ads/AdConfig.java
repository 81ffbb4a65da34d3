// Stand-in for Vungle's ad config.
package com.vungle.ads;

public class AdConfig {
    public int adOrientation;

    public void setAdOrientation(int orientation) {
        this.adOrientation = orientation;
    }
}
