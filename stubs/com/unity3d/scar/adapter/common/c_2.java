// Stand-in for Unity Ads' SCAR adapter error handler.
package com.unity3d.scar.adapter.common;

public interface c_2 {
    void handleError(b_2 error);
}
