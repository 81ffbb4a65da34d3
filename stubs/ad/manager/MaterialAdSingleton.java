// Stand-in for the yk ad SDK's pause-interstitial (material) ad cache.
package ad.manager;

import cache.AdInstanceFactory;

public class MaterialAdSingleton extends AdInstanceFactory {
    public static volatile MaterialAdSingleton instance;
}
