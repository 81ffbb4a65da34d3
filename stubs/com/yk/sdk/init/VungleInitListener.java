// Stand-in for the yk ad SDK's Vungle init listener.
package com.yk.sdk.init;

import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;

public class VungleInitListener implements InitializationListener {
    private final InitializationListener listener;

    public VungleInitListener(InitializationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        listener.onSuccess();
    }

    @Override
    public void onError(VungleError error) {
        listener.onError(error);
    }
}
