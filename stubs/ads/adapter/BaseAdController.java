// Stand-in for the yk ad SDK's Unity Ads splash adapter.
package ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.yk.sdk.init.UnityInitWrapper;

import ad.loader.AdEventListener;

public class BaseAdController extends FullScreenAdapterBase {
    public Activity activity;
    public AdEventListener listener;
    public String placementId = "";
    public final UnityLoadListener loadListener = new UnityLoadListener(this);

    @Override
    public void load(Activity activity, ViewGroup container, AdEventListener listener) {
        this.activity = activity;
        this.listener = listener;
        placementId = adConfig.unitId;
        UnityAds.initialize(activity.getApplicationContext(), adConfig.appId, false, new UnityInitWrapper(new UnityInitCallback(this)));
    }

    @Override
    public void show() {
        UnityAds.show(activity, placementId, new UnityAdsShowOptions(), new UnityShowListener(this));
    }
}
