// Stand-in for the yk ad SDK's own banner view: its container, creative and click/close handling.
package app.ads.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yk.e.object.MainParams;
import com.yk.e.util.AdLog;

import ad.loader.AdListener3;
import ads.util.AdInfoFactory;

public class AdView {
    public final Activity activity;
    public final String adType;
    public final String adUnitId;
    public final MainParams adInfo;
    public final AdListener3 adListener;
    public final FrameLayout adContainer;
    public boolean callbackBlocked;
    public int clickCount;

    public AdView(Activity activity, String adType, String adUnitId, MainParams adInfo, AdListener3 adListener) {
        this.activity = activity;
        this.adType = adType;
        this.adUnitId = adUnitId;
        this.adInfo = adInfo;
        this.adListener = adListener;
        adContainer = new FrameLayout(activity);
        adContainer.setVisibility(View.INVISIBLE);
        adContainer.setOnClickListener(adInfo.adAreaType == 1 ? new AdAreaClickListener(this) : new AdClickListener(this));
    }

    public void onImageLoaded() {
        activity.runOnUiThread(new ShowViewRunnable(this));
        if (!callbackBlocked && adListener != null) {
            adListener.onAdLoaded(adContainer);
            adListener.onAdShow(AdInfoFactory.create(null, adUnitId));
        }
    }

    public void logError(String msg) {
        AdLog.d("AdView", adType + " " + adUnitId + ": " + msg);
    }

    public void trackEvent(Activity activity, int event) {
        AdLog.d("AdView", "event " + event + " " + adType + " " + adUnitId);
    }

    public void closeAd() {
        if (adContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) adContainer.getParent()).removeView(adContainer);
        }
    }
}
