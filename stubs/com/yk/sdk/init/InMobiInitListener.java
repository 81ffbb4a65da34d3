// Stand-in for the yk ad SDK's InMobi init listener.
package com.yk.sdk.init;

import com.inmobi.sdk.SdkInitializationListener;
import com.yk.e.inf.IComCallback;

public class InMobiInitListener implements SdkInitializationListener {
    private final IComCallback callback;

    public InMobiInitListener(IComCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onInitializationComplete(Error error) {
        if (error != null) {
            callback.onFailed(-1, error.getMessage());
            return;
        }
        SdkInitializer.inMobiInitialized = true;
        callback.onSuccess();
    }
}
