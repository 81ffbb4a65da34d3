/*
 * Chooses and shows ads for each placement of the app from a list of configured AdItem entries per
 * placement. Most placements follow one pattern. A show method first returns at once for users
 * with full access who are VIP or ad-free. It then reads the index used last time and starts one
 * past it, wrapping to 0. A try method walks the list at most once, passing over source-2 entries
 * whose configured number is not above that placement's show counter. The chosen index is written
 * back through ConfigManager, and a helper loads the ad and raises the counter. Splash ads add a
 * polled wait on the main thread until a live, non-splash activity is resumed.
 */
package ve.cli.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.pritafen.carparking.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ListUtil;
import app.lifecycle.ActivityTracker;
import app.navigation.NavigationHelper;
import ve.cli.model.AdItem;
import ve.cli.database.ConfigManager;
import ve.cli.player.SplashHost;
import app.splash.LaunchSplashActivity;
import app.splash.SplashAdActivity;
import app.splash2.BannerAd2;
import app.splash2.FixedBannerAdManager;
import app.splash2.InterstitialAdManager;
import app.splash2.NativeAdManager;
import app.splash2.RotationBannerHolder;
import app.splash2.SplashAdHelper;
import app.widget.AdBannerHolder;
import app.text.AppContext2;

public class AdDisplayManager {

    /**
     * Handler on the main looper; every delayed retry of waitForTopAndShow is posted here, so the
     * whole splash poll runs on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Index last chosen by tryBannerCountAt. Unlike the other placements' indexes it is held only
     * in this static field and never written through ConfigManager, so it starts at 0 in each
     * process.
     */
    private static int bannerPosition = 0;
    /**
     * Holds the BannerAd2 created by the latest showWxBannerPause call; each call replaces the
     * previous instance.
     */
    public static BannerAd2 currentBannerAd;
    /**
     * In-memory show count for the counted banner placement. showBannerCounted raises it, and
     * tryBannerCountAt compares each source-2 entry's configured number against it.
     */
    private static int bannerShownCount = 0;

    /** 开屏轮询序号，旧的轮询据此自行终止 */
    private static int sequence;

    /** 开屏轮询最大重试次数 ~1.8秒 */
    private static final int MAX_RETRY = 6;
    /**
     * Pause between splash polls. The first poll runs at once with tries 1, so the sixth and last
     * runs after five 300 ms delays, 1500 ms after the first.
     */
    private static final int DELAY_MS = 300;

    /**
     * Cap for the home interstitial: showInterstitialHome returns without showing when the count
     * read from getNum(72) is 3 or more.
     */
    public static final int DAILY_LIMIT = 3;

    /**
     * Wires a listener and a revenue listener to the given MaxAdView, adds it to bannerView and
     * starts loading. Each callback reports a stat for this AdItem with 2 as the fourth argument,
     * matching the adposition:2 text sent with failures.
     */
    public static void showMaxBannerAd(MaxAdView banner, AdItem adItem, FrameLayout bannerView) {
        banner.setListener(new MaxAdViewAdListener() {

            @Override
            public void onAdLoaded(final MaxAd ad) {
                // The load callback reports code 4. The sixth argument is 1 in the load, display,
                // hide and click callbacks and 0 in the two failure callbacks.
                AppConfigManager.reportAdStat(4, adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(), 2,
                        adItem.getNetCineVarAd_id(), 1, 0, 0);
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                AppConfigManager.reportAdStat(1, adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(), 2, adItem.getNetCineVarAd_id(),
                        0, 0, 0);
                // A load failure also submits feedback text holding the entry's source id, the
                // failing ad unit id and the SDK error message.
                AppConfigManager.submitFeedback("adposition:2 Ad_source_id:" + adItem.getNetCineVarAd_source_id() + " +s:" + adUnitId + " s1:" + error.getMessage());
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {
                // Display reports code 2, click code 3 and hide code 5; both failure paths report
                // code 1.
                AppConfigManager.reportAdStat(2, adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(), 2, adItem.getNetCineVarAd_id(),
                        1, 0, 0);
            }

            @Override
            public void onAdHidden(final MaxAd ad) {
                AppConfigManager.reportAdStat(5, adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(), 2, adItem.getNetCineVarAd_id(),
                        1, 0, 0);
                if (bannerView != null) {
                    // When the banner is hidden, the container is emptied so the hidden view does
                    // not keep occupying the slot; the null check guards the listener if no
                    // container was given.
                    bannerView.removeAllViews();
                }
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
                AppConfigManager.reportAdStat(3, adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(), 2, adItem.getNetCineVarAd_id(),
                        1, 0, 0);
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                AppConfigManager.reportAdStat(1, adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(), 2,
                        adItem.getNetCineVarAd_id(), 0, 0, 0);
                // No ad unit id is passed to this callback, so the literal display_failed stands
                // in its place in the feedback text.
                AppConfigManager.submitFeedback("adposition:2 Ad_source_id:" + adItem.getNetCineVarAd_source_id() + " +s:" + "display_failed" + " s1:" + error.getMessage());
            }

            @Override
            public void onAdExpanded(final MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(final MaxAd ad) {
            }
        });

        banner.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(final MaxAd ad) {

            }
        });

        AppLovinSdkUtils.dpToPx(bannerView.getContext(), 90);
        // Full width with wrap-content height; together with bottom gravity, the banner sits at
        // the bottom of its own bounds inside the FrameLayout.
        FrameLayout.LayoutParams bParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        banner.setLayoutParams(bParams);
        banner.setGravity(Gravity.BOTTOM);
        banner.setBackgroundColor(AppContext2.getApp().getResources().getColor(R.color.transparent));
        // The listener is attached and the view is added before loadAd, so callbacks fired during
        // loading already reach the listener and find the banner in its container.
        bannerView.addView(banner);
        // 加载广告
        banner.loadAd();
    }


    /**
     * BannerMore 广告位，展示后累计次数
     */
    public static void showBannerMoreAd(Activity activity, FrameLayout bannerContainer, AdItem adInfoDetailEntry) {
        // Each call creates a new NativeAdManager for this one load; no instance is kept between
        // calls.
        NativeAdManager nativeAdManager = new NativeAdManager(activity);
        nativeAdManager.loadNativeAd(bannerContainer, adInfoDetailEntry, 25);
        // Counter 101 is the value tryModeBannerAt compares against. It is raised here right after
        // loadNativeAd is called, with no check of the load's result.
        int num = ConfigManager.getInstance().getNum(101) + 1;
        ConfigManager.getInstance().netCineFunupdateBannerMoreNum(num);
    }

    /**
     * 微信视频【暂停】广告
     */

    public static void showWxBannerPause(Activity activity, RelativeLayout bannerPauseView, AdItem adInfoDetailEntry) {
        // Stores the new BannerAd2 in currentBannerAd, replacing any earlier one. Counter 96,
        // raised below, is the one tryPauseBannerAt checks.
        currentBannerAd = new BannerAd2(activity);
        currentBannerAd.show(bannerPauseView, adInfoDetailEntry, 16);
        int num = ConfigManager.getInstance().getNum(96) + 1;
        ConfigManager.getInstance().netCineFunupdateWxBannerVideoPauseNum(num);
    }

    /**
     * 微信【排行榜】横幅广告
     */
    public static void showWxRankBanner(Activity activity, FrameLayout wxRankBannerView, AdItem adInfoDetailEntry) {
        NativeAdManager nativeAdManager = new NativeAdManager(activity);
        nativeAdManager.loadNativeAd(wxRankBannerView, adInfoDetailEntry, 24);
        // Counter 105 is raised right after the load is requested; tryRankBannerAt compares each
        // entry's configured number against it.
        int num = ConfigManager.getInstance().getNum(105) + 1;
        ConfigManager.getInstance().netCineFunupdateWxRankBannerAdNum(num);
    }


    /**
     * 轮播列表广告位-插入
     */
    public static void insertRotationBanner(Activity activity, FrameLayout container, ArrayList<AdBannerHolder.Banner> bannerList, AdItem adInfoDetailEntry) {
        // The holder is wrapped in a new Banner entry. Nothing is loaded here; the ad becomes part
        // of bannerList, which the caller renders.
        RotationBannerHolder rotationBannerHolder = new RotationBannerHolder(activity);
        String adIdVal = "";
        String updateTime = "";
        String title = "";
        // An empty or null list gets no ad entry, but the counter below is still read and raised.
        if (!ListUtil.isEmpty(bannerList)) {

            // With a non-empty list, Math.min(1, size) is always 1, so the ad goes in as the
            // second item, directly after the first banner. For example, a list [X, Y] becomes [X,
            // ad, Y].
            bannerList.add(Math.min(1, bannerList.size()), new AdBannerHolder.Banner(adInfoDetailEntry, rotationBannerHolder, adIdVal, updateTime, title, true, true));
        }
        // Counter 4 is the value tryRotationBannerAt compares against before it calls this method.
        int num = ConfigManager.getInstance().getNum(4) + 1;
        ConfigManager.getInstance().netCineFunupdateRotationTdNum(num);
    }

    /**
     * 搜索页广告位
     */
    public static void showRotationTdAd(Activity activity, FrameLayout bannerContainer, AdItem adInfoDetailEntry) {
        NativeAdManager nativeAdManager = new NativeAdManager(activity);
        // The search-page ad goes through NativeAdManager; counter 17, raised below, is the one
        // trySearchAdAt checks.
        nativeAdManager.loadNativeAd(bannerContainer, adInfoDetailEntry, 23);
        int num = ConfigManager.getInstance().getNum(17) + 1;
        ConfigManager.getInstance().netCineFunupdateRotationTdNum(num);
    }

    /**
     * 按展示次数轮播的横幅广告位
     */
    public static void showBannerCounted(Activity activity, FrameLayout bannerContainer, AdItem adInfoDetailEntry) {
        NativeAdManager nativeAdManager = new NativeAdManager(activity);
        // Uses loadNativeAdSized with false as the last argument, unlike the other native
        // placements here, which call loadNativeAd.
        nativeAdManager.loadNativeAdSized(bannerContainer, adInfoDetailEntry, 26, false);
        // 展示计数 +1
        bannerShownCount = bannerShownCount + 1;
    }

    public static void showSearchBannerOnce(Activity activity, FrameLayout bannerContainer, AdItem adInfoDetailEntry) {
        NativeAdManager nativeAdManager = new NativeAdManager(activity);
        // Counter 107, raised below, is the one trySearchBannerAt compares against.
        nativeAdManager.loadNativeAd(bannerContainer, adInfoDetailEntry, 22);
        int num = ConfigManager.getInstance().getNum(107) + 1;
        ConfigManager.getInstance().netCineFunupdateWxSearchBannerAdNum(num);
    }

    /**
     * 开屏广告入口：未就绪时先准备并返回，否则从上次序号的下一个开始轮询开屏广告源。
     */
    public static void showSplashAd(SplashHost host, java.util.List<AdItem> adInfoDetailEntries) {
        // When the splash manager is not ready, this call only asks it to prepare and shows
        // nothing, so a later call is needed to show a splash ad.
        SplashAdManager splashAdManager = SplashAdManager.getInstance();
        if (!splashAdManager.isReady()) {
            splashAdManager.prepare();
            return;
        }

        // The stored value is used as the index chosen last time. With 3 entries, a stored 2 (or
        // more) restarts at 0, and a stored 0 starts at 1. With an empty list, size() - 1 is -1,
        // so any non-negative stored value starts at 0, where trySplashAt returns at once.
        int netCineVarNumSplash = ConfigManager.getInstance().getNum(21);
        if (netCineVarNumSplash >= adInfoDetailEntries.size() - 1) {
            startSplashRotation(host, adInfoDetailEntries, 0);
        } else {
            startSplashRotation(host, adInfoDetailEntries, netCineVarNumSplash + 1);
        }
    }

    /**
     * 开屏页广告位轮播：从上次序号的下一个开始。
     */
    public static void rotateSplash(LaunchSplashActivity activity, java.util.List<AdItem> maxBannerAdEntries) {
        // Uses the same start rule as showSplashAd, but over the activity-based path. An empty
        // list reaches trySplashActivityAt with tries 0 >= size 0, which opens the main page.
        int num = maxBannerAdEntries.size();
        int netCineVarNumSplash = ConfigManager.getInstance().getNum(21);
        if (netCineVarNumSplash >= num - 1) {
            showSplashChecked(activity, maxBannerAdEntries, 0);
        } else {
            showSplashChecked(activity, maxBannerAdEntries, netCineVarNumSplash + 1);
        }
    }

    /**
     * 移除覆盖层 → 自增 seq → 调 waitForTopAndShow 轮询。
     * seq 保证只有最新的轮询实例活跃，旧轮询自然自终止。
     */
    public static void showSplashWithRetry(SplashHost host, AdItem config) {
        // Removes any overlay left by an earlier poll before the new poll may attach its own on
        // its first try.
        SplashAdHelper.detachOverlay();
        // The pre-increment makes this poll's seq equal the current sequence, so any earlier poll
        // still queued on mainHandler fails its parent != sequence check on its next run and
        // stops.
        int seq = ++sequence;
        waitForTopAndShow(config, seq, 1);
    }

    public static void openSplashActivity(LaunchSplashActivity activity, AdItem config) {
        Bundle params = new Bundle();
        // The entry travels to SplashAdActivity as a Serializable extra under the key
        // adInfoDetailEntry.
        params.putSerializable("adInfoDetailEntry", config);
        Intent intent = new Intent(activity, SplashAdActivity.class);
        intent.putExtras(params);
        activity.startActivity(intent);
        // Transition values of 0 turn off the enter and exit animations. Finishing the launch
        // activity keeps it out of the back stack behind the splash page.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    // ==================== 核心调度：轮询直到停在目标 Activity ====================


    /**
     * sequence 会在 showSplashWithRetry 再次调用时递增，
     * 旧的轮询通过此比较自然自终止，无需布尔标志。
     */
    private static void waitForTopAndShow(AdItem config, int parent, int tries) {
        // sequence 已偏移，旧轮询自然终止
        if (parent != sequence) return;
        // Only the resumed activity can host the splash ad. Each filter below records why it
        // cannot, and a non-null skipReason means this try fails.
        Activity top = ActivityTracker.resumedActivity;

        // 前置过滤（滤出原因拼成 skipReason，null 表示通过）
        String skipReason = null;
        if (top == null) {
            skipReason = "top=null (onStart\u65e9\u4e8eonResume)";
        } else if (top.isFinishing()) {
            skipReason = "top=finishing class=" + top.getClass().getSimpleName();
        } else if (top.isDestroyed()) {
            skipReason = "top=destroyed class=" + top.getClass().getSimpleName();
        } else if (top instanceof LaunchSplashActivity || top instanceof SplashAdActivity) {
            skipReason = "top=splash class=" + top.getClass().getSimpleName();
        }

        // A resumed activity that is alive and is neither splash screen passes all filters. The ad
        // is shown over it, and returning here ends the poll without scheduling another try.
        if (skipReason == null && top != null) {

            // 条件满足 → 展示
            SplashAdManager.getInstance().onSplashShow();

            SplashAdHelper.showSplashAd(top, config);
            return;
        }

        // 不满足条件 → 第一次时给下层页面加 overlay
        if (tries == 1) {
            // On the first failed try only, the started (not yet resumed) activity gets an overlay
            // if it passes the same filters. Later tries add no second overlay.
            Activity under = ActivityTracker.startedActivity;
            if (under != null
                    && !under.isFinishing()
                    && !under.isDestroyed()
                    && !(under instanceof LaunchSplashActivity)
                    && !(under instanceof SplashAdActivity)) {

                SplashAdHelper.attachOverlay(under);
            }
        }

        // After the sixth failed try the overlay is removed and polling ends without showing an
        // ad.
        if (tries >= MAX_RETRY) {
            SplashAdHelper.detachOverlay();
            return;
        }

        // 下一轮
        mainHandler.postDelayed(() ->
                waitForTopAndShow(config, parent, tries + 1), DELAY_MS);
    }

    /**
     * Returns without trying any entry for users with full access who are VIP or ad-free;
     * otherwise searches from startIndex with tries 0.
     */
    public static void startSplashRotation(SplashHost host, java.util.List<AdItem> splashAdEntries, int startIndex) {
        // 若 SVIP 或 免广用户，跳过开屏
        if ((NavigationHelper.hasFullAccess() && (AppPrefs.isVip() || AppPrefs.isFreeAd()))) {
            return;
        }

        trySplashAt(host, splashAdEntries, startIndex, 0);
    }

    /**
     * Walks the list at most once. For example, with entries [A (source 2, num 3), B (source 2,
     * num 0)], counter 2 at 3 and start 0: A fails 3 > 3, so the search recurses to B with tries
     * 1. B's num of 0 means no cap, so index 1 is written and B is shown.
     */
    private static void trySplashAt(SplashHost host, java.util.List<AdItem> splashAdEntries, int index, int tries) {
        if (tries >= splashAdEntries.size()) {
            return;
        }
        AdItem adInfoDetailEntry = splashAdEntries.get(index);
        boolean show = true;
        // Only source 2 is handled. An entry of any other source ends the search at once, and
        // later entries are not tried.
        if (adInfoDetailEntry.getNetCineVarAd_source_id() == 2) {
            if (adInfoDetailEntry.getNetCineVarNum() > 0) {
                int num = ConfigManager.getInstance().getNum(2);
                if (adInfoDetailEntry.getNetCineVarNum() > num) {
                    show = true;
                } else {
                    int nextIndex = index + 1;
                    nextIndex = nextIndex == splashAdEntries.size() ? 0 : nextIndex;
                    int nextTries = tries + 1;

                    // When the recursion returns, show = false stops this call from also showing
                    // the capped entry.
                    trySplashAt(host, splashAdEntries, nextIndex, nextTries);
                    show = false;
                }
            }

            if (show) {
                // Writing the chosen index first means the next showSplashAd starts one past it,
                // whether or not the poll later succeeds.
                ConfigManager.getInstance().netCineFunupdateSplashIndex(index);
                showSplashWithRetry(host, adInfoDetailEntry);
            }
        } else {
            // 其他广告源：跳过
        }
    }

    // ==================== 插屏广告 ====================

    public static void onInterstitialNoop(AdItem config, Activity activity) {
        showInterstitialSource2(config, activity);
    }

    public static void showInterstitialSource2(AdItem config, Activity activity) {
        // Each call creates a new InterstitialAdManager and asks it to load the given entry;
        // nothing is shown from here directly.
        InterstitialAdManager manager = new InterstitialAdManager(activity);
        manager.loadInterstitial(config);
    }

    public static void showInterstitialHome(Activity activity, java.util.List<AdItem> interstitialHomeAdEntries) {
        // Ends the call at once for users with full access who are VIP or ad-free, before the cap
        // or any index is read.
        if (NavigationHelper.hasFullAccess() && (AppPrefs.isVip() || AppPrefs.isFreeAd())) return;

        int num = ConfigManager.getInstance().getNum(72);
        if (num >= DAILY_LIMIT) {
            InterstitialLogger.logDebug("position_9 skipped: daily limit reached " + num + "/" + DAILY_LIMIT);
            return;
        }
        // Uses the stored index from getNum(70) with the same start rule as the other placements:
        // at or past the last position the search restarts at 0.
        int netCineVarNumInterstitialHome = ConfigManager.getInstance().getNum(70);
        if (netCineVarNumInterstitialHome >= interstitialHomeAdEntries.size() - 1) {
            tryInterstitialHome(activity, interstitialHomeAdEntries, 0);
        } else {
            tryInterstitialHome(activity, interstitialHomeAdEntries, netCineVarNumInterstitialHome + 1);
        }
    }

    public static void tryInterstitialHome(Activity activity, java.util.List<AdItem> entries, int index) {
        // Public entry point that starts the one-pass search at index with tries 0.
        tryInterstitialHome(activity, entries, index, 0);
    }

    private static void tryInterstitialHome(Activity activity, java.util.List<AdItem> entries, int index, int tries) {
        // One pass at most, as in trySplashAt: with every entry at its cap nothing is shown.
        if (tries >= entries.size()) return;
        AdItem config = entries.get(index);

        // Source 1 is capped by counter 71: an entry shows while its configured number is above
        // that count, and a number of 0 or less means no cap.
        if (config.getNetCineVarAd_source_id() == 1) {
            if (config.getNetCineVarNum() > 0) {
                int num = ConfigManager.getInstance().getNum(71);
                if (config.getNetCineVarNum() > num) {
                    ConfigManager.getInstance().netCineFunupdateInterstitialHomeIndex(index);
                    onInterstitialNoop(config, activity);
                } else {
                    int nextIndex = index + 1;
                    if (nextIndex == entries.size()) nextIndex = 0;
                    tryInterstitialHome(activity, entries, nextIndex, tries + 1);
                }
            } else {
                ConfigManager.getInstance().netCineFunupdateInterstitialHomeIndex(index);
                onInterstitialNoop(config, activity);
            }
        } else if (config.getNetCineVarAd_source_id() == 2) {
            InterstitialLogger.logDebug("position_9 selected source_id=2 configuredNum=" + config.getNetCineVarNum()
                    + " shownToday=" + ConfigManager.getInstance().getNum(72));
            // Both branches act the same: a source-2 entry writes its index and loads whatever its
            // configured number, with no counter check.
            if (config.getNetCineVarNum() > 0) {
                ConfigManager.getInstance().netCineFunupdateInterstitialHomeIndex(index);
                showInterstitialSource2(config, activity);
            } else {
                ConfigManager.getInstance().netCineFunupdateInterstitialHomeIndex(index);
                showInterstitialSource2(config, activity);
            }
        } else {
            // Any other source shows nothing but still writes its index, so the next
            // showInterstitialHome starts after it. No further entry is tried in this call.
            ConfigManager.getInstance().netCineFunupdateInterstitialHomeIndex(index);
        }
    }

    // ==================== 开屏广告 ====================

    public static void showSplashChecked(LaunchSplashActivity activity, java.util.List<AdItem> maxBannerAdEntries, int index) {
        // SVIP 或 免广用户，跳过开屏直接进主页
        if ((NavigationHelper.hasFullAccess() && (AppPrefs.isVip() || AppPrefs.isFreeAd()))) {
            // The main page is opened and the launch activity finished, so the app does not stay
            // on the launch screen when no splash ad is wanted.
            MainPageRouter.openMainPage(activity);
            activity.finish();
            return;
        }
        // The splash page shows a ready ad, one still loading, or loads one itself (2 s timeout).
        trySplashActivityAt(activity, maxBannerAdEntries, index, 0);
    }

    /**
     * @param tries    已尝试次数，防止所有广告都已达上限时无限递归造成栈溢出
     */
    private static void trySplashActivityAt(LaunchSplashActivity activity, java.util.List<AdItem> maxBannerAdEntries, int index, int tries) {
        if (tries >= maxBannerAdEntries.size()) {
            // 所有源都已尝试完毕，无可用目标，直接打开主页
            MainPageRouter.openMainPage(activity);
            activity.finish();
            return;
        }
        boolean openSplash = true;
        AdItem adInfoDetailEntry = maxBannerAdEntries.get(index);

        // Source 2 may open the splash page. Any other source sends the user straight to the main
        // page, and the remaining entries are not tried.
        if (adInfoDetailEntry.getNetCineVarAd_source_id() == 2) {
            if (adInfoDetailEntry.getNetCineVarNum() > 0) {
                int num = ConfigManager.getInstance().getNum(2);
                if (adInfoDetailEntry.getNetCineVarNum() > num) {
                    openSplash = true;
                } else {
                    int nextIndex = index + 1;
                    nextIndex = nextIndex == maxBannerAdEntries.size() ? 0 : nextIndex;
                    int nextTries = tries + 1;
                    // The recursive call always ends by opening either the splash page or the main
                    // page, so openSplash = false keeps this call from opening a second screen.
                    trySplashActivityAt(activity, maxBannerAdEntries, nextIndex, nextTries);
                    openSplash = false;
                }
            }

            if (openSplash) {
                // The stored index is updated before the splash activity opens, so the next
                // rotateSplash starts one past this entry.
                ConfigManager.getInstance().netCineFunupdateSplashIndex(index);
                openSplashActivity(activity, adInfoDetailEntry);
            }
        } else {
            // 其他广告源：跳过
            MainPageRouter.openMainPage(activity);
            activity.finish();
        }

    }

    // ==================== 轮播广告 ====================

    public static void showRotationBannerAd(Activity activity, FrameLayout frameAdPlay, ArrayList<AdBannerHolder.Banner> bannerList, List<AdItem> rotationAdBannerAdEntries) {
        // SVIP 或 免广用户，跳过轮播广告
        if ((NavigationHelper.hasFullAccess() && (AppPrefs.isVip() || AppPrefs.isFreeAd()))) return;

        // Uses the stored index from getNum(22) to pick the start, one past the last used position
        // or 0, with the same wrap as the other placements.
        int netCineVarNumRotationAdBanner = ConfigManager.getInstance().getNum(22);
        if (netCineVarNumRotationAdBanner >= rotationAdBannerAdEntries.size() - 1) {
            tryRotationBannerAt(activity, frameAdPlay, bannerList, rotationAdBannerAdEntries, 0, 0);
        } else {
            tryRotationBannerAt(activity, frameAdPlay, bannerList, rotationAdBannerAdEntries, netCineVarNumRotationAdBanner + 1, 0);
        }
    }

    /**
     * A source-2 entry whose configured number is not above counter 4 is passed over. The first
     * entry still eligible gets its index stored and is inserted into bannerList.
     */
    public static void tryRotationBannerAt(Activity activity, FrameLayout frameAdPlay, ArrayList<AdBannerHolder.Banner> bannerList, List<AdItem> rotationAdBannerAdEntries, int index, int tries) {
        // One pass at most, as in trySplashAt: with every entry at its cap nothing is inserted.
        if (tries >= rotationAdBannerAdEntries.size()) return;
        AdItem adInfoDetailEntry = rotationAdBannerAdEntries.get(index);
        boolean shouldInsert = true;
        if (adInfoDetailEntry.getNetCineVarAd_source_id() == 2) {
            if (adInfoDetailEntry.getNetCineVarNum() > 0) {
                int num = ConfigManager.getInstance().getNum(4);
                if (adInfoDetailEntry.getNetCineVarNum() > num) {
                    shouldInsert = true;
                } else {
                    int nextIndex = index + 1;
                    nextIndex = nextIndex == rotationAdBannerAdEntries.size() ? 0 : nextIndex;
                    // When the recursion returns, shouldInsert = false keeps this capped entry
                    // from also being inserted.
                    tryRotationBannerAt(activity, frameAdPlay, bannerList, rotationAdBannerAdEntries, nextIndex, tries + 1);
                    shouldInsert = false;
                }
            }

            if (shouldInsert) {
                ConfigManager.getInstance().netCineFunupdateRotationIndex(index);
                insertRotationBanner(activity, frameAdPlay, bannerList, adInfoDetailEntry);
            }
        } else {
            // 其他广告源：跳过
        }
    }

    // ==================== 搜索页广告轮播 ====================

    public static void showSearchAdRotation(Activity activity, FrameLayout searchAdContainer, java.util.List<AdItem> searchAdEntries) {
        // SVIP 或 免广用户，跳过搜索页广告轮播
        if (NavigationHelper.hasFullAccess()
                && (AppPrefs.isVip() || AppPrefs.isFreeAd())) {
            return;
        }
        // The stored index from getNum(27) selects the start; a value at or past the last position
        // wraps to 0.
        int searchIndex = ConfigManager.getInstance().getNum(27);
        if (searchIndex >= searchAdEntries.size() - 1) {
            trySearchAdAt(activity, searchAdContainer, searchAdEntries, 0, 0);
        } else {
            trySearchAdAt(activity, searchAdContainer, searchAdEntries, searchIndex + 1, 0);
        }
    }

    public static void trySearchAdAt(Activity activity, FrameLayout searchAdContainer, java.util.List<AdItem> searchAdEntries, int index, int tries) {
        // One pass at most, as in trySplashAt: with every entry at its cap nothing is shown.
        if (tries >= searchAdEntries.size()) return;
        AdItem config = searchAdEntries.get(index);
        // A source-2 entry shows while its configured number is above counter 17; 0 or less means
        // no cap. Other sources end the search without showing.
        if (config.getNetCineVarAd_source_id() == 2) {
            if (config.getNetCineVarNum() > 0) {
                int rotationTdNum = ConfigManager.getInstance().getNum(17);
                if (config.getNetCineVarNum() > rotationTdNum) {
                    ConfigManager.getInstance().netCineFunupdateSearchIndex(index);
                    showRotationTdAd(activity, searchAdContainer, config);
                } else {
                    int nextIndex = index + 1;
                    if (nextIndex == searchAdEntries.size()) nextIndex = 0;
                    trySearchAdAt(activity, searchAdContainer, searchAdEntries, nextIndex, tries + 1);
                }
            } else {
                ConfigManager.getInstance().netCineFunupdateSearchIndex(index);
                showRotationTdAd(activity, searchAdContainer, config);
            }
        } else {
            // 其他广告源：跳过
        }
    }

    // ==================== 暂停横幅广告轮播 ====================

    public static void showPauseBannerRotation(Activity activity, RelativeLayout bannerPauseView, java.util.List<AdItem> pauseBannerEntries) {
        // SVIP 或 免广用户，跳过暂停横幅广告轮播
        if (NavigationHelper.hasFullAccess()
                && (AppPrefs.isVip() || AppPrefs.isFreeAd())) {
            return;
        }
        // The stored index from getNum(95) selects the start, one past it or 0.
        int pauseIndex = ConfigManager.getInstance().getNum(95);
        if (pauseIndex >= pauseBannerEntries.size() - 1) {
            tryPauseBannerAt(activity, bannerPauseView, pauseBannerEntries, 0, 0);
        } else {
            tryPauseBannerAt(activity, bannerPauseView, pauseBannerEntries, pauseIndex + 1, 0);
        }
    }

    public static void tryPauseBannerAt(Activity activity, RelativeLayout bannerPauseView, java.util.List<AdItem> pauseBannerEntries, int index, int tries) {
        // One pass at most, as in trySplashAt: with every entry at its cap nothing is shown.
        if (tries >= pauseBannerEntries.size()) return;
        AdItem config = pauseBannerEntries.get(index);
        int sourceId = config.getNetCineVarAd_source_id();

        // Source-2 entries are checked against counter 96, which showWxBannerPause raises. An
        // entry of any other source stops the search.
        if (sourceId == 2) {
            int netCineVarNum = config.getNetCineVarNum();
            if (netCineVarNum > 0) {
                int num = ConfigManager.getInstance().getNum(96);
                if (config.getNetCineVarNum() > num) {
                    ConfigManager.getInstance().netCineFunupdateBannerVideoPauseIndexNum(index);
                    showWxBannerPause(activity, bannerPauseView, config);
                } else {
                    int nextIndex = index + 1;
                    if (nextIndex == pauseBannerEntries.size()) nextIndex = 0;
                    tryPauseBannerAt(activity, bannerPauseView, pauseBannerEntries, nextIndex, tries + 1);
                }
            } else {
                ConfigManager.getInstance().netCineFunupdateBannerVideoPauseIndexNum(index);
                showWxBannerPause(activity, bannerPauseView, config);
            }
        } else {
            // 其他广告源：跳过
        }
    }

    // ==================== 首页广告轮播 ====================

    public static void showHome3Ad(Activity activity, FrameLayout home3BannerView, java.util.List<AdItem> nativeEntries) {
        // SVIP 或 免广用户，跳过首页广告轮播
        if (NavigationHelper.hasFullAccess()
                && (AppPrefs.isVip() || AppPrefs.isFreeAd())) {
            return;
        }
        // The stored index from getNum(90) selects the start, one past it or 0.
        int currentIndex = ConfigManager.getInstance().getNum(90);
        if (currentIndex >= nativeEntries.size() - 1) {
            tryHome3At(activity, home3BannerView, nativeEntries, 0, 0);
        } else {
            tryHome3At(activity, home3BannerView, nativeEntries, currentIndex + 1, 0);
        }
    }

    public static void tryHome3At(Activity activity, FrameLayout home3BannerView, java.util.List<AdItem> nativeEntries, int index, int tries) {
        // One pass at most, as in trySplashAt: with every entry at its cap nothing is shown.
        if (tries >= nativeEntries.size()) return;
        AdItem config = nativeEntries.get(index);

        if (config.getNetCineVarAd_source_id() == 2) {
            if (config.getNetCineVarNum() > 0) {
                // Counter 91 is raised by showHome3Banner each time a home banner load is started.
                int num = ConfigManager.getInstance().getNum(91);
                if (config.getNetCineVarNum() > num) {
                    ConfigManager.getInstance().netCineFunupdateHome3Index(index);
                    showHome3Banner(activity, home3BannerView, config);
                } else {
                    // The modulo wraps the next index exactly as the explicit size check does in
                    // the other try methods: with 3 entries, index 2 moves to 0.
                    tryHome3At(activity, home3BannerView, nativeEntries, (index + 1) % nativeEntries.size(), tries + 1);
                }
            } else {
                ConfigManager.getInstance().netCineFunupdateHome3Index(index);
                showHome3Banner(activity, home3BannerView, config);
            }
        } else {
            // 其他广告源：跳过
        }
    }

    // ==================== 横幅模式广告 ====================

    public static void tryModeBannerAt(Activity activity, FrameLayout adPlayView, java.util.List<AdItem> modeBannerEntries, int index, int tries) {
        // One pass at most, as in trySplashAt: with every entry at its cap nothing is shown.
        if (tries >= modeBannerEntries.size()) return;
        AdItem config = modeBannerEntries.get(index);
        if (config.getNetCineVarAd_source_id() == 2) {
            if (config.getNetCineVarNum() > 0) {
                // Compared with counter 101, which showBannerMoreAd raises; an entry at or under
                // its configured number is passed over.
                int num = ConfigManager.getInstance().getNum(101);
                if (config.getNetCineVarNum() > num) {
                    ConfigManager.getInstance().netCineFunupdateBannerModeIndex(index);
                    showBannerMoreAd(activity, adPlayView, config);
                } else {
                    int nextIndex = index + 1;
                    if (nextIndex == modeBannerEntries.size()) nextIndex = 0;
                    tryModeBannerAt(activity, adPlayView, modeBannerEntries, nextIndex, tries + 1);
                }
            } else {
                ConfigManager.getInstance().netCineFunupdateBannerModeIndex(index);
                showBannerMoreAd(activity, adPlayView, config);
            }
        } else {
            // 其他广告源：跳过
        }
    }

    /**
     * Ends the call at once for users with full access who are VIP or ad-free; otherwise starts
     * one past the index stored under getNum(100).
     */
    public static void showModeBannerAd(Activity activity, FrameLayout adPlayView, java.util.List<AdItem> modeBannerEntries) {
        // SVIP 或 免广用户，跳过横幅模式广告轮播
        if (NavigationHelper.hasFullAccess()
                && (AppPrefs.isVip() || AppPrefs.isFreeAd())) {
            return;
        }
        int currentIndex = ConfigManager.getInstance().getNum(100);
        if (currentIndex >= modeBannerEntries.size() - 1) {
            tryModeBannerAt(activity, adPlayView, modeBannerEntries, 0, 0);
        } else {
            tryModeBannerAt(activity, adPlayView, modeBannerEntries, currentIndex + 1, 0);
        }
    }

    // ==================== 排行榜横幅广告轮播 ====================

    public static void tryRankBannerAt(Activity activity, FrameLayout wxRankBannerView, java.util.List<AdItem> wxRankBannerEntries, int index, int tries) {
        // One pass at most, as in trySplashAt: with every entry at its cap nothing is shown.
        if (tries >= wxRankBannerEntries.size()) return;
        AdItem config = wxRankBannerEntries.get(index);
        if (config.getNetCineVarAd_source_id() == 2) {
            if (config.getNetCineVarNum() > 0) {
                // Compared with counter 105, which showWxRankBanner raises after each load
                // request.
                int num = ConfigManager.getInstance().getNum(105);
                if (config.getNetCineVarNum() > num) {
                    ConfigManager.getInstance().netCineFunupdateRankBannerAdIndexNum(index);
                    showWxRankBanner(activity, wxRankBannerView, config);
                } else {
                    int nextIndex = index + 1;
                    if (nextIndex == wxRankBannerEntries.size()) nextIndex = 0;
                    tryRankBannerAt(activity, wxRankBannerView, wxRankBannerEntries, nextIndex, tries + 1);
                }
            } else {
                ConfigManager.getInstance().netCineFunupdateRankBannerAdIndexNum(index);
                showWxRankBanner(activity, wxRankBannerView, config);
            }
        } else {
            // 其他广告源：跳过
        }
    }

    /**
     * Ends the call at once for users with full access who are VIP or ad-free; otherwise starts
     * one past the index stored under getNum(104).
     */
    public static void showRankBannerAd(Activity activity, FrameLayout wxRankBannerView, java.util.List<AdItem> wxRankBannerEntries) {
        // SVIP 或 免广用户，跳过排行榜横幅广告轮播
        if (NavigationHelper.hasFullAccess()
                && (AppPrefs.isVip() || AppPrefs.isFreeAd())) {
            return;
        }
        int currentIndex = ConfigManager.getInstance().getNum(104);
        if (currentIndex >= wxRankBannerEntries.size() - 1) {
            tryRankBannerAt(activity, wxRankBannerView, wxRankBannerEntries, 0, 0);
        } else {
            tryRankBannerAt(activity, wxRankBannerView, wxRankBannerEntries, currentIndex + 1, 0);
        }
    }

    // ==================== 搜索横幅广告轮播 ====================

    public static void trySearchBannerAt(Activity activity, FrameLayout container, java.util.List<AdItem> searchBannerEntries, int index, int tries) {
        // One pass at most, as in trySplashAt: with every entry at its cap nothing is shown.
        if (tries >= searchBannerEntries.size()) return;
        AdItem config = searchBannerEntries.get(index);
        if (config.getNetCineVarAd_source_id() == 2) {
            if (config.getNetCineVarNum() > 0) {
                // Compared with counter 107, which showSearchBannerOnce raises after each load
                // request.
                int num = ConfigManager.getInstance().getNum(107);
                if (config.getNetCineVarNum() > num) {
                    ConfigManager.getInstance().netCineFunupdateSearchBannerAdIndexNum(index);
                    showSearchBannerOnce(activity, container, config);
                } else {
                    int nextIndex = index + 1;
                    if (nextIndex == searchBannerEntries.size()) nextIndex = 0;
                    trySearchBannerAt(activity, container, searchBannerEntries, nextIndex, tries + 1);
                }
            } else {
                ConfigManager.getInstance().netCineFunupdateSearchBannerAdIndexNum(index);
                showSearchBannerOnce(activity, container, config);
            }
        } else {
            // 其他广告源：跳过
        }
    }

    /**
     * Ends the call at once for users with full access who are VIP or ad-free; otherwise starts
     * one past the index stored under getNum(106).
     */
    public static void showSearchBannerRotation(Activity activity, FrameLayout container, java.util.List<AdItem> searchBannerEntries) {
        // SVIP 或 免广用户，跳过搜索横幅广告轮播
        if (NavigationHelper.hasFullAccess()
                && (AppPrefs.isVip() || AppPrefs.isFreeAd())) {
            return;
        }
        int currentIndex = ConfigManager.getInstance().getNum(106);
        if (currentIndex >= searchBannerEntries.size() - 1) {
            trySearchBannerAt(activity, container, searchBannerEntries, 0, 0);
        } else {
            trySearchBannerAt(activity, container, searchBannerEntries, currentIndex + 1, 0);
        }
    }

    // ==================== 按展示次数轮播的横幅广告 ====================

    public static void tryBannerCountAt(Activity activity, FrameLayout bannerContainer, java.util.List<AdItem> bannerCountEntries, int index, int tries) {
        // One pass at most, as in trySplashAt: with every entry at its cap nothing is shown.
        if (tries >= bannerCountEntries.size()) return;
        AdItem config = bannerCountEntries.get(index);
        if (config.getNetCineVarAd_source_id() == 2) {
            if (config.getNetCineVarNum() > 0) {
                // Compares against the in-memory bannerShownCount rather than a ConfigManager
                // counter. For example, an entry with num 2 shows on the first two passes, while
                // the count is 0 and 1, and is skipped once the count reaches 2.
                if (config.getNetCineVarNum() > bannerShownCount) {
                    // Stores the chosen index in the static field, so the next showBannerRotation
                    // starts one past it.
                    bannerPosition = index;
                    showBannerCounted(activity, bannerContainer, config);
                } else {
                    int nextIndex = index + 1;
                    if (nextIndex == bannerCountEntries.size()) nextIndex = 0;
                    tryBannerCountAt(activity, bannerContainer, bannerCountEntries, nextIndex, tries + 1);
                }
            } else {
                bannerPosition = index;
                showBannerCounted(activity, bannerContainer, config);
            }
        } else {
            // 其他广告源：跳过
        }
    }

    public static void showBannerRotation(Activity activity, FrameLayout bannerContainer, java.util.List<AdItem> bannerCountEntries) {
        // SVIP 或 免广用户，跳过轮播
        if (NavigationHelper.hasFullAccess()
                && (AppPrefs.isVip() || AppPrefs.isFreeAd())) {
            return;
        }
        // Starts from the in-memory bannerPosition instead of a stored index. With 4 entries and
        // bannerPosition 3, the search restarts at 0; with bannerPosition 1, it starts at 2.
        if (bannerPosition >= bannerCountEntries.size() - 1) {
            tryBannerCountAt(activity, bannerContainer, bannerCountEntries, 0, 0);
        } else {
            tryBannerCountAt(activity, bannerContainer, bannerCountEntries, bannerPosition + 1, 0);
        }
    }

    // ==================== 首页横幅广告 ====================

    public static void showHome3Banner(Activity activity, FrameLayout home3BannerView, AdItem adInfoDetailEntry) {
        // Loads through FixedBannerAdManager rather than NativeAdManager. The counter raised below
        // is the one tryHome3At checks.
        FixedBannerAdManager fixedBannerManager = new FixedBannerAdManager(activity);
        fixedBannerManager.loadBanner(home3BannerView, adInfoDetailEntry, 15);
        int num = ConfigManager.getInstance().getNum(91) + 1;
        ConfigManager.getInstance().netCineFunupdateHome3Num(num);
    }
}
