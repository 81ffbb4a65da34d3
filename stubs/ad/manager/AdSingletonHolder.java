// Stand-in for the yk ad SDK's banner ad cache.
package ad.manager;

import cache.AdInstanceFactory;
import cache.AdManager;

public class AdSingletonHolder {
    public static AdInstanceFactory getInstance() {
        return AdManager.getCacheByType(18);
    }
}
