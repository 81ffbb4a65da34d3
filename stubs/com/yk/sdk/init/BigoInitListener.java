// Stand-in for the yk ad SDK's Bigo init listener.
package com.yk.sdk.init;

import com.yk.e.inf.IComCallback;

import sg.bigo.ads.BigoAdSdk;

public class BigoInitListener implements BigoAdSdk.InitListener {
    private final IComCallback callback;

    public BigoInitListener(IComCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onInitialized() {
        SdkInitializer.bigoInitialized = true;
        callback.onSuccess();
    }
}
