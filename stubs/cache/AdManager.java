// Stand-in for the yk ad SDK's ad caches, one per ad type.
package cache;

import java.util.HashMap;
import java.util.Map;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private static final Map<Integer, AdInstanceFactory> CACHES = new HashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static synchronized AdInstanceFactory getCacheByType(int adType) {
        return CACHES.computeIfAbsent(adType, t -> new AdInstanceFactory());
    }
}
