// Stand-in for the yk ad SDK's placement loader.
package ad.loader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.util.AdLog;

import org.json.JSONArray;

import ad.task.TaskHandle;
import ads.util.AdStateHolder;
import cache.AdInstanceFactory;
import cache.AdManager;

public abstract class BaseAdLoader {
    public static final int NO_AD = 10001;
    public final Activity context;
    public final Activity hostActivity;
    public final String adName;
    public final String adId;
    public final String adKey;
    public final String placementId;
    public final MainAdCallBack callback;
    public String slotId;
    public String slotInfo;
    public int loadTimeout = 10;
    public boolean refreshAdCache;
    public boolean fromRefresh;
    public boolean readCacheList = true;
    public int timeoutCount;
    public JSONArray adList;
    public result.AdLoadResult biddingData;
    public result.AdLoadResult backstopCacheData;
    private boolean finished;

    public BaseAdLoader(Activity activity, String adName, String adId, MainAdCallBack callback) {
        this.context = activity;
        this.hostActivity = activity;
        this.adName = adName;
        this.adId = adId;
        this.adKey = adId;
        this.placementId = adId;
        this.slotId = adId;
        this.slotInfo = adId;
        this.callback = callback;
    }

    public abstract int getAdType();

    public AdInstanceFactory getInstance() {
        return null;
    }

    public AdInstanceFactory getFactory() {
        return null;
    }

    public AdInstanceFactory getAdCache() {
        return AdManager.getCacheByType(getAdType());
    }

    public void loadAd() {
        finished = false;
        timeoutCount = 0;
        biddingData = null;
    }

    public void load() {
        loadAd();
    }

    public void applyConfig(ad.model.AdConfig config) {
        adList = config.adList;
    }

    public void applyConfig(ad.config.AdConfig2 config) {
        adList = config.adList;
    }

    /** Starts the first source and the bid timer of timeoutSec seconds. */
    public void loadAdList(JSONArray list, int timeoutSec, JSONArray bidList) {
        if (list == null || list.length() == 0) {
            onLoadFailed(NO_AD, "no ad source");
            return;
        }
        AdStateHolder timer = new AdStateHolder(timeoutSec, new BidTimeoutHandler(this));
        timer.mainHandler.post(timer.timeoutTask);
        startLoad(0, 0, list);
    }

    public void startRequest(JSONArray list, int timeoutSec, JSONArray bidList) {
        if (list == null || list.length() == 0) {
            onFail(NO_AD, "no ad source");
            return;
        }
        AdStateHolder timer = new AdStateHolder(timeoutSec, new BidTimeoutHandler(this));
        timer.mainHandler.post(timer.timeoutTask);
        requestAd(0, 0, list);
    }

    public TaskHandle startLoad(int code, Object... args) {
        return null;
    }

    public TaskHandle requestAd(int code, Object... args) {
        return null;
    }

    public void onLoadSuccess(AdResponse response, ad.model.AdLoadResult result) {
        finished = true;
    }

    public void onResponse(AdResponse response, ad.config.AdLoadResult result) {
        finished = true;
    }

    public void onLoadFailed(int code, String msg) {
        finished = true;
        AdLog.d(adName + " load failed " + code + ": " + msg);
    }

    public void onFail(int code, String msg) {
        onLoadFailed(code, msg);
    }

    public void onNoConfig() {
        onLoadFailed(NO_AD, "no config for " + adId);
    }

    public void failNoAd() {
        onFail(NO_AD, "no config for " + adId);
    }

    /** The bid timer's pick (bidding, cache or backstop result). */
    public void onBidResult(result.AdLoadResult result, String reason) {
        finished = true;
        AdLog.i("BaseSliceLoader", "bid result by " + reason + ", price = " + result.price);
    }

    public boolean isFinished() {
        return finished;
    }

    public void handleException(Exception e) {
        onLoadFailed(NO_AD, e.getMessage());
    }

    public void handleError(Exception e) {
        onFail(NO_AD, e.getMessage());
    }

    /** Wraps the ad view at the express size: width x (or the design width), height from the design ratio unless y is set. */
    public View buildAdView(Activity activity, View adView, int designWidth, int designHeight, int x, int y, boolean closable) {
        FrameLayout frame = new FrameLayout(activity);
        int width = x > 0 ? x : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = y > 0 ? y : (x > 0 ? x * designHeight / designWidth : ViewGroup.LayoutParams.WRAP_CONTENT);
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        frame.addView(adView, new FrameLayout.LayoutParams(width, height));
        return frame;
    }

    public View createBannerView(Activity activity, View adView, int designWidth, int designHeight, int x, int y, boolean closable) {
        return buildAdView(activity, adView, designWidth, designHeight, x, y, closable);
    }
}
