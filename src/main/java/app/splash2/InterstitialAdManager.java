/*
 * Loads a full-screen interstitial for business position 9 and shows it as soon as it loads. Each
 * loadInterstitial call tags its log lines with a fresh unique id, replaces the held loader and
 * keeps its own loader in a one-element array. onAdLoaded shows only that loader, and only while
 * it is still the current one. Every event is logged and reported through
 * AppConfigManager.reportAdStat with INTERSTITIAL_HOME as the position. Each display also
 * increments a stored counter that the logs present out of 3.
 */
package app.splash2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.solrolio.sdk.callBack.InterstitialAdCallBack;
import com.solrolio.sdk.view.InterstitialAdLoader;
import com.yk.e.object.AdInfo;

import ve.cli.database.ConfigManager;
import ve.cli.model.AdItem;
import ve.cli.util.AppConfigManager;
import ve.cli.util.InterstitialLogger;

/**
 * 插屏广告管理器
 * 功能：加载和显示插屏广告，支持广告回调处理和收益统计
 */
public class InterstitialAdManager {

    /**
     * Position used for every stat and feedback call here; the literal "9" passed to loadAd and
     * written into the logs is kept in step with it.
     */
    private static final int INTERSTITIAL_HOME = 9;

    private Activity activity;
    public FrameLayout container;

    /**
     * Replaced on each loadInterstitial call. onAdLoaded shows the loader its own load created,
     * and only while that loader is still held in this field.
     */
    InterstitialAdLoader loader;

    public InterstitialAdManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Static accessor the anonymous callback uses to read the owning manager's activity.
     */
    public static Activity getActivity(InterstitialAdManager manager) {
        return manager.activity;
    }

    public void loadInterstitial(final AdItem adItem) {
        // Prefixed to every log line of this load so interleaved loads can be told apart.
        final String uniqueId = InterstitialLogger.createUniqueId("load");
        try {
            InterstitialLogger.logDebug("[" + uniqueId + "] loader create businessPosition=9"
                    + " source=" + adItem.getNetCineVarAd_source_id()
                    + " adId=" + adItem.getNetCineVarAd_id()
                    + " adType=" + adItem.getNetCineVarAd_type()
                    + " placementId=" + adItem.getNetCineVarAd_placement_id()
                    + " sdkAdId=" + adItem.getNetCineVarSdk_ad_id());
            // The callback is built before the loader exists; this final one-element array lets it
            // reach, after construction, the exact loader this call created.
            final InterstitialAdLoader[] self = new InterstitialAdLoader[1];
            loader = self[0] = new InterstitialAdLoader(activity, adItem.getNetCineVarSdk_ad_id(), new InterstitialAdCallBack() {
                @Override
                public void onAdLoaded() {
                    InterstitialLogger.logInfo("[" + uniqueId + "] position_9 loaded; showing now");
                    // The ad is shown as soon as it loads, and only while an activity is held and
                    // this load's loader is still current. The load stat is reported only in that case.
                    if (getActivity(InterstitialAdManager.this) != null && loader == self[0]) {
                        self[0].showAd();
                        AppConfigManager.reportAdStat(4,  adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(),
                                INTERSTITIAL_HOME,adItem.getNetCineVarAd_id(), 1, 0, 0);
                    }
                }

                @Override
                public void onAdFail(int code, String msg) {
                    InterstitialLogger.logWarning("[" + uniqueId + "] position_9 load failed code=" + code + " error=" + msg);
                    AppConfigManager.reportAdStat(1,  adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(),
                            INTERSTITIAL_HOME,adItem.getNetCineVarAd_id(), 0, 0, 0);
                    AppConfigManager.submitFeedback("adposition:"+ INTERSTITIAL_HOME +" Ad_source_id:"+ adItem.getNetCineVarAd_source_id() + " +s:" + code + " s1:" + msg);
                }

                @Override
                public void onAdShow(AdInfo info) {
                    InterstitialLogger.logInfo("[" + uniqueId + "] position_9 shown adInfo=" + info
                            + " network=" + (info == null ? "null" : info.getNetworkName())
                            + " revenue=" + (info == null ? "null" : info.getRevenue())
                            + " revenuePrecision=" + (info == null ? "null" : info.getRevenuePrecision()));
                    // Read-modify-write of stored value 72: the count is read, incremented and
                    // written back on each display.
                    int currentCount = ConfigManager.getInstance().getNum(72);
                    int newCount = currentCount + 1;
                    ConfigManager.getInstance().netCineFunupdateInterstitialHomeGDT(newCount);
                    // The "/3" is only log text; no limit is enforced in this method.
                    InterstitialLogger.logInfo("[" + uniqueId + "] position_9 daily shown=" + newCount + "/3");
                    AppConfigManager.reportAdStat(2,  adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(),
                            INTERSTITIAL_HOME,adItem.getNetCineVarAd_id(), 1, 0, 0);
                }

                @Override
                public void onAdClick() {
                    InterstitialLogger.logInfo("[" + uniqueId + "] position_9 clicked");
                    AppConfigManager.reportAdStat(3,  adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(),
                            INTERSTITIAL_HOME,adItem.getNetCineVarAd_id(), 1, 0, 0);
                }

                @Override
                public void onAdClose() {
                    InterstitialLogger.logInfo("[" + uniqueId + "] position_9 closed");
                    AppConfigManager.reportAdStat(5,  adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(),
                            INTERSTITIAL_HOME,adItem.getNetCineVarAd_id(), 1, 0, 0);
                }

                @Override
                public void onAdVideoStart() {
                    InterstitialLogger.logInfo("[" + uniqueId + "] position_9 video started");
                }

                @Override
                public void onAdVideoComplete() {
                    InterstitialLogger.logInfo("[" + uniqueId + "] position_9 video completed");
                }
            });
            InterstitialLogger.logDebug("[" + uniqueId + "] position_9 calling InterstitialAdLoader.loadAd(\"9\") sdkAdId=" + adItem.getNetCineVarSdk_ad_id());
            // Load events may arrive after this returns.
            loader.loadAd("9");

            // Reported after loadAd returns, so a throwing loadAd skips it.
            AppConfigManager.reportAdStat(7,  adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(),
                    INTERSTITIAL_HOME,adItem.getNetCineVarAd_id(), 0, 0, 0);


            // Muting is applied after the load request has been issued.
            loader.setVideoHasVoice(false);
        } catch (Exception e) {
            // Exceptions are logged with this load's id and not rethrown.
            InterstitialLogger.logError("[" + uniqueId + "] position_9 load exception", e);
        }
    }
    /**
     * Nulling the field makes loader == self[0] false in any pending callback, so a late load is
     * not shown.
     */
    public void release() {
        if (loader != null) {
            loader = null;
        }
    }
}
