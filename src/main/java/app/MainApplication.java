/*
 * Sets up process-wide state when the application starts: a global RxJava error handler, analytics
 * and library initialisation, and the app locale, then, only in the main process, a
 * foreground/background listener, cached ad and domain data, SDK initialisation, a background
 * advertising-id lookup and a repeating duration report. Static fields hold state shared across
 * the app, such as the SDK status set by the init callbacks and pause timings written by the
 * lifecycle listener. The timer task and the lifecycle listener share lastSyncTime,
 * backgroundSince and inBackground: the listener moves lastSyncTime past background time and the
 * task reports only while the app is in the foreground.
 */
package app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import b5.e_2;

import com.facebook.FacebookSdk;
import com.example.bmhls.NativeLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.pritafen.carparking.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrolio.sdk.WxSDK;
import com.solrolio.sdk.callBack.InitSdkCallback;

import i5.g_2;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeoutException;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import bus.EventBus;

import app.text.AppContext2;
import app.text.LogUtil;
import app.text.PreferenceStore;
import app.text.TextUtil;

import app.util.DeviceUtils;

import event.CacheExpiredEvent;
import event.ForegroundReturnEvent;
import event.SdkInitEvent;

import app.lifecycle.ActivityTracker;

import app.navigation.NavigationHelper;

import ve.cli.model.AdPositions;
import ve.cli.model.ApiConfig;
import ve.cli.model.AdInfo;
import ve.cli.model.ConfigBundle;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppLinkTracker;
import ve.cli.util.CacheHelper;
import ve.cli.util.FullUnlockManager;
import ve.cli.util.HttpHelper;
import ve.cli.util.SignUtils;
import ve.cli.util.SplashAdManager;
import ve.cli.util.VodPrefs;
import ve.mod.net.client.UrlLauncher;
import ve.mod.base.app.AppContext;

public class MainApplication extends AppContext {

    /**
     * Result of NativeLib.initNative stored by initNativeLib; it stays 0 until that method has
     * run.
     */
    public static int nativeInitResult;
    public static ConfigBundle.VodAppLanguage language;
    /**
     * Replaced in onCreate by the AdPositions object saved in PreferenceStore when one exists;
     * otherwise this fresh empty instance stays.
     */
    public static AdPositions cacheModel = new AdPositions();
    public static AdInfo cachedConfig;
    /**
     * 0 until an init callback fires, then 1 on success or -1 on failure, so readers see 0 while
     * init is still pending.
     */
    public static int sdkInitStatus = 0;
    public static Object lockObject;
    /**
     * Replaced in onCreate by the stored domain list only when that list is non-empty, so that
     * step never leaves it null.
     */
    public static List<ApiConfig> cachedDomainList = new ArrayList<>();
    public static Activity currentActivity;
    public static String promotionTag = "Promotion";
    public static int pendingCount = 0;
    public static String lastValue = "";
    public static String storagePath = "";
    public static boolean featureEnabled = false;
    public static long appStartTime = System.currentTimeMillis();
    /**
     * Set by onBackground; once it is non-zero, each onForeground adds the time since it to
     * totalForegroundTime.
     */
    public static long pauseStartTime = 0L;
    public static long totalForegroundTime = 0L;
    public static int appState = 0;
    public static Boolean initFlag = Boolean.FALSE;

    private static final String TAG = "AppApplication";

    static {
        // Default pull-to-refresh header and footer for every SmartRefreshLayout
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Colours are set on the layout each time it asks for a header, not once globally.
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public com.scwang.smart.refresh.layout.api.RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Each layout gets its own footer instance, tinted with the app's accent colour.
                return new ClassicsFooter(context).setAccentColor(context.getResources().getColor(R.color.color_commen));
            }
        });
    }


    /**
     * True only when a running process entry has both this process's pid and the application's
     * default process name; with no process list it returns false, so the main-process setup in
     * onCreate is then skipped.
     */
    private boolean isMainProcess() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        if (processInfos == null) {
            return false;
        }
        String mainProcessName = getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Passes forceInit as false, so a call with the same three values as those stored in VodPrefs
     * does nothing.
     */
    public static void initSdk(String clientId, String clientSecret, String taclientKey) {
        initWxSdk(clientId, clientSecret, taclientKey, false);
    }


    public static void initWxSdk(String clientId, String clientSecret, String taclientKey, boolean forceInit) {
        // Null or empty inputs become empty strings before they are compared with the stored
        // values.
        if (TextUtil.isNullOrEmpty(clientId)) {
            clientId = "";
        }
        if (TextUtil.isNullOrEmpty(clientSecret)) {
            clientSecret = "";
        }
        if (TextUtil.isNullOrEmpty(taclientKey)) {
            taclientKey = "";
        }
        // Returns early only when all three values match the stored ones and forceInit is false;
        // any one difference, or forceInit true, runs initSdk again. The new values are not stored
        // by this method.
        if (Boolean.valueOf(TextUtil.contentEquals(clientId, VodPrefs.getClientId())).booleanValue() && Boolean.valueOf(TextUtil.contentEquals(clientSecret, VodPrefs.getClientSecret())).booleanValue() && Boolean.valueOf(TextUtil.contentEquals(taclientKey, VodPrefs.getClientKey())).booleanValue() && !forceInit) {
            return;
        }
        // The outcome arrives through the callback: status becomes -1 with the error number posted
        // as text, or 1 with "0" posted, in an SdkInitEvent.
        WxSDK.initSdk(AppContext.getApp().getApplicationContext(), new InitSdkCallback() {
            @Override
            public void onInitFailed(int numError, String errorMessage) {
                MainApplication.sdkInitStatus = -1;
                EventBus.getDefault().post(new SdkInitEvent(String.valueOf(numError)));
            }

            @Override
            public void onInitSuccess() {
                MainApplication.sdkInitStatus = 1;
                EventBus.getDefault().post(new SdkInitEvent("0"));
            }
        });
        WxSDK.setDebugFlag(false);
    }



    public static void initNativeLib() {
        String outfilepath = AppContext.getApp().getExternalFilesDir("").getAbsolutePath();
        if (Environment.getExternalStorageDirectory() != null) {
            String extStorage = Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        NativeLib nativeLib = new NativeLib();
        Map<String, String> nativeConfig = new HashMap<>();

        // A built-in default address is used when no base URL is stored.
        if (VodPrefs.getBaseUrl().isEmpty()) {
            nativeConfig.put("base-url", "https://api.example/");
        } else {
            nativeConfig.put("base-url", VodPrefs.getBaseUrl());
        }

        nativeConfig.put("app-language", VodPrefs.getAppLanguage());
        nativeConfig.put("channel-code", SignUtils.getChannelCode(AppContext.getApp()));
        nativeConfig.put("device-id", DeviceUtils.getDeviceId(AppContext2.getContext()));
        nativeConfig.put("mob-mfr", Build.MANUFACTURER.toLowerCase());
        // String concatenation turns the stored value into its text form, whatever its type.
        nativeConfig.put("en-al", "" + VodPrefs.getEnAl());
        nativeConfig.put("gaid", PreferenceStore.getInstance(AppContext2.getContext()).getString("key_gaid", ""));
        nativeConfig.put("is-display", AppContext2.getDisplayInfo());
        nativeConfig.put("is-language", AppContext2.getSystemLanguage());
        nativeConfig.put("mobmodel", Build.MODEL);
        // The flag is passed as "1" or "0".
        nativeConfig.put("is-vvv", AppContext2.isVpnActive() ? "1" : "0");
        nativeConfig.put("sysversion", Build.VERSION.RELEASE);
        // Both keys get the same release string.
        nativeConfig.put("sysrelease", Build.VERSION.RELEASE);

        nativeConfig.put("version", "1008");

        String path = "";

        // The lookup is repeated inside try so that a failure leaves storagepath as an empty
        // string.
        try {
            path = AppContext.getApp().getExternalFilesDir("").getAbsolutePath();
        } catch (Exception ex) {
        }
        nativeConfig.put("storagepath", path);
        // AppConfigManager.loadConfig runs only after initNative has returned and its result is
        // stored.
        nativeInitResult = nativeLib.initNative(AppContext.getApp().getApplicationContext(), nativeConfig);
        AppConfigManager.loadConfig();
    }


    /**
     * Installs the process-wide handler that RxJava calls for errors no subscriber could receive.
     * An UndeliverableException is unwrapped so that its cause is tested; every branch ends
     * without rethrowing, so errors reaching this handler are swallowed.
     */
    private void setupRxErrorHandler() {
        RxJavaPlugins.setErrorHandler(throwable -> {
            if (throwable instanceof UndeliverableException) {
                throwable = throwable.getCause();
            }
            if ((throwable instanceof IOException) || (throwable instanceof SocketException)) {
                return;
            }
            if ((throwable instanceof TimeoutException) || (throwable instanceof InterruptedException)) {
                return;
            }

            if (throwable instanceof NullPointerException) {
            }
            if (throwable instanceof IllegalArgumentException) {
            }
            if (throwable instanceof IllegalStateException) {
            }
        });
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Returns the tracker created in onCreate, or null if called before onCreate.
     */
    public AppLinkTracker getComponents() {
        return components;
    }

    private AppLinkTracker components;


    /**
     * Time of the last move to the background; it starts at object creation, so the first
     * onForeground already sees a positive value.
     */
    private long backgroundSince = System.currentTimeMillis();
    /**
     * Start point of the duration counted since the last successful report; onSuccess moves it to
     * the report time and onForeground moves it past time spent in the background.
     */
    private long lastSyncTime = System.currentTimeMillis();
    /**
     * Volatile because the timer thread reads it while the lifecycle callbacks write it.
     */
    private volatile boolean inBackground = false;

    private void initNothing() {


    }


    /**
     * The Play services lookup blocks, which is why onCreate calls this on its own thread. Any
     * exception gives no info and an empty result; a non-empty id is saved under key_gaid, the key
     * initNativeLib reads for gaid.
     */
    public String fetchAdvertisingId() {
        DeviceUtils.getPhoneId(this);

        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this);
        } catch (IOException e) {
            adInfo = null;
        } catch (GooglePlayServicesNotAvailableException e) {
            adInfo = null;
        } catch (Exception e) {
            e.toString();
            adInfo = null;
        }

        String gaid = "";
        if (adInfo != null) {
            adInfo.isLimitAdTrackingEnabled();
            gaid = adInfo.getId();
            if (!TextUtils.isEmpty(gaid)) {
                PreferenceStore.getInstance(getApplicationContext()).putString("key_gaid", gaid);
            }
        }
        return gaid;
    }


    @Override
    public void onCreate() {
        // Installed first so RxJava errors raised during the rest of startup reach the handler.
        setupRxErrorHandler();
        // Failures here are ignored and startup carries on.
        try {
            FacebookSdk.sdkInitialize(this);
            AppEventsLogger.activateApp(this);
        } catch (Exception ex) {
        }
        // Must run before the language checks below, which read AppContext2.getSystemLanguage.
        AppContext2.init(this);
        try {
            e_2.p(this);
            g_2.a().c(true);
        } catch (Exception ex) {
            ex.toString();
        }
        components = new AppLinkTracker(this);

        initNothing();


        // Pick the app language from the system language until the user has chosen one
        if (VodPrefs.getLanguageSelectedFlag() == 0) {

            // Tests run in this order with contains, so the first match wins: a language string
            // holding both "pt" and "es" picks pt. Anything unmatched falls back to en, and each
            // branch stores its choice in VodPrefs.
            if (AppContext2.getSystemLanguage().contains("pt")) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("pt"));
                VodPrefs.setAppLanguage("pt");
            } else if (AppContext2.getSystemLanguage().contains("es")) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("es"));
                VodPrefs.setAppLanguage("es");
            } else if (AppContext2.getSystemLanguage().contains("fr")) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("fr"));
                VodPrefs.setAppLanguage("fr");
            } else if (AppContext2.getSystemLanguage().contains("it")) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("it"));
                VodPrefs.setAppLanguage("it");
            } else if (AppContext2.getSystemLanguage().contains("ar")) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("ar"));
                VodPrefs.setAppLanguage("ar");
            } else if (AppContext2.getSystemLanguage().contains("ar")) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"));
                VodPrefs.setAppLanguage("en");
            } else {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"));
                VodPrefs.setAppLanguage("en");
            }
        } else {
            // Once the user has chosen, the stored language tag is applied as it is.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(VodPrefs.getAppLanguage()));
        }
        // super.onCreate runs only after the locale has been applied.
        super.onCreate();
        FullUnlockManager.init(this);
        gg.a_2.a(this);

        // Everything below runs only in the main process; other processes of the app stop after
        // the shared setup above.
        if (isMainProcess()) {


            DeviceUtils.refreshDeviceId(this);

            // UrlLauncher keeps its own base URL when none is stored.
            if (!TextUtil.isNullOrEmpty(VodPrefs.getBaseUrl())) {
                UrlLauncher.getInstance().setBaseUrl(VodPrefs.getBaseUrl());
            }
            new ActivityTracker().register(this, new ActivityTracker.Listener() {
                @Override
                public void onForeground() {
                    // elapsed is the time since the last background event; ForegroundReturnEvent
                    // is posted only above 60000 ms, so 90 s away posts it and 30 s does not.
                    long elapsed = backgroundSince > 0 ? System.currentTimeMillis() - backgroundSince : 0;

                    SplashAdManager.getInstance().getStatus();
                    SplashAdManager.getInstance().getAvailableCount();
                    if (backgroundSince > 0 && elapsed > 60000) {

                        EventBus.getDefault().post(new ForegroundReturnEvent());


                    }


                    // The write time is reset before CacheExpiredEvent is posted.
                    if (CacheHelper.isStale(VodPrefs.getCacheInterval())) {
                        CacheHelper.updateLastWrite();


                        EventBus.getDefault().post(new CacheExpiredEvent());


                    }


                    // pauseStartTime is never reset here, so each return adds the time since the
                    // latest onBackground.
                    if (pauseStartTime > 0) {
                        totalForegroundTime += System.currentTimeMillis() - pauseStartTime;
                    }
                    // Moves lastSyncTime forward by the background span so the timer task does not
                    // count it; the flag limits this to once per background period. For example, 5
                    // minutes away moves it forward 300000 ms.
                    if (inBackground) {
                        lastSyncTime += System.currentTimeMillis() - backgroundSince;
                        inBackground = false;
                    }


                }

                @Override
                public void onBackground() {
                    // While inBackground is true the timer task skips reporting; the cache write
                    // time is also refreshed on leaving.
                    backgroundSince = System.currentTimeMillis();
                    inBackground = true;

                    SplashAdManager.getInstance().getStatus();
                    pauseStartTime = System.currentTimeMillis();
                    CacheHelper.updateLastWrite();
                }
            });
            if (PreferenceStore.getInstance(this).getObject(AdPositions.class) != null) {
                cacheModel = PreferenceStore.getInstance(this).getObject(AdPositions.class);
            }


            if (PreferenceStore.getInstance(this).getList("NETCINEVAR_CACHE_DOMAIN_LIST", ApiConfig.class).size() > 0) {
                cachedDomainList = PreferenceStore.getInstance(this).getList("NETCINEVAR_CACHE_DOMAIN_LIST", ApiConfig.class);
            }


            LogUtil.setDebug(true);
            HttpHelper.getClient();

            p7.b_2.d(this);


            // forceInit true runs SDK init on every main-process start even when the stored values
            // match.
            initWxSdk(VodPrefs.getClientId(), VodPrefs.getClientSecret(), VodPrefs.getClientKey(), true);

            // Runs on a new thread because fetchAdvertisingId blocks.
            new Thread() {
                public void run() {
                    super.run();
                    fetchAdvertisingId();
                }
            }.start();

            // Started last, after the stored settings are loaded and SDK init has been requested.
            scheduleSync();
        }
    }


    /**
     * Each call creates a new Timer. Its task runs on the timer thread and does nothing while
     * there is no user token, and reports no duration while the app is in the background.
     */
    public void scheduleSync() {
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                if (TextUtil.isNullOrEmpty(VodPrefs.getUserToken())) {
                    return;
                }
                // The date uses the device's default time zone and is compared as text with the
                // stored last report date.
                String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                String lastDate = VodPrefs.getLastReportDate();

                int totalDuration;
                long currentTime = System.currentTimeMillis();
                // A null or empty stored date counts as no earlier report and takes the else
                // branch.
                if (lastDate == null || TextUtil.isNullOrEmpty(lastDate)) {
                    lastDate = null;
                }
                // On a new day the duration restarts from the current clock minute and second
                // only, with minutes capped at 1: at 13:00:40 it is 40, at 13:05:20 it is 1*60+20
                // = 80.
                if (lastDate != null && !today.equals(lastDate)) {
                    Calendar cal = Calendar.getInstance();
                    cal.get(Calendar.HOUR_OF_DAY);
                    int minute = cal.get(Calendar.MINUTE);
                    int second = cal.get(Calendar.SECOND);

                    int minutes = minute > 1 ? 1 : minute;
                    totalDuration = minutes * 60 + second;
                } else {
                    int storedDuration = VodPrefs.getReportedDuration();
                    // lastSyncTime advances on a successful report and skips background time, so
                    // time from failed reports is counted again next run. For example, stored 300 plus 120000 ms
                    // since the last success gives 300+120 = 420.
                    int addedDuration = (int) ((currentTime - lastSyncTime) / 1000);
                    totalDuration = storedDuration + addedDuration;
                }

                // No report is sent while in the background; onSuccess stores today's date and the
                // total and moves lastSyncTime to this run's time.
                if (!inBackground) AppConfigManager.reportUserDuration(today, totalDuration, new AppConfigManager.ResultCallback() {

                    @Override
                    public void onSuccess() {
                        VodPrefs.setLastReportDate(today);
                        VodPrefs.setReportedDuration(totalDuration);
                        lastSyncTime = currentTime;
                    }

                    @Override
                    public void onResult(String responseBody) {
                    }
                });

                // Drop the VIP flag once its expiry time (seconds) has passed
                if (NavigationHelper.hasFullAccess() && VodPrefs.isVip()) {
                    // The stored expiry is in seconds and is scaled to milliseconds, e.g. 100
                    // becomes 100000; a zero or negative value never clears the flag.
                    long expiryTime = VodPrefs.getVipExpireTime() * 1000L;
                    if (expiryTime > 0 && (currentTime - expiryTime) > 0) {
                        VodPrefs.setVip(false);
                    }
                }
            }
        };

        // The first run comes 10000 ms after scheduling, then runs repeat with a fixed delay of
        // 60000 ms.
        timer.schedule(task, 10000L, 60000L);

    }


}
