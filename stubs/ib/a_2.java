// Stand-in for Unity Ads' SCAR loaded ad.
package ib;

import android.app.Activity;

public interface a_2 {
    void show(Activity activity);
}
