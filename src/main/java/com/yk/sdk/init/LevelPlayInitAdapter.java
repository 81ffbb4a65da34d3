/*
 * Bridges LevelPlay's init listener to an IComCallback. Failure reports code -1 with LevelPlay's
 * error message. Success calls onSuccess and then sets SdkInitializer.levelPlayInitialized, the
 * flag initLevelPlay checks.
 */
package com.yk.sdk.init;

import com.unity3d.mediation.LevelPlayConfiguration;
import com.unity3d.mediation.LevelPlayInitError;
import com.unity3d.mediation.LevelPlayInitListener;
import com.yk.e.inf.IComCallback;

public final class LevelPlayInitAdapter implements LevelPlayInitListener {
    public final IComCallback callback;

    public LevelPlayInitAdapter(IComCallback adCallback) {
        this.callback = adCallback;
    }

    @Override
    public final void onInitFailed(LevelPlayInitError error) {
        this.callback.onFailed(-1, error.getErrorMessage());
    }

    @Override
    public final void onInitSuccess(LevelPlayConfiguration configuration) {
        this.callback.onSuccess();
        SdkInitializer.levelPlayInitialized = true;
    }
}
