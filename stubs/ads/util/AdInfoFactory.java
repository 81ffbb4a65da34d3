// Stand-in for the yk ad SDK's builder of shown-ad info and small host helpers.
package ads.util;

import android.app.Activity;
import android.content.res.Configuration;

import com.applovin.mediation.MaxAd;
import com.yk.e.object.AdInfo;

public class AdInfoFactory {
    public static AdInfo create(Object ad, Object slot) {
        AdInfo info = new AdInfo();
        if (ad instanceof MaxAd) {
            info.networkName = "applovin_" + ((MaxAd) ad).getNetworkName();
        } else if (ad != null) {
            info.networkName = ad.getClass().getSimpleName();
        }
        return info;
    }

    public static AdInfo build(Object ad, Object slot) {
        return create(ad, slot);
    }

    public static AdInfo buildAdInfo(Object ad, Object slot) {
        return create(ad, slot);
    }

    public static AdInfo createAdInfo(Object ad, Object slot) {
        return create(ad, slot);
    }

    public static String getAdKey(String slotInfo) {
        return slotInfo == null ? "" : slotInfo;
    }

    public static String getAppName(Activity activity) {
        return String.valueOf(activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
    }

    public static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
