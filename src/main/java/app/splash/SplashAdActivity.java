/*
 * Shows the one splash ad position passed in the intent, then leaves. onCreate starts a 2-second
 * give-up timer, then reads the AdItem extra and either loads the ad or finishes at once.
 * loadAdRequest picks a path from MainApplication.sdkInitStatus: show now (1), give up (-1), or
 * wait for an SdkInitEvent. showSplashAd reuses a ready or loading ad from SplashAdManager, or
 * starts a new load, attaching adCallback and the container. Ad failures, closes, skips and
 * completion, the timer and exceptions all funnel into finishSplashOnce, which opens the main page
 * unless the "flag" extra was true.
 */
package app.splash;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.pritafen.carparking.R;
import com.solrolio.sdk.WxSDK;
import com.solrolio.sdk.callBack.SplashAdCallBack;
import com.solrolio.sdk.view.SplashAd;
import com.yk.e.object.AdInfo;

import io.reactivex.disposables.Disposable;

import bus.EventBus;

import app.util.StatusBarUtils;
import ve.cli.model.AdItem;
import app.MainApplication;
import ve.cli.d.db.BaseActivity;
import ve.cli.database.ConfigManager;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.MainPageRouter;
import ve.cli.util.SplashAdManager;
import ve.mod.m12.p001.InMobiNativeSlot;

import event.SdkInitEvent;

/**
 * 开屏广告页
 * 加载并展示开屏广告位，广告关闭、跳过、失败或超时后进入主页（由启动页带 flag 打开时直接结束）
 */
public class SplashAdActivity extends BaseActivity {

    /**
     * From the "flag" extra; when true the activity just finishes instead of opening the main
     * page.
     */
    private boolean fromLaunch;
    private String adPositionId;
    /**
     * Ad id sent with every ad statistic report.
     */
    private int adId;
    private RelativeLayout adRootLayout;
    private Disposable adDisposable;
    private FrameLayout adContainer;
    /**
     * resumed and adClosed must both be true to leave, so a close that happens while paused waits
     * until onResume.
     */
    private boolean resumed = false;
    private boolean adClosed = false;
    private Handler delayHandler = new Handler();
    /**
     * Set by onAdShow; the 2-second timer gives up only while this is still false.
     */
    private boolean adShown = false;
    /**
     * Replaced by the intent extra in readIntentAd. The callback is registered only on the
     * non-null path, so its reads of adInfo always see a value.
     */
    private AdItem adInfo = new AdItem();

    /**
     * Set once by finishSplashOnce; every callback checks it to ignore events after the exit has
     * started.
     */
    private boolean finished = false;

    private static final String TAG = "SplashActivity";

    SplashAd splashAd;


    /**
     * 启动超时计时 -> 读取 Intent 广告位数据 -> 加载/展示广告。
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        InMobiNativeSlot.getInstance().init(1);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDarkStatusBarFlags(getWindow().getDecorView());
        setContentLayout(R.layout.activity_splash_wx, false);
        adRootLayout = findViewById(R.id.show_ad);

        // The timer starts before the ad request, so a slow or stalled load still ends the screen
        // after 2000 ms.
        startDelayedFinish();
        readIntentAd();
        AppConfigManager.reportPageView(String.valueOf(AppPrefs.getUserId()), SplashAdActivity.class.toString(), "", "");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the manager's callback stops the shared manager from calling into this
        // destroyed activity; nulling adCallback also stops onAdLoaded from calling showAd.
        SplashAdManager.getInstance().setCallback(null);
        adCallback = null;
        if (adDisposable != null && !adDisposable.isDisposed()) {
            adDisposable.dispose();
        }
        Handler handler = delayHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            delayHandler = null;
        }
    }


    // 禁用返回键和 Home 键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are consumed, so the ad cannot be dismissed with the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Handles a close or click that happened while paused, such as returning after the ad
        // opened something else.
        finishIfResumedAndClosed();
    }

    public void readIntentAd() {
        adContainer = (FrameLayout) findViewById(R.id.splash_container);
        // A missing AdItem extra ends the activity immediately through finishSplashOnce.
        fromLaunch = getIntent().getBooleanExtra("flag", false);
        adInfo = (AdItem) getIntent().getSerializableExtra("adInfoDetailEntry");

        String str = "";
        if (adInfo != null)
            str = adInfo.getNetCineVarSdk_ad_id(); //场景中指定的adPositionId
        if (adInfo != null) {
            str = new Gson().toJson(adInfo);
        }
        if (adInfo != null) {
            adPositionId = adInfo.getNetCineVarSdk_ad_id(); //场景中指定的adPositionId
            adId = adInfo.getNetCineVarAd_id();
            loadAdRequest();
        } else {
            finishSplashOnce();
        }
    }

    public void startDelayedFinish() {
        // 2 秒内广告未展示则放弃并结束闪屏
        delayHandler.postDelayed(new Runnable() {
            public void run() {
                // After 2000 ms without onAdShow, the manager is reset to drop the pending ad
                // before leaving.
                if (!adShown) {
                    SplashAdManager.getInstance().getStatus();
                    SplashAdManager.getInstance().reset();
                    finishSplashOnce();
                }
            }
        }, 2000);
    }

    SplashAdCallBack adCallback = new SplashAdCallBack() {
        @Override
        public void onAdLoaded() {
            if (finished || SplashAdActivity.this.isFinishing() || SplashAdActivity.this.isDestroyed()) {
                return;
            }
            AppConfigManager.reportAdStat(4, adInfo.getNetCineVarAd_type(), adInfo.getNetCineVarAd_source_id(), 1, adId, 1, 0, 0);
            // adCallback is null after onDestroy, so a late load does not show the ad.
            if (adCallback != null && splashAd != null) {
                splashAd.showAd();
            }
        }

        @Override
        public void onAdShow(AdInfo info) {
            if (finished || SplashAdActivity.this.isFinishing() || SplashAdActivity.this.isDestroyed()) {
                return;
            }
            adShown = true;
            if (adRootLayout != null) {
                // Hides the root layout once the ad is actually on screen.
                adRootLayout.setVisibility(View.GONE);
            }
            // Stores the splash count read from ConfigManager.getNum(2) plus one.
            ConfigManager.getInstance().netCineFunupdateSplashTdNum(ConfigManager.getInstance().getNum(2) + 1);
            AppConfigManager.reportAdStat(2, adInfo.getNetCineVarAd_type(), adInfo.getNetCineVarAd_source_id(), 1, adId, 1, 0, 0);
        }

        @Override
        public void onAdFail(int errorCode, String message) {
            // A failure reports statistic type 1 with success 0 and sends the position, source id,
            // error code and message as feedback before leaving.
            AppConfigManager.reportAdStat(1, adInfo.getNetCineVarAd_type(), adInfo.getNetCineVarAd_source_id(), 1, adId, 0, 0, 0);
            AppConfigManager.submitFeedback("adposition:" + 1 + " Ad_source_id:" + adInfo.getNetCineVarAd_source_id() + " " + "+s:" + errorCode + " s1:" + message);
            finishSplashOnce();
        }

        @Override
        public void onAdClick() {
            // A click counts as closed, so coming back to this activity ends it through onResume.
            adClosed = true;
            AppConfigManager.reportAdStat(3, adInfo.getNetCineVarAd_type(), adInfo.getNetCineVarAd_source_id(), 1, adId, 1, 0, 0);
        }

        @Override
        public void onAdClose() {
            adClosed = true;
            finishIfResumedAndClosed();
        }

        @Override
        public void onAdComplete() {
            adClosed = true;
            finishIfResumedAndClosed();
        }

        @Override
        public void onAdSkipped() {
            adClosed = true;
            finishIfResumedAndClosed();
        }
    };

    private void showSplashAd() {
        try {
            if (finished || isFinishing() || isDestroyed()) {
                return;
            }


            // Path one: an ad already loaded in the manager is shown at once, provided the manager
            // also holds a container.
            SplashAd readyAd = SplashAdManager.getInstance().takeReadyAd();
            if (readyAd != null && SplashAdManager.getInstance().getContainer() != null) {
                SplashAdManager.getInstance().getStatus();
                SplashAdManager.getInstance().setCallback(adCallback);// 设置回调

                splashAd = readyAd;

                SplashAdManager.getInstance().attachContainer(adContainer);
                splashAd.showAd();
            } else if (SplashAdManager.getInstance().isLoading() && SplashAdManager.getInstance().getAd() != null) {
                SplashAdManager.getInstance().setCallback(adCallback);// 设置回调
                SplashAdManager.getInstance().attachContainer(adContainer);
                splashAd = SplashAdManager.getInstance().getAd();
            } else {
                // Path three: starts a fresh load and reports statistic type 7.
                WxSDK.initAdCache(this);
                SplashAdManager.getInstance().setCallback(adCallback);// 设置回调
                SplashAdManager.getInstance().load(this, adPositionId);
                SplashAdManager.getInstance().attachContainer(adContainer);
                splashAd = SplashAdManager.getInstance().getAd();

                SplashAdManager.getInstance().getStatus();
                AppConfigManager.reportAdStat(7, adInfo.getNetCineVarAd_type(), adInfo.getNetCineVarAd_source_id(), 1, adId, 0, 0, 0);

            }
        } catch (Exception e) {
            // Any exception on these paths ends the splash instead of leaving a blank screen.
            e.getMessage();
            finishSplashOnce();
        }
    }

    private void onAdEventSplash(SdkInitEvent event) throws Exception {
        if (finished || isFinishing() || isDestroyed()) {
            return;
        }
        // Type "0" means the SDK is ready; any other type gives up.
        if ("0".equals(event.getType())) {
            showSplashAd();
        } else {
            event.getType();
            finishSplashOnce();
        }
    }

    private void finishIfResumedAndClosed() {
        if (resumed && adClosed) {
            // Reset so a second close event in the same resume does not re-enter.
            resumed = false;
            finishSplashOnce();
        }
    }

    private void openMainAndFinish() {
        adClosed = false;
        MainPageRouter.openMainPage(this);
        finish();
    }

    /**
     * Several exits can race, for example onAdFail followed by the 2-second timer; the first sets
     * finished and the second returns here.
     */
    private void finishSplashOnce() {
        if (finished || isFinishing() || isDestroyed()) {
            return;
        }
        finished = true;
        if (!fromLaunch) {
            openMainAndFinish();
        } else {
            finish();
        }
    }

    private void loadAdRequest() {
        try {
            // A missing position id becomes "" before it reaches SplashAdManager.
            if (adPositionId == null) {
                adPositionId = "";
            }
            if (MainApplication.sdkInitStatus == 1) {
                showSplashAd();
                return;
            }
            if (MainApplication.sdkInitStatus == -1) {
                finishSplashOnce();
                return;
            }
            // Waits for SDK init; onDestroy disposes this subscription.
            adDisposable = EventBus.getDefault().ofType(SdkInitEvent.class).subscribe(event -> this.onAdEventSplash(event));
        } catch (Exception e) {
            e.getMessage();
            finishSplashOnce();
        }
    }
}
