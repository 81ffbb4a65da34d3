// Stand-in for the yk ad SDK's placement configs (filled by the host; the SDK server is not here).
package ad.manager;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import ad.model.AdConfig;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    public final Map<String, AdConfig> configs = new HashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdConfig getAdConfig(Context context, int adType, String adId) {
        return configs.get(adType + "_" + adId);
    }
}
