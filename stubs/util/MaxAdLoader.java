// Stand-in for the yk ad SDK's MAX native loader of the feed loaders (the MAX native loader with the
package util;

import android.app.Activity;

import ads.util.AdEventListener;
import ads.util.AdLoader;

public class MaxAdLoader extends AdLoader {
    public int adWidth;
    public int adHeight;
    public Object extra;
    /** The load events (the parent's eventListener under the feed loader's name). */
    public AdEventListener adListener;

    public MaxAdLoader(Activity activity, String placementId, String adType, String posId, Object config, long timeoutMs, Object listener) {
        super(activity, placementId, adType, posId, config, timeoutMs, listener);
    }

    @Override
    public void load(Activity activity) {
        eventListener = adListener;
        x = adWidth;
        y = adHeight;
        super.load(activity);
    }
}
