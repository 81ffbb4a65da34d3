/*
 * Exercises the app's ad placements under Robolectric: each test loads the ad config from the
 * backend, builds the screen or manager that shows a placement, finds the rendered ad by its label
 * text and checks the reports posted to /ad/ad_log. setUp points the app at the backend and
 * records how many reports already exist, so that awaitStat only matches reports made during the
 * current test. Several tests switch WxSDK into failing loads or change daily counts in
 * ConfigManager, and tearDown turns failing loads back off. Most tests call positions() first,
 * because the placements read their entries from MainApplication.cacheModel or from the lists it
 * returns.
 */
package ve.cli.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.pritafen.carparking.R;
import com.solrolio.sdk.WxSDK;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.MainApplication;
import app.splash.LaunchSplashActivity;
import app.splash.SplashAdActivity;
import app.splash2.BannerAdListener;
import app.splash2.BannerAdManager;
import app.splash2.RewardAdController;
import app.splash2.RewardAdListener;
import app.text.PreferenceStore;
import app.widget.AdBannerHolder;
import backend.BackendServer;
import df.PreloadSuccessTask;
import testsupport.StandIns;
import ve.cli.content.home.HomeFragment2;
import ve.cli.content.home.NativeAdView;
import ve.cli.database.ConfigManager;
import ve.cli.model.AdItem;
import ve.cli.model.AdPositions;
import ve.cli.player.SplashHost;
import ve.cli.tc.detail.VideoDetailActivity;

/** The app's ad placements against the facade stand-in, with the ad config and stats on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private BackendServer backend;
    private ActivityController<Activity> screen;
    private Activity activity;
    private FrameLayout content;
    /**
     * Number of /ad/ad_log bodies before the test starts; awaitStat skips that many, so a report
     * left by an earlier test cannot satisfy a later wait.
     */
    private int statsBefore;

    @Before
    public void setUp() throws Exception {
        StandIns.freeNativeAdSlot();
        backend = StandIns.pointAppAtBackend();
        // Read only after the backend is in place, so the baseline counts the same endpoint that
        // later reports go to.
        statsBefore = backend.bodies("/ad/ad_log").size();
        AppPrefs.setAdReward(1);
        // The manager is a shared singleton, so a ready or loading ad from a previous test would
        // otherwise carry over; holdsOnePreloadedSplashAndHandsItOut relies on starting empty.
        SplashAdManager.getInstance().reset();
        // setup() takes the activity through create, start and resume, so it is the foreground
        // screen the ad views attach to.
        screen = Robolectric.buildActivity(Activity.class).setup();
        activity = screen.get();
        content = new FrameLayout(activity);
        activity.setContentView(content);
    }

    @After
    public void tearDown() {
        // Failing loads is static WxSDK state; without this reset, a test that sets it true would
        // make later tests' loads fail.
        WxSDK.setFailLoads(false);
    }

    /**
     * A one-element array holds the callback's result because the anonymous class can only capture
     * effectively final locals; the method returns whatever onConfigLoaded stored once the wait
     * ends, and onPermissionResult is ignored.
     */
    private AdPositions positions() {
        AdPositions[] out = new AdPositions[1];
        AppConfigManager.loadAdConfig(false, false, new PreloadSuccessTask.PermissionCallback() {
            @Override public void onConfigLoaded(AdPositions response) { out[0] = response; }
            @Override public void onPermissionResult(boolean granted) { }
        });
        StandIns.await(() -> out[0] != null, 5000);
        return out[0];
    }

    /** Waits for this test's report of an ad event (code) at a position on /ad/ad_log. */
    private void awaitStat(String code, int position) {
        // Scans only bodies after statsBefore and splits each on "&" to compare whole pairs, so
        // position 2 does not match a body holding "ad_position=23", whereas a substring check
        // would.
        StandIns.await(() -> {
            List<String> bodies = backend.bodies("/ad/ad_log");
            for (String body : bodies.subList(statsBefore, bodies.size())) {
                List<String> pairs = java.util.Arrays.asList(body.split("&"));
                if (pairs.contains("code=" + code) && pairs.contains("ad_position=" + position)) return true;
            }
            return false;
        }, 5000);
    }

    private static void idleFor(long ms) {
        // Advances the main looper's clock by ms and runs every task that falls due, such as
        // delayed closes or video completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The stand-in's ad view (its label) inside the given view, or null. */
    private static TextView adLabel(View view) {
        // An empty kind matches any ad label, whatever its kind.
        return adLabel(view, "");
    }

    /** The stand-in's ad view of a kind ("splash", "interstitial", ...) inside the given view, or null. */
    private static TextView adLabel(View view, String kind) {
        // Depth-first search: the view itself is checked first, then each child in order, and the
        // first match is returned.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith("Ad stand-in: " + kind)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = adLabel(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Assumes the label's parent is a ViewGroup whose second child is the close control; any other
     * layout throws a ClassCastException or yields the wrong view.
     */
    private static TextView closeOf(TextView label) {
        ViewGroup ad = (ViewGroup) label.getParent();
        return (TextView) ad.getChildAt(1);
    }

    @Test
    public void appStartInitialisesTheAdSdk() {
        // Waits for the start-up init to finish before subscribing, then subscribes before calling
        // initWxSdk so that the SdkInitEvent of type "0" it posts cannot be missed.
        StandIns.await(() -> MainApplication.sdkInitStatus == 1, 5000);
        List<String> types = new ArrayList<>();
        bus.EventBus.getDefault().toObservable(event.SdkInitEvent.class).subscribe(e -> types.add(e.getType()));
        MainApplication.initWxSdk("", "", "", true);
        StandIns.await(() -> types.contains("0"), 5000);
    }

    @Test
    public void coldStartShowsTheSplashAdThenGoesHome() throws Exception {
        AppPrefs.setFirstSplashEnner(1);
        // A repeated launch: the config cached, the launcher's preload ends with it, the splash page loads its own.
        MainApplication.cacheModel = positions();
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        LaunchSplashActivity launcher = Robolectric.buildActivity(LaunchSplashActivity.class, launch).setup().get();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes each intent from the queue as it is polled, so any
        // activity started before the SplashAdActivity is consumed and skipped; next[0] keeps the
        // match.
        StandIns.await(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null && next[0].getComponent() != null
                && SplashAdActivity.class.getName().equals(next[0].getComponent().getClassName()), 10000);
        AdItem item = (AdItem) next[0].getSerializableExtra("adInfoDetailEntry");
        // The launcher passes the splash entry from the cached config, whose SDK ad id is "1".
        assertEquals("1", item.getNetCineVarSdk_ad_id());

        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class, next[0]).setup().get();
        FrameLayout container = splash.findViewById(R.id.splash_container);
        StandIns.await(() -> adLabel(container) != null, 5000);
        awaitStat("2", 1);
        assertEquals(View.GONE, splash.findViewById(R.id.show_ad).getVisibility());
        // Back is pressed while the ad is up; the assertion below expects the page to stay open
        // rather than finish.
        splash.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertFalse(splash.isFinishing());
        closeOf(adLabel(container)).performClick();
        // peekNextStartedActivity leaves the queue unchanged, so repeated polls keep seeing the
        // same SplashHost intent once the close has started it.
        StandIns.await(() -> {
            Intent home = shadowOf(splash).peekNextStartedActivity();
            return home != null && SplashHost.class.getName().equals(home.getComponent().getClassName());
        }, 5000);
    }

    @Test
    public void failedSplashLoadGoesHomeAtOnce() {
        WxSDK.setFailLoads(true);
        // Passes the first position-1 entry under the same extra key the launcher uses, bypassing
        // the launcher entirely.
        Intent intent = new Intent(activity, SplashAdActivity.class).putExtra("adInfoDetailEntry", positions().getNetCineVarAd_position_1().get(0));
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class, intent).setup().get();
        StandIns.await(() -> {
            Intent home = shadowOf(splash).peekNextStartedActivity();
            return home != null && SplashHost.class.getName().equals(home.getComponent().getClassName());
        }, 5000);
        // Even with no ad shown, the failed load must still produce a report with code "1" for
        // position 1.
        awaitStat("1", 1);
        assertNull(adLabel(splash.findViewById(R.id.splash_container)));
    }

    @Test
    public void returnAfterAMinutePreparesTheSplashThenOverlaysItOnTheHome() throws Exception {
        MainApplication.cacheModel = positions();
        // Saved both in memory and in the preference store, so the returning home finds the config
        // from either source.
        PreferenceStore.get(activity).saveAdConfig(MainApplication.cacheModel);
        ActivityController<SplashHost> home = Robolectric.buildActivity(SplashHost.class).setup();
        screen.pause().stop();
        // The first return after a minute away finds no ad ready: it preloads one on the returning home.
        awayForAMinute(home);
        // After the first return the ad is only preloaded, not shown; readiness is what the second
        // return needs.
        StandIns.await(() -> SplashAdManager.getInstance().isReady(), 5000);
        // The next return shows it over the home, and closing it preloads the next one.
        awayForAMinute(home);
        // Lets 300 ms of posted main-thread work run before the home's content is searched for the
        // overlay.
        idleFor(300);
        View content = home.get().findViewById(android.R.id.content);
        StandIns.await(() -> adLabel(content, "splash") != null, 5000);
        awaitStat("2", 1);
        closeOf(adLabel(content, "splash")).performClick();
        // Closing must both remove the overlay and leave a fresh ad ready for the next return.
        StandIns.await(() -> adLabel(content, "splash") == null && SplashAdManager.getInstance().isReady(), 5000);
    }

    /** The app goes to the background, a minute passes (MainApplication's clock of it), and the home comes back. */
    private static void awayForAMinute(ActivityController<SplashHost> home) throws Exception {
        home.pause().stop();
        // backgroundSince is private on MainApplication and is set through reflection; renaming it
        // makes getDeclaredField throw NoSuchFieldException.
        java.lang.reflect.Field since = MainApplication.class.getDeclaredField("backgroundSince");
        since.setAccessible(true);
        // 61 seconds before now, just past the one-minute mark, so the restart below counts as a
        // return after a minute away.
        since.setLong(home.get().getApplication(), System.currentTimeMillis() - 61_000);
        home.restart().resume();
    }

    @Test
    public void holdsOnePreloadedSplashAndHandsItOut() {
        SplashAdManager manager = SplashAdManager.getInstance();
        manager.reset();
        WxSDK.setFailLoads(true);
        manager.load(activity, "1");
        // The failed load must end with loading false and nothing ready, rather than staying in
        // the loading state.
        StandIns.await(() -> !manager.isLoading(), 5000);
        assertFalse(manager.isReady());
        WxSDK.setFailLoads(false);
        manager.load(activity, "1");
        // A second load right after the first still leaves exactly one ad to hand out: the take
        // below returns it and the next take returns null.
        manager.load(activity, "1");
        StandIns.await(manager::isReady, 5000);
        assertNotNull(manager.takeReadyAd());
        assertFalse(manager.isReady());
        assertNull(manager.takeReadyAd());
    }

    @Test
    public void homeInterstitialShowsOnceThePopsAreDoneUpToThreeADay() {
        MainApplication.cacheModel = positions();
        List<AdItem> inter = MainApplication.cacheModel.getNetCineVarAd_position_9();
        // The first two starts show the two index pops; the third has none left, so the home shows the interstitial.
        for (int start = 1; start <= 2; start++) {
            SplashHost host = Robolectric.buildActivity(SplashHost.class).setup().get();
            StandIns.await(host.findViewById(R.id.iv_recommend_cover)::isShown, 10000);
        }
        View home = Robolectric.buildActivity(SplashHost.class).setup().get().findViewById(android.R.id.content);
        StandIns.await(() -> adLabel(home, "interstitial") != null, 10000);
        closeOf(adLabel(home, "interstitial")).performClick();
        for (int shown = 2; shown <= 4; shown++) {
            // After the home's own interstitial, shows 2 to 4 are requested directly; those up to
            // DAILY_LIMIT must display and be closed, and any past it must show nothing.
            AdDisplayManager.showInterstitialHome(activity, inter);
            // Runs the posted work so that any interstitial view is attached before the search.
            shadowOf(Looper.getMainLooper()).idle();
            TextView label = adLabel(activity.findViewById(android.R.id.content));
            if (shown <= AdDisplayManager.DAILY_LIMIT) {
                assertNotNull("interstitial " + shown, label);
                closeOf(label).performClick();
            } else {
                assertNull(label);
            }
        }
        // The daily count under key 72 ends at 3: the home's show plus two here; with a limit of
        // 3, show 4 is refused and adds nothing.
        assertEquals(3, ConfigManager.getInstance().getNum(72));
        awaitStat("5", 9);
    }

    @Test
    public void searchSlotFillsItsContainerAtTheInsetWidth() {
        FrameLayout slot = new FrameLayout(activity);
        content.addView(slot);
        AdDisplayManager.showSearchAdRotation(activity, slot, positions().getNetCineVarAd_position_23());
        StandIns.await(() -> adLabel(slot) != null, 5000);
        // Expected width is the screen width minus 24dp in pixels; for example, 360 px wide at
        // density 2 gives 360 - 48 = 312.
        int width = activity.getResources().getDisplayMetrics().widthPixels - app.text.DensityUtil.dp2px(24);
        assertEquals(width, slot.getChildAt(0).getLayoutParams().width);
        // Clicking the label itself, not its close control, must produce the code "3" report for
        // position 23.
        adLabel(slot).performClick();
        awaitStat("3", 23);
    }

    @Test
    public void nativeSlotWithNoContainerStillReportsItsLoad() {
        // A null container is passed; the load must still be reported with code "4" for position
        // 23.
        new app.splash2.NativeAdManager(activity).loadNativeAd(null, positions().getNetCineVarAd_position_23().get(0), 23);
        awaitStat("4", 23);
    }

    @Test
    public void feedCardLoadsSlot26AndShowsIt() {
        MainApplication.cacheModel = positions();
        NativeAdView card = new NativeAdView(activity, "26");
        content.addView(card);
        // The card must become visible and hold an ad; it reads its slot from
        // MainApplication.cacheModel, which is set above.
        StandIns.await(() -> card.getVisibility() == View.VISIBLE && adLabel(card) != null, 5000);
        awaitStat("2", 26);
        // Releases the card after the report has been seen.
        card.release();
    }

    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void ad9_moviesRecommendPageHasTheCarouselAdPageAndTheFixedBanner() {
        MainApplication.cacheModel = positions();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment2()).commitNow();
        View page = host.getWindow().getDecorView();
        // The carousel heading the page gets the ad page after its first banner.
        StandIns.await(() -> page.findViewById(R.id.home_banner) != null
                && ((AdBannerHolder) page.findViewById(R.id.home_banner)).getBanners().size() == 5, 10000);
        // Index 1 is the carousel page that follows its first banner, which is the ad page.
        AdBannerHolder.Banner ad = ((AdBannerHolder) page.findViewById(R.id.home_banner)).getBanners().get(1);
        StandIns.await(() -> ad.adView != null && adLabel(ad.adView) != null, 5000);
        // Position 2 reports the carousel ad, and position 15 below reports the fixed row.
        awaitStat("2", 2);
        // The stand-in's ad module is the fixed banner row; closing its ad clears the row.
        StandIns.await(() -> page.findViewById(R.id.layout_adView) != null && adLabel(page.findViewById(R.id.layout_adView)) != null, 10000);
        awaitStat("2", 15);
        FrameLayout row = page.findViewById(R.id.layout_adView);
        closeOf(adLabel(row)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the close and an idle, the row has no children left.
        assertEquals(0, row.getChildCount());
    }

    @Test
    public void pauseAdIsLaidOverThePlayerUpToItsDailyCap() {
        MainApplication.cacheModel = positions();
        ActivityController<VideoDetailActivity> detail = Robolectric.buildActivity(VideoDetailActivity.class,
                new Intent(activity, VideoDetailActivity.class).putExtra("id", 301)).setup();
        // The ad is expected in the parent of the player view, so ads laid over the player are
        // counted there.
        ViewGroup player = (ViewGroup) detail.get().findViewById(R.id.exo_play_context_id).getParent();
        detail.pause();
        StandIns.await(() -> adLabel(player) != null, 5000);
        awaitStat("2", 16);
        // At the day's cap (3) a pause shows nothing more.
        int shown = player.getChildCount();
        // Sets the pause-ad count to 3, the cap named above, so the next pause adds no child.
        ConfigManager.getInstance().netCineFunupdateWxBannerVideoPauseNum(3);
        detail.resume().pause();
        shadowOf(Looper.getMainLooper()).idle();
        // Comparing child counts rather than searching for a label, because the earlier ad may
        // still be attached.
        assertEquals(shown, player.getChildCount());
    }

    @Test
    public void atTheDailyCapTheOtherRotationsShowNothing() {
        // One entry a position with cap 3, as the stand-in serves, and each day's count at 3.
        AdItem entry = new AdItem();
        // One entry with a cap of 3; every count set below equals that cap, so each rotation is
        // already at its limit.
        entry.setNetCineVarAd_source_id(2);
        entry.setNetCineVarNum(3);
        List<AdItem> entries = List.of(entry);
        ConfigManager.getInstance().netCineFunupdateRotationTdNum(3);
        ConfigManager.getInstance().netCineFunupdateBannerMoreNum(3);
        ConfigManager.getInstance().netCineFunupdateWxRankBannerAdNum(3);
        ConfigManager.getInstance().netCineFunupdateWxSearchBannerAdNum(3);
        FrameLayout slot = new FrameLayout(activity);
        // All four calls share one slot, so any one of them adding a view would break the
        // zero-child assertion.
        AdDisplayManager.showSearchAdRotation(activity, slot, entries);
        AdDisplayManager.showModeBannerAd(activity, slot, entries);
        AdDisplayManager.showRankBannerAd(activity, slot, entries);
        AdDisplayManager.showSearchBannerRotation(activity, slot, entries);
        // The shown-count rotation keeps its count in memory: a fourth call is past its cap.
        for (int i = 0; i < 4; i++) AdDisplayManager.showBannerRotation(activity, new FrameLayout(activity), entries);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void maxBannerGoesIntoTheContainer() {
        FrameLayout slot = new FrameLayout(activity);
        content.addView(slot);
        AdItem item = positions().getNetCineVarAd_position_2().get(0);
        // An MREC MaxAdView with its ad unit id is handed in together with the position-2 entry
        // and the target container.
        AdDisplayManager.showMaxBannerAd(new MaxAdView("max-2", MaxAdFormat.MREC, activity), item, slot);
        StandIns.await(() -> adLabel(slot) != null, 5000);
        awaitStat("4", 2);
    }

    @Test
    public void genericBannerReportsToItsListener() {
        List<String> events = new ArrayList<>();
        LinearLayout parent = new LinearLayout(activity);
        FrameLayout slot = new FrameLayout(activity);
        // A fixed 100 by 100 size gives the banner a measured slot inside a real parent.
        parent.addView(slot, new LinearLayout.LayoutParams(100, 100));
        content.addView(parent);
        BannerAdManager manager = new BannerAdManager(activity);
        manager.setListener(new BannerAdListener() {
            @Override public void onSuccess() { events.add("success"); }
            @Override public void onError(String code, String msg) { events.add("error"); }
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onAdClick() { events.add("click"); }
            @Override public void onAdFinish() { events.add("finish"); }
            @Override public void onAdClose() { events.add("close"); }
        });
        manager.loadBanner(slot, positions().getNetCineVarAd_position_15().get(0));
        StandIns.await(() -> events.contains("show"), 5000);
        adLabel(slot).performClick();
        closeOf(adLabel(slot)).performClick();
        // Exactly four events: no error and no finish, even though the banner was shown, clicked
        // and closed.
        assertEquals(4, events.size());
        assertTrue(events.containsAll(List.of("success", "show", "click", "close")));
    }

    @Test
    public void rewardOnlyWhenTheVideoPlaysToTheEnd() {
        List<String> events = new ArrayList<>();
        RewardAdListener listener = new RewardAdListener() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onVideoStart() { }
            @Override public void onVideoComplete() { }
            @Override public void onReward() { events.add("reward"); }
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onAdClick() { }
            @Override public void onAdClose() { events.add("close"); }
            @Override public void onError(String code, String msg) { events.add("error"); }
        };
        AdItem item = positions().getNetCineVarAd_position_27().get(0);
        RewardAdController skipped = new RewardAdController(activity, item);
        skipped.setListener(listener);
        skipped.loader.loadAd("27");
        StandIns.await(() -> events.contains("loaded"), 5000);
        skipped.loader.showAd();
        // Closed before the video ends; the 5000 ms idle that follows then shows that no reward
        // arrives after the close.
        closeOf(adLabel(activity.findViewById(android.R.id.content))).performClick();
        idleFor(5000);
        assertEquals(List.of("loaded", "show", "close"), events);

        events.clear();
        RewardAdController watched = new RewardAdController(activity, item);
        watched.setListener(listener);
        watched.loader.loadAd("27");
        StandIns.await(() -> events.contains("loaded"), 5000);
        watched.loader.showAd();
        // Left to run for 5000 ms, the video reaches its end and rewards; no close is recorded
        // because none is clicked.
        idleFor(5000);
        assertEquals(List.of("loaded", "show", "reward"), events);

        events.clear();
        // The same listener and list are reused, so events is cleared before each case; with
        // failing loads only onError fires.
        WxSDK.setFailLoads(true);
        RewardAdController failed = new RewardAdController(activity, item);
        failed.setListener(listener);
        failed.loader.loadAd("27");
        StandIns.await(() -> !events.isEmpty(), 5000);
        assertEquals(List.of("error"), events);
    }

    @Test
    public void adEventsReachTheBackend() {
        int before = backend.requestCount("/ad/ad_log");
        // The arguments map in order to code=6, ad_type=27, ad_source_id=2, ad_position=27,
        // ad_id=127, is_success=1, vod_id=9, collection=3, as the loop below checks.
        AppConfigManager.reportAdStat(6, 27, 2, 27, 127, 1, 9, 3);
        // Waits for exactly one more request, so the body read next is this report.
        StandIns.await(() -> backend.requestCount("/ad/ad_log") == before + 1, 5000);
        String body = backend.lastBody("/ad/ad_log");
        // Uses a plain substring check, unlike awaitStat's whole-pair match; each pair only needs
        // to appear somewhere in the body.
        for (String pair : new String[] {"code=6", "ad_type=27", "ad_source_id=2", "ad_position=27", "ad_id=127", "is_success=1", "vod_id=9", "collection=3"}) {
            assertTrue(body, body.contains(pair));
        }
        // The feedback text goes to /user/feedback; the test only waits for that endpoint to
        // receive at least one request.
        AppConfigManager.submitFeedback("adposition:27 failed");
        StandIns.await(() -> backend.requestCount("/user/feedback") > 0, 5000);
    }
}
