// Stand-in for the yk SDK facade's init callback.
package com.solrolio.sdk.callBack;

public interface InitSdkCallback {
    void onInitSuccess();

    void onInitFailed(int code, String msg);
}
