// Stand-in for the yk ad SDK's preload callback.
package com.yk.e.callBack;

public interface MainPreloadAdCallback {
    void onSucceeded();

    void onFailed();
}
