/*
 * Bridges LevelPlay's init listener to an SdkInitCallback. On failure it passes LevelPlay's error
 * message to the callback's listener.onError. On success it calls onSuccess and then sets the flag
 * that makes later initIronSource calls skip LevelPlay.init.
 */
package com.yk.sdk.init;

import adapter.SdkInitCallback;

import com.unity3d.mediation.LevelPlayConfiguration;
import com.unity3d.mediation.LevelPlayInitError;
import com.unity3d.mediation.LevelPlayInitListener;

public final class LevelPlayCallbackAdapter implements LevelPlayInitListener {
    public final SdkInitCallback callback;

    public LevelPlayCallbackAdapter(SdkInitCallback adCallback) {
        this.callback = adCallback;
    }

    @Override
    public final void onInitFailed(LevelPlayInitError error) {
        this.callback.listener.onError(error.getErrorMessage());
    }

    @Override
    public final void onInitSuccess(LevelPlayConfiguration configuration) {
        this.callback.onSuccess();
        // Set after onSuccess, so code run inside onSuccess still sees false.
        SdkInitializer.ironSourceLevelPlayInitialized = true;
    }
}
