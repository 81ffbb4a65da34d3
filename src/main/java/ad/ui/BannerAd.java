/*
 * Loads a banner by fetching the config for type 18 and this ad id, then walking its ad list. Each
 * attempt creates a BannerLoader that reports to a BannerLoadListener pointing back to this
 * object. On success the loaded view goes through buildAdView at the stored viewX/viewY position
 * and is passed to the callback. Failures reach the callback's onAdFail after the base class has
 * handled them. viewX and viewY are read when each attempt starts and again when the view is
 * built.
 */
package ad.ui;

import ad.task.TaskHandle;

import android.app.Activity;
import android.view.View;

import com.yk.sdk.init.callBack.MainBannerCallBack;
import com.yk.e.util.AdLog;

import ad.loader.AdResponse;
import ad.loader.BannerLoader;
import ad.loader.BaseAdLoader;
import cache.AdInstanceFactory;
import ad.manager.AdManager;
import ad.manager.AdSingletonHolder;
import ad.model.AdConfig;
import ad.model.AdLoadResult;

import org.json.JSONArray;

public final class BannerAd extends BaseAdLoader {
    public final Activity activity;
    public final MainBannerCallBack bannerCallback;

    public int viewX;
    public int viewY;

    public BannerAd(final Activity activity, final String adID, final MainBannerCallBack callback) {
        super(activity,"Banner", adID, callback);
        this.activity = activity;
        this.bannerCallback = callback;
    }

    @Override
    public final AdInstanceFactory getInstance() {
        return AdSingletonHolder.getInstance();
    }

    @Override
    public final void loadAd() {
        super.loadAd();
        final AdConfig adConfig = AdManager.getInstance().getAdConfig(context, getAdType(), adId);
        // A missing config ends the load through onNoConfig, so loadAdList is never reached.
        if (adConfig == null) {
            onNoConfig();
            return;
        }
        final JSONArray adArray = adConfig.adList;
        applyConfig(adConfig);
        loadAdList(adArray, 10, new JSONArray());
    }

    @Override
    public final int getAdType() {
        return 18;
    }

    @Override
    public final TaskHandle startLoad(int code, Object... args) {
        final BannerLoadListener creationTaskHolder = new BannerLoadListener(this);
        final BannerLoader loader = new BannerLoader(context, adName, creationTaskHolder);
        final TaskHandle handle = new TaskHandle();
        loader.setLoadTimeOut(loadTimeout);
        loader.loadAd();

        // Position is copied onto the loader after its loadAd call, so changes to viewX/viewY
        // affect only attempts started afterwards.
        loader.viewX = this.viewX;
        loader.viewY = this.viewY;
        loader.startLoadData((Integer) args[0], (JSONArray) args[1]);
        loader.setRefreshAdCache(refreshAdCache);

        creationTaskHolder.loader = loader;
        creationTaskHolder.owner = this;
        creationTaskHolder.preload = args.length >= 3 ? (Boolean) args[2] : false;
        return handle;
    }

    @Override
    public final void onLoadSuccess(AdResponse response, AdLoadResult result) {
        super.onLoadSuccess(response, result);
        try {
            ((BannerLoader)response).adListener = new BannerListener(this);
            View bannerView = result.adView;
            bannerView = buildAdView(this.activity, bannerView, 1000, 570, this.viewX, this.viewY, false);
            if (this.bannerCallback != null) {
                this.bannerCallback.onAdLoaded(bannerView);
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            handleException(e);
        }
    }

    @Override
    public final void onLoadFailed(int errorCode, String message) {
        // The base class handles the failure first; the callback is told afterwards, and only if
        // one was supplied.
        super.onLoadFailed(errorCode, message);
        if (this.bannerCallback != null) {
            this.bannerCallback.onAdFail(errorCode, message);
        }
    }
}
