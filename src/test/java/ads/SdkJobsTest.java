/*
 * Drives ad adapters, loaders, SDK initializers and callback bridges on a live Robolectric
 * activity, and checks the order of the events each one reports. Every callback built here appends
 * a short string to the shared events list, and most tests compare that list against the exact
 * sequence they expect. The main looper runs posted work only when idle() or idleFor() is called.
 * That is why tests load, idle, then show, and why a missing event can mean a step was left on the
 * queue. Static state used across tests, such as SdkInitializer.bigoInitialized,
 * UnCatchCrashMonitor.inited and the AdManager config and cache maps, is set or reset inside the
 * test that relies on it.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.query.QueryInfo;
import com.kwai.network.core.RequestServiceHelper;
import com.kwai.network.core.SignableRequest;
import com.kwai.network.core.SpStore;
import com.kwai.network.core.TokenHolder;
import com.kwai.network.core.UnCatchCrashMonitor;
import com.unity3d.scar.adapter.common.g_2;
import com.unity3d.scar.adapter.common.h_2;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;
import com.yk.e.inf.IComCallback;
import com.yk.e.object.AdInfo;
import com.yk.e.object.MainParams;
import com.yk.e.util.Constant;
import com.yk.e.util.OktWebView;
import com.yk.sdk.init.SdkInitializer;
import com.yk.sdk.init.callBack.MainMaterialCallback;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import ad.loader.AdCallback;
import ad.loader.AdEventCallback;
import ad.loader.AdEventListener;
import ad.loader.AdListener3;
import ad.loader.BaseAdLoader;
import ad.ui.PauseInterstitialAd;
import app.ads.ui.AdView;
import app.talnenor.TalneNorAdapter;

/** The yk SDK's network adapters driven as its core would, through the network stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SdkJobsTest {
    private Activity activity;
    private FrameLayout container;
    /**
     * JUnit builds a fresh test instance for each test method, so this list starts empty in every
     * test. Its order is what the assertions check.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so any view later added to
        // the container is attached to a resumed window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        // The container is the whole content view. Ads that callbacks add to it can be found by
        // index, and a close can be checked through getChildCount().
        activity.setContentView(container);
    }

    /**
     * Runs every main-looper task that is already due, without moving the clock. Delayed tasks
     * stay queued, so load timeouts do not fire here.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the main-looper clock forward by ms and runs the tasks that become due, so posted
     * timeouts such as a 3000 ms delay can fire.
     */
    private static void idleFor(long ms) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The loaded(View) variant also puts the view into the container, so the ad's views can later
     * be clicked.
     */
    private AdCallback adCallback() {
        return new AdCallback() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdLoaded(View view) { events.add("loaded view"); container.addView(view); }
            @Override public void onAdShow(AdInfo info) { events.add("show"); }
            @Override public void onAdClick() { events.add("click"); }
            @Override public void onAdClose() { events.add("close"); }
            @Override public void onAdVideoStart() { events.add("video start"); }
            @Override public void onAdVideoComplete() { events.add("video complete"); }
        };
    }

    /**
     * Used where an initializer answers through IComCallback. It records "ok", or "fail " followed
     * by the message.
     */
    private IComCallback hostCallback() {
        return new IComCallback() {
            @Override public void onSuccess() { events.add("ok"); }
            @Override public void onFailed(int code, String msg) { events.add("fail " + msg); }
        };
    }

    /** An ad listener that records each event it gets in events. */
    private AdEventListener recorder() {
        return new AdEventListener() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdShow(AdInfo info) { events.add("show"); }
            @Override public void onAdClick() { events.add("click"); }
            @Override public void onAdClose() { events.add("close"); }
            @Override public void onAdComplete() { events.add("complete"); }
        };
    }

    @Test
    public void topOnSplashLoadsShowsClicksAndCloses() {
        // The test expects load to deliver its result through the main looper, so idle() must run
        // before show().
        ads.adapter.AtSplashAdapter adapter = new ads.adapter.AtSplashAdapter();
        adapter.adConfig = new ads.config.AdConfig();
        adapter.adConfig.appId = "a1";
        adapter.adConfig.appKey = "k1";
        adapter.adConfig.unitId = "splash-1";
        adapter.load(activity, container, recorder());
        idle();
        adapter.show();
        // The test expects the shown splash to be the container's first child: a ViewGroup whose
        // first child reports a click and whose second child closes it.
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        ad.getChildAt(0).performClick();
        ad.getChildAt(1).performClick();
        assertEquals(List.of("loaded", "show", "click", "close"), events);
        // Closing is expected to take the splash view back out of the container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void videoNativeStartIsNotReportedAsAClick() {
        ad.nativeads.VideoNativeLoader loader = new ad.nativeads.VideoNativeLoader();
        loader.callback = adCallback();
        // A video play event passed through the forwarder must reach onAdVideoStart only. A
        // "click" entry here would fail the exact list check.
        new ad.nativeads.VideoEventForwarder(loader).onVideoPlay();
        idle();
        assertEquals(List.of("video start"), events);
    }

    @Test
    public void inMobiInterstitialLoadsItsPlacementAndShows() {
        ads.adapter.InMobiInterstitialAdapter adapter = new ads.adapter.InMobiInterstitialAdapter();
        adapter.adConfig = new ads.config.AdConfig();
        adapter.appId = "inmobi-app";
        // adId is given as a string, and the adapter is expected to turn it into the numeric
        // placement 1001.
        adapter.adConfig.adId = "1001";
        adapter.load(activity, container, recorder());
        idle();
        assertEquals(1001, adapter.interstitial.placementId);
        adapter.show();
        idle();
        // show() followed by idle() is expected to run the whole show-then-close sequence, with no
        // click in between.
        assertEquals(List.of("loaded", "show", "close"), events);
    }

    @Test
    public void bigoInterstitialLoadsShowsAndCloses() {
        BigoInterstitialAdapter adapter = new BigoInterstitialAdapter();
        adapter.config = new config.AdConfig3();
        adapter.config.appId = "bigo-app";
        adapter.config.slotId = "inter-1";
        adapter.load(activity, adCallback());
        idle();
        adapter.show();
        idle();
        assertEquals(List.of("loaded", "show", "close"), events);
    }

    @Test
    public void bigoNativeDeliversItsViewThenImpressionAndClick() {
        ad.nativeads.BigoNativeLoader loader = new ad.nativeads.BigoNativeLoader();
        loader.config = new config.AdConfig3();
        loader.config.appId = "bigo-app";
        loader.config.posId = "native-1";
        loader.loadAd(activity, adCallback());
        idle();
        // The view must arrive first, through onAdLoaded(View), so it is already in the container
        // when the impression is reported.
        assertEquals("loaded view", events.get(0));
        assertTrue(events.contains("show"));
        // The clickable part of the native view is not at a fixed index, so the tree is searched
        // for the first view with a click listener.
        clickFirstClickable(container.getChildAt(0));
        assertTrue(events.contains("click"));
    }

    /**
     * Searches depth first, checking each view before its children, and clicks the first view that
     * has a listener. It returns false only when nothing in the subtree has a listener, and the
     * caller then moves on to the next sibling.
     */
    private static boolean clickFirstClickable(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickFirstClickable(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void maxMrecBannerFillsTheSdkLayout() {
        ads2.MaxMrecBanner banner = new ads2.MaxMrecBanner();
        banner.adConfig = new ads.config.AdConfig();
        banner.adConfig.adUnitId = "mrec-1";
        // idle() never moves the clock, so this 5000 ms timeout can only fire if the load is still
        // pending after later clock moves.
        banner.loadTimeoutMillis = 5000;
        List<View> loaded = new ArrayList<>();
        banner.loadBanner(activity, new AdListener3() {
            @Override public void onAdLoaded(View view) { loaded.add(view); }
            @Override public void onAdShow(AdInfo info) { events.add("show"); }
            @Override public void onAdClick() { events.add("click"); }
            @Override public void onAdClose() { events.add("close"); }
        });
        idle();
        assertEquals(1, loaded.size());
        assertTrue(banner.loaded);
        // The id is looked up by its resource name in the app package. The assertion requires the
        // delivered banner to contain the SDK layout whose root has that id.
        assertNotNull(loaded.get(0).findViewById(activity.getResources().getIdentifier("main_applovin_banner_root_rl", "id", activity.getPackageName())));
    }

    @Test
    public void pauseInterstitialReportsNoConfigAndSizesTheLoadedMaterial() {
        MainMaterialCallback callback = new MainMaterialCallback() {
            @Override public void onAdLoaded(View view) { events.add("loaded " + view.getClass().getSimpleName()); container.addView(view); }
            @Override public void onAdFail(int code, String msg) { events.add("fail " + code); }
            @Override public void onAdClick() { events.add("click"); }
        };
        // Placement "none" has no stored config. loadAd() is expected to report NO_AD straight
        // away, with no looper work, as the next assertion checks before any idle().
        new PauseInterstitialAd(activity, "none", callback).loadAd();
        assertEquals(List.of("fail " + BaseAdLoader.NO_AD), events);

        events.clear();
        ad.model.AdConfig config = new ad.model.AdConfig();
        // A single empty JSON entry makes the ad list non-empty, so loadAd() gets past the
        // no-config failure.
        config.adList.put(new org.json.JSONObject());
        // The config is stored under the key "28_pause", which the loader for placement "pause" is
        // expected to read.
        ad.manager.AdManager.getInstance().configs.put("28_pause", config);
        PauseInterstitialAd ad = new PauseInterstitialAd(activity, "pause", callback);
        // The material height is derived from this width.
        ad.viewX = 500;
        ad.loadAd();
        ad.model.AdLoadResult result = new ad.model.AdLoadResult();
        result.adView = new View(activity);
        // Calls the success path directly with a prepared result, so no request is made. The
        // callback is expected to receive the material wrapped in a FrameLayout.
        ad.onLoadSuccess(new ad.loader.MaterialLoader(activity, "pause", null), result);
        assertEquals(List.of("loaded FrameLayout"), events);
        // The height is 570/1000 of viewX in integer arithmetic: 500 * 570 = 285000, and 285000 /
        // 1000 = 285.
        assertEquals(500 * 570 / 1000, result.adView.getLayoutParams().height);
    }

    @Test
    public void unityRewardOnlyWhenTheVideoCompletes() {
        adapter.AdLoader loader = newUnityRewardLoader();
        // A skipped video still reports completion and close but no reward. A completed one
        // reports the reward before the other two events.
        new adapter.UnityShowListener(loader).onUnityAdsShowComplete("r1", com.unity3d.ads.UnityAds.UnityAdsShowCompletionState.SKIPPED);
        assertEquals(List.of("video complete", "close"), events);
        events.clear();
        new adapter.UnityShowListener(loader).onUnityAdsShowComplete("r1", com.unity3d.ads.UnityAds.UnityAdsShowCompletionState.COMPLETED);
        assertEquals(List.of("reward", "video complete", "close"), events);
    }

    private adapter.AdLoader newUnityRewardLoader() {
        adapter.AdLoader loader = new adapter.AdLoader();
        loader.callback = new AdEventCallback() {
            @Override public void onAdClose() { events.add("close"); }
            @Override public void onAdVideoComplete() { events.add("video complete"); }
            @Override public void onReward(String reward) { events.add("reward"); }
        };
        return loader;
    }

    @Test
    public void bigoInitialisesOnceThenAnswersAtOnce() {
        // The flag is static and outlives the test, so it is cleared to force the first-time path.
        SdkInitializer.bigoInitialized = false;
        SdkInitializer.initBigo(activity, "bigo-app", hostCallback());
        // The first init answers only after the looper runs. The second call answers at once,
        // without idle(), because the flag is now set.
        assertTrue(events.isEmpty());
        idle();
        assertTrue(SdkInitializer.bigoInitialized);
        SdkInitializer.initBigo(activity, "bigo-app", hostCallback());
        assertEquals(List.of("ok", "ok"), events);
    }

    @Test
    public void admobInitAsksConsentThenStartsTheSdkAndAnswers() {
        new ads.util.AdmobSdkInitializer().initSdk(activity, new ads.util.InitCallback() {
            @Override public void onSuccess() { events.add("ok"); }
            @Override public void onFailed(int code, String msg) { events.add("fail " + msg); }
        });
        idle();
        assertEquals(List.of("ok"), events);
    }

    @Test
    public void admobSecondInitAfterTheFirstHasRunAlsoAnswers() {
        ads.util.AdmobSdkInitializer admob = new ads.util.AdmobSdkInitializer();
        for (String caller : new String[]{"first", "second"}) {
            admob.initSdk(activity, new ads.util.InitCallback() {
                @Override public void onSuccess() { events.add(caller + " ok"); }
                @Override public void onFailed(int code, String msg) { events.add(caller + " fail " + msg); }
            });
            idle();
        }
        assertEquals(List.of("first ok", "second ok"), events);
    }

    @Test
    public void bidTimeoutTakesTheHigherOfBidAndCacheElseTheBackstop() {
        List<Double> picked = new ArrayList<>();
        // Overriding the type to 8 makes the loader use the type-8 cache filled below. The
        // overrides record the price each bid decision picks and each failure code.
        BaseAdLoader loader = new BaseAdLoader(activity, "test", "slot-8", null) {
            @Override public int getAdType() { return 8; }
            @Override public void onBidResult(result.AdLoadResult r, String reason) { super.onBidResult(r, reason); picked.add(r.price); }
            @Override public void onLoadFailed(int code, String msg) { super.onLoadFailed(code, msg); events.add("fail " + code); }
        };
        result.AdLoadResult cached = new result.AdLoadResult();
        cached.price = 2.5;
        // The cache holds a 2.5 entry and the live bid is 1.0, so the timeout handler is expected
        // to pick the higher price, 2.5.
        cache.AdManager.getCacheByType(8).putCacheData("slot-8", "slot-8", cached);
        loader.biddingData = new result.AdLoadResult();
        loader.biddingData.price = 1.0;
        new ad.loader.BidTimeoutHandler(loader).onComplete();
        assertEquals(List.of(2.5), picked);

        // After a fresh loadAd(), the next timeout is expected to fall back to the backstop price
        // 0.1.
        loader.loadAd();
        loader.backstopCacheData = new result.AdLoadResult();
        loader.backstopCacheData.price = 0.1;
        new ad.loader.BidTimeoutHandler(loader).onComplete();
        assertEquals(List.of(2.5, 0.1), picked);

        loader.loadAd();
        loader.backstopCacheData = null;
        new ad.loader.BidTimeoutHandler(loader).onComplete();
        // With no backstop, the third timeout must fail. events receives entries only from
        // onLoadFailed in this test, so exactly one failure in three rounds is expected.
        assertEquals(1, events.size());
    }

    @Test
    public void gaidFetchDeliversTheIdOrTheZeroIdOnTimeout() {
        List<String> ids = new ArrayList<>();
        ads.util.AdEventListener listener = new ads.util.AdEventListener() {
            @Override public void onAdIdLoaded(String id) { ids.add(id); }
            @Override public void onAdLoaded(com.applovin.mediation.MaxAd ad) { }
            @Override public void onRevenue(double revenue) { }
        };
        Handler handler = new Handler(Looper.getMainLooper());
        ads.util.AdIdHolder holder = new ads.util.AdIdHolder();
        ads.util.AdIdCallbackHolder request = new ads.util.AdIdCallbackHolder(activity, listener);
        ads.util.AdIdTimeoutTask timeout = new ads.util.AdIdTimeoutTask(holder, handler, request);
        // The timeout is posted for 3000 ms and idleFor(3000) makes it due, so it runs before the
        // fetch task below.
        handler.postDelayed(timeout, 3000);
        idleFor(3000);
        // The fetch finishes after the timeout has already fired. The single-entry assertion
        // requires that this late result is not delivered a second time.
        new ads.util.AdIdFetchTask(holder, activity, request, handler, timeout).run();
        idle();
        assertEquals(List.of(ads.util.AdIdProvider.getDefaultAdId()), ids);
        // The id that was delivered is also expected to be saved in the "yk_local" preferences
        // under DeviceGPADID.
        assertEquals(ids.get(0), activity.getSharedPreferences("yk_local", 0).getString("DeviceGPADID", null));
    }

    @Test
    public void webAdClientTurnsImagesBackOnWhenThePageFinishes() {
        OktWebView web = new OktWebView(activity);
        // Image loading is switched off first, so the assertion can only pass if onPageFinished
        // turns it back on.
        web.getSettings().setLoadsImagesAutomatically(false);
        web.addJavascriptInterface(new ads.util.WebViewJsBridge(web), "android");
        ads.util.OktWebViewClient client = new ads.util.OktWebViewClient(web);
        web.setWebViewClient(client);
        client.onPageFinished(web, "http://127.0.0.1/ad.html");
        assertTrue(web.getSettings().getLoadsImagesAutomatically());
    }

    @Test
    public void areaAdCountsClicksThenClosesOnTheSecond() {
        MainParams params = new MainParams();
        // An area type of 1 makes the ad count clicks and close on the second click, as the event
        // list below requires.
        params.adAreaType = 1;
        AdView view = new AdView(activity, "Banner", "unit-11", params, new AdListener3() {
            @Override public void onAdLoaded(View v) { events.add("loaded"); container.addView(v); }
            @Override public void onAdShow(AdInfo info) { events.add("show"); }
            @Override public void onAdClick() { events.add("click"); }
            @Override public void onAdClose() { events.add("close"); }
        });
        // An image-load success, even with a null argument, is expected to load and show the ad
        // and make its container visible.
        new app.ads.ui.ImageLoadCallback(view, activity).onSuccess(null);
        idle();
        assertEquals(View.VISIBLE, view.adContainer.getVisibility());
        view.adContainer.performClick();
        view.adContainer.performClick();
        assertEquals(List.of("loaded", "show", "click", "close"), events);
        // The counter is keyed by the lowercased format and the unit id, and it reaches 2 after
        // the two clicks.
        assertEquals(2, Constant.adAreaNumMap.get("banner_unit-11"));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void maxRevenueReachesTheListenerAsTheShow() {
        List<AdInfo> shown = new ArrayList<>();
        ads.util.AdLoader loader = new ads.util.AdLoader(activity, "slot", "unit", "max-12", null, 0, new ads.util.MaxNativeAdListener() {
            @Override public void onAdLoaded(com.applovin.mediation.nativeAds.MaxNativeAdView view) { container.addView(view); }
            @Override public void onAdClick() { }
            @Override public void onAdShow(AdInfo info) { shown.add(info); }
        });
        loader.load(activity);
        idle();
        assertEquals(1, shown.size());
        // The revenue path is expected to report the show with this network name.
        assertEquals("applovin_standin", shown.get(0).networkName);
    }

    @Test
    public void scarAdapterCollectsSignalsAndShowsOnlyLoadedAds() {
        List<String> errors = new ArrayList<>();
        TalneNorAdapter scar = new TalneNorAdapter(e -> errors.add(e.event.name()), "game-13");
        List<String> signals = new ArrayList<>();
        // Signal collection runs on the looper. The collected string is expected to include
        // "UnityScar" followed by the game id.
        scar.a(activity, "unit", UnityAdFormat.INTERSTITIAL, new jb.b_2() {
            @Override public void onSignalsCollected(String s) { signals.add(s); }
            @Override public void onSignalsCollectionFailed(String e) { signals.add("failed " + e); }
        });
        idle();
        assertTrue(signals.get(0), signals.get(0).contains("UnityScargame-13"));

        scar.show(activity, "unit", "p-inter");
        // Showing a placement that was never loaded must report NO_AD_ERROR through the error
        // handler passed to the constructor.
        assertEquals(List.of("NO_AD_ERROR"), errors);
        scar.e(activity, new ib.c_2("p-reward", "unit-r"), new h_2() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdFailedToLoad(int code, String message) { events.add("fail"); }
            @Override public void onAdOpened() { events.add("opened"); }
            @Override public void onUserEarnedReward() { events.add("reward"); }
            @Override public void onAdClosed() { events.add("closed"); }
        });
        idle();
        // The reward load takes more than one looper pass to complete, so the queue is drained
        // twice before show().
        idle();
        scar.show(activity, "unit-r", "p-reward");
        idle();
        idleFor(3000);
        // After show() and three more seconds, the listener must have seen loaded, opened and
        // reward, and no close.
        assertEquals(List.of("loaded", "opened", "reward"), events);
    }

    @Test
    public void kwaiSignsRequestsAndReportsAStoredCrashOnce() throws Exception {
        TokenHolder.token = "tok";
        SignableRequest request = new SignableRequest() {
            @Override public String url() { return "http://127.0.0.1/rest/e/load"; }
            @Override public Map<String, String> extraHeaders() { return null; }
            @Override public String bodyText() { return "{\"pos\":1}"; }
        };
        request.needsSign = true;
        // With needsSign set, the URL is expected to gain a sign parameter. Its value is the
        // HMAC-SHA256 of the body text, keyed by the current token.
        String url = RequestServiceHelper.buildRequestUrl(request);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("tok".getBytes("UTF-8"), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal("{\"pos\":1}".getBytes("UTF-8"))) {
            // Each byte becomes two lowercase hex digits, so the byte 0x0a becomes "0a" and the
            // signature is twice the digest length.
            hex.append(String.format("%02x", b));
        }
        assertEquals("http://127.0.0.1/rest/e/load?sign=" + hex, url);

        SpStore.putString("alliance_sp_config", "crash", "boom");
        SpStore.putLong("alliance_sp_config", "time_crash", 42L);
        List<String> reported = new ArrayList<>();
        UnCatchCrashMonitor.inited = false;
        // The first call reports the stored crash as (time, text), which gives "42 boom". The
        // second call must report nothing, and the stored crash must then be gone.
        UnCatchCrashMonitor.INSTANCE.initAndReportCacheData("crash", p -> { reported.add(p.getFirst() + " " + p.getSecond()); return kotlin.Unit.INSTANCE; });
        UnCatchCrashMonitor.INSTANCE.initAndReportCacheData("crash", p -> { reported.add("again"); return kotlin.Unit.INSTANCE; });
        assertEquals(List.of("42 boom"), reported);
        assertEquals(null, UnCatchCrashMonitor.INSTANCE.readCrashData("crash"));
    }
}
