/*
 * Drives the app's reporting and background paths and checks what arrives at the BackendServer.
 * Most tests read a request count on one endpoint, then trigger a screen, timer, broadcast,
 * service or signed request. They then poll with StandIns.await until the count rises and inspect
 * the last body. setUp stores a fresh random device id and points the app at the backend before
 * every test. Tests that play video first call startProxy so the native library has a positive
 * init result. Reflection reaches private fields where a timestamp must be backdated or a flag
 * observed.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import app.activities.SettingActivity;
import app.navigation.NavigationHelper;
import app.splash.LaunchSplashActivity;
import backend.BackendServer;
import bus.EventBus;
import event.ForegroundReturnEvent;
import testsupport.StandIns;
import ve.cli.extra.cachedetail.VodCacheDetailActivity;
import ve.cli.install.AppInstallReceiver;
import ve.cli.install.LaunchDelayService;
import ve.cli.tc.detail.VideoDetailActivity;
import ve.cli.util.AppLinkTracker;
import ve.cli.util.AppPrefs;
import ve.cli.util.FullUnlockManager;
import ve.cli.util.HttpClientHolder;
import ve.cli.util.P2pDiagnostics;
import ve.cli.util.VideoPlayEventTracker;
import ve.cli.util.VodPrefs;

/** Telemetry and background: reports reach the backend stand-in, receivers and watchers do their work. */
@RunWith(RobolectricTestRunner.class)
public class TelemetryJobsTest {
    /**
     * Used as the content id in the app link path, the player and notification id extras, and the
     * expected vod_id, so all of these must agree.
     */
    private static final int FILM = 102;
    private Application app;
    private BackendServer backend;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A new random id each run, written with commit() so it is on disk before the app reads
        // it.
        app.getSharedPreferences("deviceId", Context.MODE_PRIVATE).edit().putString("key", UUID.randomUUID().toString()).commit();
        backend = StandIns.pointAppAtBackend();
    }

    @Test
    public void openingAScreenReportsItsPageView() {
        // Counting first means an earlier report on this endpoint cannot satisfy the wait, which
        // needs a strictly larger count.
        int before = backend.requestCount("/api/data/action");
        Robolectric.buildActivity(SettingActivity.class).setup();
        StandIns.await(() -> backend.requestCount("/api/data/action") > before, 10000);
        // The page-view body must name the activity that was opened.
        assertTrue(backend.lastBody("/api/data/action").contains("SettingActivity"));
    }

    @Test
    public void timerReportsTheDaysUsageTime() {
        // No further call follows, so the use-time request must come from the app on its own
        // within the 15000 ms wait.
        AppPrefs.setUserToken("token-" + UUID.randomUUID());
        int before = backend.requestCount("/user/use_time");
        StandIns.await(() -> backend.requestCount("/user/use_time") > before, 15000);
        assertTrue(backend.lastBody("/user/use_time").contains("use_time="));
        // After the report, the last report date must also become non-empty.
        StandIns.await(() -> !VodPrefs.getLastReportDate().isEmpty(), 5000);
    }

    @Test
    public void clipboardInviteCodeIsReportedWithTheInstallAndCleared() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip text carries AB12 between markers; the install report must carry it as
        // invite_code=AB12, and afterwards the clip must be empty.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "join me #bminvited#AB12#@#"));
        int before = backend.requestCount("/Share/install");
        Robolectric.buildActivity(LaunchSplashActivity.class).setup();
        // Runs main-looper tasks posted with up to 300 ms delay, so delayed splash work happens
        // before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        StandIns.await(() -> backend.requestCount("/Share/install") > before, 10000);
        assertTrue(backend.lastBody("/Share/install").contains("invite_code=AB12"));
        assertTrue(backend.requestCount("/user/install") > 0);
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void referrerAndPackageBroadcastsAreStoredAndRelaunch() {
        // The referrer utm_source=fb is checked at the end through the tracker's params, with
        // "referrer" as the acquisition source.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=fb"));
        shadowOf(Looper.getMainLooper()).idle();

        // These params must come back as the install_params extra of the relaunch intent.
        AppInstallReceiver.saveInstallParams(app, "ref=42");
        // Robolectric keeps only the actions of a manifest filter, so the package: data would not match: delivered to the registered receiver.
        for (ShadowApplication.Wrapper registered : shadowOf(app).getRegisteredReceivers()) {
            if (registered.broadcastReceiver instanceof AppInstallReceiver) {
                registered.broadcastReceiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + app.getPackageName())));
            }
        }
        // getNextStartedActivity removes the intent it returns, so the next call below sees the
        // service's start rather than this one.
        Intent relaunch = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchSplashActivity.class.getName(), relaunch.getComponent().getClassName());
        assertEquals("ref=42", relaunch.getStringExtra("install_params"));

        // Given the app's own package name, the service must start the splash screen once 200 ms
        // of looper time has passed.
        Robolectric.buildService(LaunchDelayService.class, new Intent().putExtra("PackageName", app.getPackageName())).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(LaunchSplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The splash screen is set up before the tracker is read.
        Robolectric.buildActivity(LaunchSplashActivity.class).setup();
        AppLinkTracker tracker = ((MainApplication) app).getComponents();
        assertEquals("fb", tracker.getParam("utm_source"));
        assertEquals("referrer", tracker.getAcquisitionSource());
    }

    @Test
    public void firstRunLinkIsKeptWithItsParameters() {
        // A first-run link: the splash must keep the whole URI, parse utm_source=ads from its
        // query, and record "app_link" as the source.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("veloriaclips://watch/short/" + FILM + "?utm_source=ads"));
        Robolectric.buildActivity(LaunchSplashActivity.class, link).setup();
        MainApplication application = (MainApplication) app;
        assertEquals(link.getData().toString(), application.getComponents().getAppLinkUri());
        assertEquals("ads", application.getComponents().getParam("utm_source"));
        assertEquals("app_link", application.getComponents().getAcquisitionSource());
    }

    @Test
    public void facebookReferrerReportIsSignedAndMarkedDone() {
        int before = backend.requestCount("/FacebookTui/report");
        // The signed request must reach /FacebookTui/report with a sign= field and set the report
        // flag that the wait polls.
        HttpClientHolder.getInstance().sendSignedRequest("utm_source=facebook", "{}");
        StandIns.await(AppPrefs::isReportFbEvent, 10000);
        assertTrue(backend.requestCount("/FacebookTui/report") > before);
        assertTrue(backend.lastBody("/FacebookTui/report").contains("sign="));
    }

    @Test
    public void returningAfterAMinutePostsForegroundReturn() throws Exception {
        List<Object> events = new ArrayList<>();
        // Subscribed before the screen cycles, so an event posted on return is caught.
        EventBus.getDefault().ofType(ForegroundReturnEvent.class).subscribe(events::add);
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The only activity is backgrounded; backgroundSince is then rewritten to 61 000 ms ago so
        // the return counts as past a minute without real waiting.
        screen.pause().stop();
        java.lang.reflect.Field since = MainApplication.class.getDeclaredField("backgroundSince");
        since.setAccessible(true);
        since.setLong(app, System.currentTimeMillis() - 61_000);
        screen.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one event, so a single return posts once.
        assertEquals(1, events.size());
    }

    @Test
    public void playingAnEpisodeReportsItsWatchTime() {
        startProxy();
        int before = backend.requestCount("/api/user_history/add");
        ActivityController<VodCacheDetailActivity> player = Robolectric.buildActivity(VodCacheDetailActivity.class,
                new Intent(app, VodCacheDetailActivity.class).putExtra("id", FILM)).setup();
        // The player must first route through the loopback address.
        StandIns.await(() -> P2pDiagnostics.describe().contains("127.0.0.1"), 15000);
        // The episode's own player is on screen, not only a neighbour's preload.
        StandIns.await(() -> hasPlayer(player.get().getWindow().getDecorView()), 15000);
        // Two seconds of looper time let playback run before the screen is torn down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Destroying the screen is followed by a wait for the history report, which must name FILM
        // as vod_id.
        player.pause().stop().destroy();
        StandIns.await(() -> backend.requestCount("/api/user_history/add") > before, 10000);
        assertTrue(backend.lastBody("/api/user_history/add").contains("vod_id=" + FILM));
    }

    @Test
    public void loopbackResponsesAndPlayerQosAreRecordedForDiagnostics() throws Exception {
        startProxy();
        // Both are reset so only this episode's traffic and QoS session are recorded.
        P2pDiagnostics.reset();
        VideoPlayEventTracker qos = VideoPlayEventTracker.getInstance();
        qos.reset();
        Robolectric.buildActivity(VodCacheDetailActivity.class, new Intent(app, VodCacheDetailActivity.class).putExtra("id", 108)).setup();
        StandIns.await(() -> P2pDiagnostics.describe().contains("127.0.0.1:" + MainApplication.nativeInitResult), 15000);
        // The failure message is the description itself, and the match is done in lower case.
        assertTrue(P2pDiagnostics.describe(), P2pDiagnostics.describe().toLowerCase().contains("x-source=origin"));
        // The episode opened a QoS session, and the player's listener reported its first ready state.
        assertTrue(qos.getTraceId() != null);
        // pptReported is private and is polled by reflection; the checked IllegalAccessException
        // is rethrown as AssertionError because the lambda cannot throw it.
        java.lang.reflect.Field shown = VideoPlayEventTracker.class.getDeclaredField("pptReported");
        shown.setAccessible(true);
        StandIns.await(() -> {
            try {
                return shown.getBoolean(qos);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }, 10000);
    }

    @Test
    public void detailNotificationOpensTheDetailPage() throws Exception {
        // Clears the static singleton so init below reads the full_unlocked pref written next, not
        // state left by another test.
        java.lang.reflect.Field instance = FullUnlockManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app.getSharedPreferences("s2_full_content_mode", Context.MODE_PRIVATE).edit().putBoolean("full_unlocked", true).commit();
        FullUnlockManager.init(app);

        // Exactly one notification must be posted, titled "New episode". Its content intent must
        // open VideoDetailActivity with FILM as the id extra.
        NavigationHelper.openDetailPage(app, "New episode", "Episode 3 is out", FILM);
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("New episode", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent returns the Intent held by the PendingIntent.
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(VideoDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(FILM, open.getIntExtra("id", 0));
    }

    /** True once a PlayerView in the tree has been given a player. */
    private static boolean hasPlayer(android.view.View view) {
        // A PlayerView without a player yields false, but the loop keeps searching siblings, so
        // any PlayerView with a player anywhere in the tree makes this true.
        if (view instanceof androidx.media3.ui.PlayerView) return ((androidx.media3.ui.PlayerView) view).getPlayer() != null;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                if (hasPlayer(((android.view.ViewGroup) view).getChildAt(i))) return true;
        return false;
    }

    private static void startProxy() {
        // The native library is initialised only while the result is not positive, so tests that
        // run later reuse it; the assert then requires a positive result.
        if (MainApplication.nativeInitResult <= 0) MainApplication.initNativeLib();
        assertTrue(MainApplication.nativeInitResult > 0);
    }
}
