/*
 * Loads a third-party banner ad for one ad key and hands the finished view to the caller's
 * callback. load fetches the config for ad type 30 and starts the request over its ad list.
 * requestAd builds a ThirdBannerResponse wired to an AdLoadListener2. On success, onResponse sizes
 * and offsets the ad view and reports it; failures reach the callback through onFail.
 */
package ad.ui;

import ad.task.TaskHandle;

import android.app.Activity;
import android.view.View;

import com.yk.e.callBack.MainThirdBannerCallBack;
import com.yk.e.util.AdLog;

import ad.core.AdFactoryHolder;
import cache.AdInstanceFactory;
import ad.core.AdManager;
import ad.loader.AdResponse;
import ad.loader.BaseAdLoader;
import ad.loader.ThirdBannerResponse;
import ad.config.AdConfig2;
import ad.config.AdConfig3;
import ad.config.AdLoadResult;

import org.json.JSONArray;

/**
 * 三方Banner广告。
 */
public final class ThirdBannerAd extends BaseAdLoader {

    private final Activity activity;
    private final MainThirdBannerCallBack callBack;

    //x偏移量
    public int offsetX = 0;

    //y偏移量
    public int offsetY = 0;

    public ThirdBannerAd(Activity activity, String adKey, MainThirdBannerCallBack callBack) {
        super(activity, "ThirdBanner", adKey, callBack);
        this.activity = activity;
        this.callBack = callBack;
    }

    @Override
    public final AdInstanceFactory getFactory() {
        return AdFactoryHolder.get();
    }

    @Override
    public final void load() {
        super.load();
        // Type 30 matches getAdType; a missing config ends the load through failNoAd before any
        // request starts.
        AdConfig2 config = AdManager.getInstance().getConfig(hostActivity, 30, adKey);
        if (config == null) {
            failNoAd();
            return;
        }
        final JSONArray adList = config.adList;
        applyConfig(config);
        startRequest(adList, 10, new JSONArray());
    }

    @Override
    public final int getAdType() {
        return 30;
    }

    @Override
    public final TaskHandle requestAd(int i, Object... args) {
        // args needs an Integer at index 0 and a JSONArray at index 1 or the casts throw; an
        // optional Boolean at index 2 sets enableFlag, false when absent.
        AdLoadListener2 adLoadListener = new AdLoadListener2(this);
        ThirdBannerResponse response = new ThirdBannerResponse(hostActivity, placementId, adLoadListener);
        TaskHandle taskHandle = new TaskHandle();
        response.setLoadTimeOut(loadTimeout);
        response.loadAd();
        // The offsets are copied onto the response here, but onResponse lays out the view with
        // this loader's current values.
        response.offsetX = offsetX;
        response.offsetY = offsetY;
        response.startLoadData((Integer) args[0], (JSONArray) args[1]);
        response.setRefreshAdCache(refreshAdCache); //设置主动刷新标记
        adLoadListener.loader = response;
        adLoadListener.owner = this;
        adLoadListener.enableFlag = args.length >= 3 && (Boolean) args[2];

        return taskHandle;
    }

    @Override
    public final void onResponse(AdResponse response, AdLoadResult result) {
        super.onResponse(response,result);
        try {
            ThirdBannerResponse bannerResponse = (ThirdBannerResponse) response;
            // The load listener is swapped once the ad has loaded, and any banner the response
            // already holds exits before the new view is built.
            bannerResponse.listener = new ThirdBannerLoadListener(this);
            //触发 Banner 广告退出生命周期方法
            if (bannerResponse.banner != null) {
                bannerResponse.banner.onExit();
            }
            View thirdAdView = result.view;
            AdConfig3 thirdParams = bannerResponse.getThirdParams();
            // A null config or a zero dimension falls back to 1000 by 570; width 0 with height 250
            // gives 1000 by 250.
            final int width = (thirdParams == null || thirdParams.width == 0) ? 1000 : thirdParams.width;
            final int height = (thirdParams == null || thirdParams.height == 0) ? 570 : thirdParams.height;
            View finalView = createBannerView(this.activity, thirdAdView, width, height, offsetX, offsetY, false);

            if (callBack != null) {
                callBack.onAdLoaded(finalView);
            }
            //触发 Banner 广告展示生命周期方法
            if (bannerResponse.banner != null) {
                bannerResponse.banner.onEnter();
            }
        } catch (Exception e) {
            // Any exception, including a failed cast of the response, is logged and passed to
            // handleError instead of reaching the caller.
            AdLog.e(e.getMessage(), e);
            handleError(e);
        }
    }

    @Override
    public final void onFail(int code, String msg) {
        super.onFail(code, msg);
        if (callBack != null) {
            callBack.onAdFail(code, msg);
        }
    }
}
