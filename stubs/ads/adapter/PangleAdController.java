// Stand-in for the yk ad SDK's Pangle app-open adapter.
package ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.yk.sdk.init.SdkInitializer;

import ad.loader.AdEventListener;
import ads.util.AdInfoFactory;

public class PangleAdController extends FullScreenAdapterBase {
    public Activity activity;
    public AdEventListener listener;
    public String placementId = "";
    public int timeout;
    public PAGAppOpenAd appOpenAd;
    public final PangleAppOpenListener loadListener = new PangleAppOpenListener(this);

    @Override
    public void load(Activity activity, ViewGroup container, AdEventListener listener) {
        this.activity = activity;
        this.listener = listener;
        placementId = adConfig.posId;
        timeout = Integer.parseInt(adConfig.timeout);
        SdkInitializer.initPangle(activity.getApplicationContext(), new PangleInitCallback(this), adConfig.appId);
    }

    @Override
    public void show() {
        if (appOpenAd == null) {
            notifyError("Pangle app open ad is null");
            return;
        }
        appOpenAd.setAdInteractionListener(new PAGAppOpenAdInteractionListener() {
            @Override
            public void onAdShowed() {
                listener.onAdShow(AdInfoFactory.create(appOpenAd, adTag));
            }

            @Override
            public void onAdClicked() {
                listener.onAdClick();
            }

            @Override
            public void onAdDismissed() {
                listener.onAdClose();
            }
        });
        appOpenAd.show(activity);
    }
}
