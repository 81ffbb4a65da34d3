// Stand-in for the yk ad SDK's click-area counter: counts clicks per ad type and unit, kept in a preferences file.
package adarea;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

public class AdAreaCounter {
    public static void addAdAreaCount(Activity activity, String adType, String adUnitId, String fileName, HashMap counts) {
        String key = adType + "_" + adUnitId;
        Object old = counts.get(key);
        int count = (old instanceof Integer ? (Integer) old : 0) + 1;
        counts.put(key, count);
        activity.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putInt(key, count).apply();
    }
}
