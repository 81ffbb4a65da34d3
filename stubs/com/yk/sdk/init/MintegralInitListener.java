// Stand-in for the yk ad SDK's Mintegral init listener.
package com.yk.sdk.init;

import com.mbridge.msdk.out.SDKInitStatusListener;
import com.yk.e.inf.IComCallback;

public class MintegralInitListener implements SDKInitStatusListener {
    private final IComCallback callback;

    public MintegralInitListener(IComCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onInitSuccess() {
        SdkInitializer.mintegralInitialized = true;
        callback.onSuccess();
    }

    @Override
    public void onInitFail(String message) {
        callback.onFailed(-1, message);
    }
}
