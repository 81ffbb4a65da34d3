// Stand-in for the Mintegral SDK: builds its config map and initialises at once on the main looper.
package com.mbridge.msdk;

import android.content.Context;

import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.HashMap;
import java.util.Map;

import standin.AdStandIn;

public class MBridgeSDK {
    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void init(Map<String, String> config, Context context, SDKInitStatusListener listener) {
        AdStandIn.post(() -> {
            String appId = config.get("appId");
            if (appId == null || appId.isEmpty()) {
                listener.onInitFail("app id is empty");
            } else {
                listener.onInitSuccess();
            }
        });
    }
}
