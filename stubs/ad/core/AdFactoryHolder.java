// Stand-in for the yk ad SDK's third-banner ad cache.
package ad.core;

import cache.AdInstanceFactory;
import cache.AdManager;

public class AdFactoryHolder {
    public static AdInstanceFactory get() {
        return AdManager.getCacheByType(30);
    }
}
