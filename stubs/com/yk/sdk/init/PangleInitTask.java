// Stand-in for the yk ad SDK's Pangle init task.
package com.yk.sdk.init;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PangleInitTask implements Runnable {
    private final Context context;
    private final PAGSdk.PAGInitCallback callback;
    private final String appId;

    public PangleInitTask(Context context, PAGSdk.PAGInitCallback callback, String appId) {
        this.context = context;
        this.callback = callback;
        this.appId = appId;
    }

    @Override
    public void run() {
        PAGSdk.init(context, appId, callback);
    }
}
