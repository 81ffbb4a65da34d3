// Stand-in for the yk ad SDK's third-banner placement configs (filled by the host).
package ad.core;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import ad.config.AdConfig2;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    public final Map<String, AdConfig2> configs = new HashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdConfig2 getConfig(Activity activity, int adType, String adKey) {
        return configs.get(adType + "_" + adKey);
    }
}
