/*
 * Decides at launch whether to hand off to a splash ad or go straight to the main page. onCreate
 * closes the screen early when the activity is not the task root or either SignUtils check returns
 * true. Otherwise it passes the launch intent on, asks AppConfigManager for the ad configuration
 * and arms an 8-second fallback. onConfigLoaded is reached from the cached config, from that
 * fallback, or from outside, and the launched flag lets only the first call route. requestAd
 * preloads the first ad position through SplashAdManager, waiting for an SdkInitEvent on the bus
 * while the SDK is still initializing.
 */
package app.splash;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pritafen.carparking.R;

import df.PreloadSuccessTask;

import io.reactivex.disposables.Disposable;

import java.security.MessageDigest;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.navigation.NavigationHelper;
import ve.cli.model.AdPositions;
import app.MainApplication;
import ve.cli.d.db.BaseActivity;
import ve.cli.util.AdDisplayManager;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppLinkTracker;
import ve.cli.util.AppPrefs;
import ve.cli.util.ClipboardUtil;
import ve.cli.util.MainPageRouter;
import ve.cli.util.SignUtils;
import ve.cli.util.SplashAdManager;
import ve.mod.m12.p001.InMobiNativeSlot;

import event.SdkInitEvent;

import ze.AdErrorHandler;

import xe.AdLoader;

import bus.EventBus;

import app.text.AppContext2;
import app.text.PreferenceStore;
import app.text.TextUtil;

/**
 * 应用启动闪屏页
 * <p>
 * 处理深链 Intent，拿到广告配置后按开关决定展示开屏广告或直接进入主页；
 * 8 秒内未拿到配置时也直接进入主页。
 * </p>
 */
public class LaunchSplashActivity extends BaseActivity implements PreloadSuccessTask.PermissionCallback {

    /**
     * Created with the activity, so the fallback and the clipboard check posted here run on the
     * main thread; onDestroy removes everything still pending.
     */
    private Handler handler = new Handler();
    private String deepLinkKey = "SplashActivity.classdeepLink";
    private boolean adRequested = false;
    private String inviteCode = "";

    // 深链解析
    private AdLoader adLoader;
    /**
     * Set only when requestAd has to wait for SDK initialization; disposed in onDestroy so the
     * lambda stops holding this activity.
     */
    private Disposable adDisposable;
    private FrameLayout splashContainer;
    // 深链参数/来源跟踪
    private AppLinkTracker launchHelper;
    /**
     * Stays null when onCreate exits early, which is why onPermissionResult checks it before use.
     */
    private AdErrorHandler presenter;
    /**
     * Guards every finish() call in this class, so the early exit and the branches of
     * onConfigLoaded finish the activity at most once.
     */
    private boolean finishRequested = false;
    /**
     * Set by the first onConfigLoaded call that routes; later calls, such as the timeout after a
     * config already arrived, only refresh the cache.
     */
    private boolean launched = false;

    /**
     * 顺序：初始化 SDK -> 计算签名摘要 -> 绑定 UI -> 非任务根或校验不通过时直接结束，否则处理深链并拉取广告配置。
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so it happens even when the activity then closes at once.
        InMobiNativeSlot.getInstance().init(1);
        super.onCreate(savedInstanceState);

        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (info != null && info.signatures != null) {
                for (Signature sig : info.signatures) {
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(sig.toByteArray());
                }
            }
        } catch (Exception e) {
        }

        setupWindow();
        setContentLayout(R.layout.acitivity_splash, false);
        splashContainer = findViewById(R.id.splash_container);

        // Early exit: when launched on top of an existing task, or when verifySignature or
        // isDebuggable returns true, nothing below runs and adLoader, launchHelper and presenter
        // stay null.
        if (!isTaskRoot() || SignUtils.verifySignature(this) || SignUtils.isDebuggable()) {
            if (!finishRequested) {
                finishRequested = true;
                finish();
            }
            return;
        }
        adLoader = new AdLoader(this);
        launchHelper = ((MainApplication) getApplication()).getComponents();
        // The first-run handling sees the raw launch intent before handleIntent passes a deep link
        // to adLoader.
        launchHelper.handleFirstRun(getIntent());
        handleIntent(getIntent());
        if (adLoader.shouldPrepare()) {
            prepareAd();
        }

        // If nothing has routed within 8000 ms, launchAfterTimeout calls onConfigLoaded(null), and
        // every branch for a null config opens the main page.
        handler.postDelayed(() -> launchAfterTimeout(), 8000);

        AppConfigManager.loadAdConfig(true, true, this);

        presenter = new AdErrorHandler(this, this);
        presenter.init();
        // 预加载开屏广告
        requestAd();
        // A config cached in memory with a non-empty first position list is routed at once instead
        // of waiting for the fetch started above.
        if (MainApplication.cacheModel != null && MainApplication.cacheModel.getNetCineVarAd_position_1() != null && MainApplication.cacheModel.getNetCineVarAd_position_1().size() > 0) {
            onConfigLoaded(MainApplication.cacheModel);
        }
        checkInviteLink();
        AppConfigManager.reportPageView(String.valueOf(AppPrefs.getUserId()), LaunchSplashActivity.class.toString(), "", "");
    }

    /**
     * White system bars with dark icons; the light navigation-bar flag is only added from API 26,
     * and contrast enforcement is switched off from API 29 so the system adds no scrim over the
     * white bars.
     */
    private void setupWindow() {
        Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.WHITE);
        w.setNavigationBarColor(Color.WHITE);
        int visibility = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            visibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else {
            visibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        w.getDecorView().setSystemUiVisibility(visibility);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            w.setStatusBarContrastEnforced(false);
            w.setNavigationBarContrastEnforced(false);
        }
    }

    private void logParams() {
        launchHelper.getAcquisitionSource();
        Map<String, String> params = launchHelper.getAllParams();
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(e.getKey()).append(": ").append(e.getValue()).append("\n");
        }
        sb.length();
        launchHelper.logTrackingInfo();
    }

    private void onResumeAd() {
    }

    /**
     * Only ACTION_VIEW intents (deep links) reach the loader; a normal launcher intent is ignored
     * here.
     */
    private void handleIntent(Intent intent) {
        if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            adLoader.load(intent);
        }
    }

    private void handleViewIntent(Intent intent) {
        if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            if (data != null) {
                launchHelper.saveAppLink(data);
            }
        }
    }

    /**
     * Type "0" is treated as a finished SDK init; any other type is ignored, leaving routing to
     * the config result or the 8-second fallback.
     */
    private void onAdEvent(String adPositionId, SdkInitEvent event) throws Exception {
        if ("0".equals(event.getType())) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            SplashAdManager.getInstance().load(LaunchSplashActivity.this, adPositionId);
        }
    }

    /**
     * Skips the fallback when routing already happened or the activity is closing.
     */
    private void launchAfterTimeout() {
        if (!launched && !isFinishing() && !isDestroyed()) {
            onConfigLoaded(null);
        }
    }

    /**
     * 已有广告配置且需要展示开屏广告时预加载广告：SDK 已初始化则立即加载，未初始化则等待初始化事件。
     */
    private void requestAd() {
        // Because && binds tighter than ||, the last clause only skips when full access is granted
        // and the user is VIP or ad-free; an empty cache or an ad switch other than 1 skips on its
        // own.
        if (MainApplication.cacheModel == null || MainApplication.cacheModel.getNetCineVarAd_position_1() == null
                || MainApplication.cacheModel.getNetCineVarAd_position_1().size() == 0
                || AppPrefs.getAdReward() != 1
                || NavigationHelper.hasFullAccess() && (AppPrefs.isVip() || AppPrefs.isFreeAd())) {
            return;
        }

        // Only the first entry of the position list is preloaded.
        String adPositionId = MainApplication.cacheModel.getNetCineVarAd_position_1().get(0).getNetCineVarSdk_ad_id();
        // Status 1 loads now and 0 waits for the init event; any other value preloads nothing.
        if (MainApplication.sdkInitStatus == 1) {
            SplashAdManager.getInstance().load(this, adPositionId);
        } else if (MainApplication.sdkInitStatus == 0) {
            // SDK 未初始化：订阅事件，等初始化完成后再加载
            adDisposable = EventBus.getDefault().ofType(SdkInitEvent.class).subscribe(event -> this.onAdEvent(adPositionId, event));
        }
    }

    private void prepareAd() {
    }

    private void applyParams(Map<String, String> params) {
    }

    @Override
    public void onPermissionResult(boolean granted) {
        if (granted && presenter != null) {
            presenter.handle();
        }
    }

    /**
     * 广告配置拉取完成：决定展示开屏广告还是直接进主页，只处理一次。
     *
     * @param response 广告配置；null 表示未拿到配置，直接进主页
     */
    @Override
    public void onConfigLoaded(AdPositions response) {
        adRequested = true;
        // The config is stored before the launched check, so a response that arrives after routing
        // still updates both the preference store and MainApplication.cacheModel.
        if (response != null) {
            // 保存最新广告配置，并缓存到内存供后续页面使用
            PreferenceStore.get(AppContext2.get()).saveAdConfig(response);
            MainApplication.cacheModel = response;
        }

        AppPrefs.getFirstSplashEnner();
        AppPrefs.getAdReward();
        AppPrefs.isVip();
        (response != null && response.getNetCineVarAd_position_1() != null ? Integer.valueOf(response.getNetCineVarAd_position_1().size()) : "null").toString();

        if (launched) return;
        launched = true;
        // On the very first launch the flag is 0: it becomes 1 and the main page opens without an
        // ad, so a splash ad can only appear from the second launch on.
        if (AppPrefs.getFirstSplashEnner() == 0) {
            AppPrefs.setFirstSplashEnner(1);
            MainPageRouter.openMainPage(this);
            if (!finishRequested) {
                finishRequested = true;
                finish();
            }
        } else if (response != null && response.getNetCineVarAd_position_1() != null && !response.getNetCineVarAd_position_1().isEmpty()) {
            int adReward = AppPrefs.getAdReward();
            // Counts as VIP only when NavigationHelper grants full access and AppPrefs reports
            // VIP.
            boolean isVip = NavigationHelper.hasFullAccess() && AppPrefs.isVip();
            // 未开启广告或是 VIP 时直接进主页
            if (adReward != 1 || isVip
                    || response.getNetCineVarAd_position_1() == null
                    || response.getNetCineVarAd_position_1().size() <= 0) {
                MainPageRouter.openMainPage(this);
                if (!finishRequested) {
                    finishRequested = true;
                    finish();
                }
            } else {
                // 开启广告且非 VIP：开始展示开屏广告
                AdDisplayManager.rotateSplash(this, response.getNetCineVarAd_position_1());
            }
        } else {
            MainPageRouter.openMainPage(this);
            if (!finishRequested) {
                finishRequested = true;
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Passing null to removeCallbacksAndMessages drops every pending runnable, so neither the
        // timeout nor the clipboard check runs after destroy.
        if (adDisposable != null && !adDisposable.isDisposed()) {
            adDisposable.dispose();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void checkInviteLink() {
        AppConfigManager.syncInitConfig("");
        // 检查剪贴板
        // 格式：#bminvited#{邀请码}#@#
        if (!AppPrefs.getIsReportInstall().equals("1")) {
            // Runs 300 ms after onCreate and only while the install is not yet marked as reported
            // ("1").
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String clipboardText = AppConfigManager.getClipboardText(LaunchSplashActivity.this);
                    if (!TextUtil.isNullOrEmpty(clipboardText)) {
                        MainApplication.lastValue = clipboardText;
                        // The greedy group takes everything between the first marker and the last
                        // "#@#": "x#bminvited#AB12#@#y" gives "AB12", while "#bminvited#A#@#B#@#"
                        // gives "A#@#B". Clipboard text without a match, or with an empty code, is
                        // reported as "".
                        Pattern pattern = Pattern.compile("#bminvited#(.+)#@#");
                        Matcher matcher = pattern.matcher(clipboardText);

                        if (matcher.find()) {
                            String inviteCode = matcher.group(1);
                            if (!TextUtil.isNullOrEmpty(inviteCode)) {
                                AppConfigManager.reportInstall(inviteCode);
                                // The clipboard is cleared only after a non-empty code has been
                                // reported.
                                ClipboardUtil.clearClipboard();
                            } else AppConfigManager.reportInstall("");
                        } else AppConfigManager.reportInstall("");
                    } else AppConfigManager.reportInstall("");
                }
            }, 300);
        }
    }

    public void setInviteCode(String code) {
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
