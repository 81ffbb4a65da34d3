// Stand-in for the yk ad SDK's ad tracking (logs each tracked ad or view).
package ads.util;

import com.yk.e.util.AdLog;

public class AdTracker {
    public static void track(Object ad) {
        AdLog.d("AdTracker", "track " + (ad == null ? "null" : ad.getClass().getSimpleName()));
    }
}
