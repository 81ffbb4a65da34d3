/*
 * Robolectric tests for the app's start: process set-up, the launch screen, the home host with its
 * tab bar, home pop-ups, the clipboard link card, the full-unlock prompt and the audit gate. setUp
 * points the app at a local BackendServer. Many tests wait with StandIns.await for backend
 * requests or views while moving the main looper clock. setUp and tearDown clear the
 * FullUnlockManager singleton by reflection, so unlock state never carries from one test to the
 * next.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.cli.adnum.HistoryRecord;
import app.event.ModuleEvent;
import app.lifecycle.ActivityTracker;
import app.splash.LaunchSplashActivity;
import app.text.PreferenceStore;
import app.ui.widget.tab.CategoryTabLayout;
import backend.BackendServer;
import bus.EventBus;
import event.RefreshEvent;
import io.reactivex.plugins.RxJavaPlugins;
import start.StartApp;
import testsupport.StandIns;
import ve.cli.database.WatchHistoryDao;
import ve.cli.extra.cachedetail.VodCacheDetailActivity;
import ve.cli.player.BrowserActivity;
import ve.cli.player.SplashHost;
import ve.cli.tc.detail.VideoDetailActivity;
import ve.cli.tc.web.WebActivity;
import ve.cli.util.AppPrefs;
import ve.cli.util.FullUnlockManager;
import ve.cli.util.VodPrefs;

/** Start and home host: process start, launcher, main host with its tabs, pop-ups, unlock, audit gate. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private Application app;
    /**
     * Counts requests per path and keeps the last body of each; tests read these to know when
     * async work has reached the server.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A fresh device id makes the stand-in serve a fresh guest user to each test.
        app.getSharedPreferences("deviceId", Context.MODE_PRIVATE).edit().putString("key", UUID.randomUUID().toString()).commit();
        // Returns the server so tests can count requests and read bodies.
        backend = StandIns.pointAppAtBackend();
        // One process, one FullUnlockManager: a test's application gets its own, as a new process would.
        java.lang.reflect.Field instance = FullUnlockManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the private static instance lets init build a new manager for this application.
        instance.set(null, null);
        FullUnlockManager.init(app);
        // Nor does another test's native ad load leave its slot held or cooling down on this test's clock.
        StandIns.freeNativeAdSlot();
    }

    @After
    public void tearDown() throws Exception {
        // No later test inherits an unlock made here.
        java.lang.reflect.Field instance = FullUnlockManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void processStartSetsLanguageAdSdkAndActivityWatcher() {
        // The test application must be MainApplication, whose process set-up has already run by
        // now.
        assertTrue(app instanceof MainApplication);
        assertNotNull(RxJavaPlugins.getErrorHandler());
        assertEquals("en", VodPrefs.getAppLanguage());
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertEquals(1, MainApplication.sdkInitStatus);
        assertEquals(app.getString(com.pritafen.carparking.R.string.facebook_app_id), com.facebook.FacebookSdk.getApplicationId());
        assertTrue(com.facebook.appevents.internal.ActivityLifecycleTracker.isTracking());
        // Any resumed activity is expected to be recorded as ActivityTracker.resumedActivity.
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertSame(screen, ActivityTracker.resumedActivity);
    }

    @Test
    public void launchStartsTheNativeProxyThenLoadsTheConfig() throws Exception {
        // Zeroed first, so a positive value can only come from this launch.
        MainApplication.nativeInitResult = 0;
        int inits = backend.requestCount("/comm/init");
        Robolectric.buildActivity(LaunchSplashActivity.class).setup();
        assertTrue(MainApplication.nativeInitResult > 0);
        // Waits up to 10000 ms for a /comm/init beyond the count taken before the launch.
        StandIns.await(() -> backend.requestCount("/comm/init") > inits, 10000);
        // The positive init result is used as the local proxy's port.
        HttpURLConnection proxy = (HttpURLConnection) new URL("http://127.0.0.1:" + MainApplication.nativeInitResult + "/async-get-local-url").openConnection();
        proxy.setDoOutput(true);
        // Form-encoded body: an empty token and the URL-encoded video address; the reply must
        // mention a.mp4.
        proxy.getOutputStream().write("token=&url=http%3A%2F%2Fexample.invalid%2Fa.mp4".getBytes(StandardCharsets.UTF_8));
        try (InputStream in = proxy.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("a.mp4"));
        }
    }

    @Test
    public void launcherReachesHostWithTabs() throws Exception {
        List<Activity> screens = StartApp.launch();
        assertTrue(screens.get(0) instanceof LaunchSplashActivity);
        // The launch screen finishes once the host has been started.
        assertTrue(screens.get(0).isFinishing());
        Activity home = screens.get(screens.size() - 1);
        assertTrue(home instanceof SplashHost);
        assertEquals(List.of("Home", "For You", "Rewards", "My List", "Profile"), titles(tabLayout(home)));
        // The launch's /comm/init turns the ads on, so the home feed's native slot fills for this guest.
        assertEquals(1, AppPrefs.getAdReward());
        // The slot retries every 2 s until the ad config has come: the clock moves on while waiting.
        StandIns.await(() -> {
            // Each poll moves the clock 2 s so the next retry can fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return text(home.getWindow().getDecorView(), t -> t.startsWith("Ad stand-in")) != null;
        }, 10000);
    }

    @Test
    public void tabTapShowsEachTabsFragment() {
        SplashHost host = Robolectric.buildActivity(SplashHost.class).setup().get();
        CategoryTabLayout tabLayout = tabLayout(host);
        for (CategoryTabLayout.Tab tab : tabLayout.getTabs()) {
            // Taps the tab's view by index, as a user would.
            tabLayout.getChildAt(tab.index).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment page : host.getSupportFragmentManager().getFragments()) {
                // Only the tapped tab's fragment may be added and visible; every other one must be
                // hidden or not added. The tag is the failure message.
                assertEquals(page.getTag(), page.getClass() == tab.fragmentClass, page.isAdded() && !page.isHidden());
            }
            // Fragments are looked up by their class name as tag.
            assertNotNull(tab.title, host.getSupportFragmentManager().findFragmentByTag(tab.fragmentClass.getName()));
        }
        // One fragment per tab, none created twice.
        assertEquals(tabLayout.getTabs().size(), host.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void continueWatchingBarOpensTheEpisodeWhereItStopped() {
        HistoryRecord record = new HistoryRecord();
        record.setId(7);
        record.setName("Revenge of the Lost Heiress");
        record.setVideoType(5);
        record.setCollection(3);
        record.setCurrent(3);
        // 90 000 ms into a 600 000 ms episode; the bar shows this position as 01:30.
        record.setContentPosition(90_000);
        record.setDuration(600_000);
        record.setUpdateTime(System.currentTimeMillis());
        WatchHistoryDao.getInstance().insertHistory(record);

        SplashHost host = Robolectric.buildActivity(SplashHost.class).setup().get();
        View root = host.getWindow().getDecorView();
        TextView bar = text(root, t -> t.contains("Revenge of the Lost Heiress") && t.contains("01:30"));
        assertNotNull(bar);
        assertTrue(bar.isShown());
        // Continue opens the cached-detail screen with the record's id and collection, then hides
        // the bar.
        text(root, t -> t.equals("Continue")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent episode = shadowOf(host).getNextStartedActivity();
        assertEquals(VodCacheDetailActivity.class.getName(), episode.getComponent().getClassName());
        assertEquals(7, episode.getIntExtra("id", 0));
        assertEquals(3, episode.getIntExtra("collection_id", 0));
        assertFalse(bar.isShown());
    }

    @Test
    public void indexPopsOpenATitleThenAPageWithAClickReport() {
        // The title pop opens the long-video detail, which the full-content unlock allows.
        app.getSharedPreferences("s2_full_content_mode", Context.MODE_PRIVATE).edit().putBoolean("full_unlocked", true).commit();
        SplashHost host = Robolectric.buildActivity(SplashHost.class).setup().get();
        Intent detail = tapIndexPop(host);
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(301, detail.getIntExtra("id", 0));

        // The title pop shows once; the next start shows the day's page pop.
        SplashHost again = Robolectric.buildActivity(SplashHost.class).setup().get();
        // A second host in the same process shows the page pop, not the title pop again.
        Intent page = tapIndexPop(again);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "page/invite", page.getStringExtra("web_url"));
        // The click is reported to /ads/ads_pop_log; the wait ends once its last body mentions
        // click.
        StandIns.await(() -> String.valueOf(backend.lastBody("/ads/ads_pop_log")).contains("click"), 10000);
    }

    /**
     * Waits for the index pop; a tap on its picture during the countdown neither closes nor opens it,
     * after it the picture stays and a tap opens its target (the activity returned).
     */
    private static Intent tapIndexPop(SplashHost host) {
        View picture = host.findViewById(com.pritafen.carparking.R.id.iv_recommend_cover);
        StandIns.await(picture::isShown, 10000);
        // This tap falls inside the countdown, so nothing may open and the picture stays.
        tap(host, picture);
        assertTrue(picture.isShown());
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        // Six seconds moves past the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(picture.isShown());
        tap(host, picture);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void clipboardVideoLinkShowsItsCardAndTheFreeLookOfferShows() {
        app.getSharedPreferences("s2_full_content_mode", Context.MODE_PRIVATE).edit().putBoolean("full_unlocked", true).commit();
        // The link's paramdata is Base64 of JSON carrying id 202, URL-encoded into the query.
        String paramdata = android.util.Base64.encodeToString("{\"channel\":\"a\",\"sn\":\"x_2\",\"id\":202}".getBytes(StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "https://share.example/v?paramdata=" + java.net.URLEncoder.encode(paramdata) + "&lang=en"));

        SplashHost host = Robolectric.buildActivity(SplashHost.class).setup().get();
        StandIns.await(() -> shadowOf(app).getLatestPopupWindow() != null, 10000);
        View card = shadowOf(app).getLatestPopupWindow().getContentView();
        assertNotNull(text(card, t -> t.equals("The Last Relay")));
        // After it is read, the clipboard text is set to "", so the same link is not offered
        // again.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The card's button opens the title's detail and dismisses the card.
        card.findViewById(com.pritafen.carparking.R.id.tv_feedback_submit).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(202, detail.getIntExtra("id", 0));
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
        // The free-look offer marks the member entry.
        com.pritafen.carparking.databinding.ActivityMainBinding binding = androidx.databinding.DataBindingUtil.getBinding(
                host.<ViewGroup>findViewById(android.R.id.content).getChildAt(0));
        // The free-look flag is read through the data binding of the host's content root.
        assertTrue(binding.getNetCineVarviewModel().netCineVarshowFeedbackMessage.get());
    }

    @Test
    public void remoteSwitchPromptUnlocksMoviesTab() {
        // Count taken before the host starts, so the wait only sees this host's request.
        int asked = backend.requestCount("/GetAgreement");
        ActivityController<SplashHost> host = Robolectric.buildActivity(SplashHost.class).setup();
        // Starting an activity asks /GetAgreement; the stand-in's answer turns the switch on.
        StandIns.await(() -> backend.requestCount("/GetAgreement") > asked && unlockTimerArmed(), 10000);
        // After 179 s there is still no prompt; one more second, 180 s in all, brings it up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(179));
        assertEquals(null, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FullUnlockManager.isFullUnlocked());

        Intent relaunch = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(SplashHost.class.getName(), relaunch.getComponent().getClassName());
        // The relaunch clears the stack above the host; newIntent hands it to the same host.
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        host.newIntent(relaunch);
        shadowOf(Looper.getMainLooper()).idle();
        CategoryTabLayout tabLayout = tabLayout(host.get());
        // After unlock, Movies & TV is inserted at index 1.
        assertEquals(List.of("Home", "Movies & TV", "For You", "Rewards", "My List", "Profile"), titles(tabLayout));

        // ModuleEvent 102 is expected to switch the bar to index 1.
        EventBus.getDefault().post(new ModuleEvent(102));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabLayout.getCurrentTab());
    }

    @Test
    public void refreshEventRerunsTheAuditAndLeavesWhenLoggedOut() {
        BrowserActivity gate = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        // The refresh reruns the audit; for the logged-out guest the gate finishes and opens the
        // host.
        EventBus.getDefault().post(new RefreshEvent());
        StandIns.await(gate::isFinishing, 10000);
        assertTrue(backend.lastBody("/ad/get_ad_appid").contains("conf_key1"));
        // The stored audit flag must be false; true is only the default for a missing key.
        assertFalse(PreferenceStore.getInstance(app).getBoolean("key_vip_online_audit", true));
        assertEquals(SplashHost.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clipboardItemWithoutTextReadsAsEmpty() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newRawUri("link", android.net.Uri.parse("content://example/1")));
        // A clip holding only a URI reads as "" rather than null.
        assertEquals("", ve.cli.util.ClipboardUtil.readClipboardOrEmpty());
    }

    /**
     * Reads the private flag on the current singleton; a missing field fails the test with
     * AssertionError.
     */
    private static boolean unlockTimerArmed() {
        try {
            java.lang.reflect.Field instance = FullUnlockManager.class.getDeclaredField("instance");
            java.lang.reflect.Field armed = FullUnlockManager.class.getDeclaredField("unlockTimerArmed");
            instance.setAccessible(true);
            armed.setAccessible(true);
            return armed.getBoolean(instance.get(null));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger down and up at the middle of the view, handed to the window as a touch. */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        // Top-left in window coordinates; half the width and height is added so the touch lands on
        // the middle.
        view.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share one time; the decor view routes them to the view under the point,
            // as a real touch would.
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CategoryTabLayout tabLayout(Activity activity) {
        return activity.findViewById(com.pritafen.carparking.R.id.mTabLayout);
    }

    private static List<String> titles(CategoryTabLayout tabLayout) {
        List<String> titles = new ArrayList<>();
        for (CategoryTabLayout.Tab tab : tabLayout.getTabs()) titles.add(tab.title);
        return titles;
    }

    /**
     * Depth-first, checking the view itself before its children; it returns the first TextView
     * whose text matches, or null when none does.
     */
    private static TextView text(View view, java.util.function.Predicate<String> match) {
        if (view instanceof TextView && match.test(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }
}
