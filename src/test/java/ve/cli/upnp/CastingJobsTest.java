/*
 * Exercises casting to a UPnP renderer, plus the floating player, the overlay permission and deep
 * links, under Robolectric. Each test builds its own services and activities. Most casting tests
 * start a UpnpService and wait for a renderer to appear in its registry. They then drive it
 * through DeviceSearchService, DlnaPlayer or the video detail screen, and check the renderer's
 * transport state, URI and volume. Asynchronous action results arrive through one shared
 * ResultCallback that appends to a list, and call() runs one action and returns its first result,
 * so actions reach the renderer strictly one after another. Listeners added to the PlayerManager
 * singleton's events are removed again before asserting.
 */
package ve.cli.upnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.standin.MediaRenderer;
import org.fourthline.cling.support.lastchange.EventedValue;
import org.fourthline.cling.support.model.TransportState;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.MainApplication;
import app.text.AppContext2;
import com.example.bmhls.NativeLib;
import deeplink.ContentLinkHandler;
import dlna.callback.ActionInvoker;
import dlna.callback.ResultCallback;
import listener.PlayerEventListener;
import player.DlnaPlayer;
import player.PlayerManager;
import testsupport.StandIns;
import ui.overlay.FloatingPlayerManager;
import ve.cli.extra.cachedetail.VodCacheDetailActivity;
import ve.cli.extra.floatplayer.FloatingPlayerService;
import ve.cli.tc.detail.VideoDetailActivity;
import ve.cli.upnp.model.IntegerActionResult;
import ve.cli.upnp.model.PositionInfoResponse;
import ve.cli.upnp.model.SelectableDevice;
import ve.cli.upnp.service.DeviceSearchService;
import ve.cli.upnp.service.UpnpService;
import ve.cli.util.AppPrefs;
import ve.mod.base.app.AppContext;
import xe.AdLoader;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CastingJobsTest {
    /**
     * Taken from Robolectric in setUp and used for shadow lookups of broadcasts, popups and
     * started services.
     */
    private Application app;
    /**
     * Filled only by cb and read only through call(); JUnit makes a new instance for every test,
     * so the list starts empty in each.
     */
    private final List<Object> results = new ArrayList<>();
    /**
     * Turns either outcome into one list entry, so a test waits the same way for success and
     * failure; a failure with message "x" is stored as the string "failed: x", which the refusal
     * test checks by its prefix.
     */
    private final ResultCallback cb = new ResultCallback() {
        @Override
        public void onSuccess(Object obj) {
            results.add(obj);
        }

        @Override
        public void onFailure(String string) {
            results.add("failed: " + string);
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext2.init(app);
    }

    private UpnpService upnp() {
        // Starts a fresh UpnpService and blocks up to 5 s until its registry holds at least one
        // device, so callers can take getDevices().iterator().next() without hitting an empty
        // iterator.
        UpnpService upnp = Robolectric.buildService(UpnpService.class).create().get();
        StandIns.await(() -> !upnp.netCineFunnetCineFunGetRegistry().getDevices().isEmpty(), 5000);
        return upnp;
    }

    private Object call(Runnable action) {
        // Clearing first keeps the previous action's entry from being returned; the wait is up to
        // 10 s, and only the first entry counts, any later ones are ignored.
        results.clear();
        action.run();
        StandIns.await(() -> !results.isEmpty(), 10000);
        return results.get(0);
    }

    private String episodeUrl() {
        // The backend base URL followed by "media/101/1.mp4"; the floating-service test plays it
        // directly.
        return StandIns.pointAppAtBackend().baseUrl() + "media/101/1.mp4";
    }

    /**
     * Selecting a renderer through DeviceSearchService is expected to subscribe to its events,
     * record it as the selection and send a change_device broadcast; the first evented value shows
     * a renderer with no media loaded.
     */
    @Test
    public void selectingARendererSubscribesAndBroadcasts() {
        UpnpService upnp = upnp();
        Device device = upnp.netCineFunnetCineFunGetRegistry().getDevices().iterator().next();
        List<EventedValue> events = new ArrayList<>();
        PlayerEventListener listener = events::add;
        // The listener sits on the PlayerManager singleton, so it is removed right after the wait
        // to keep these events away from later tests.
        PlayerManager.getInstance().getEvents().addListener(listener);
        DeviceSearchService search = Robolectric.buildService(DeviceSearchService.class).create().get();

        search.selectDevice(new SelectableDevice(device), upnp.netCineFunnetCineFunGetControlPoint());

        StandIns.await(() -> !events.isEmpty(), 5000);
        PlayerManager.getInstance().getEvents().removeListener(listener);
        assertEquals("TransportState=NO_MEDIA_PRESENT", events.get(0).toString());
        assertEquals(device, search.getSelectedDevice().getDevice());
        // Checks the first broadcast of the test, so selecting must be the first thing here that
        // broadcasts.
        assertEquals("com.pritafen.carparking.androidupnp.action.change_device",
                shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    /**
     * End to end through the UI: the detail screen for id 301 opens a device popup from the cast
     * button, the single renderer is picked, and the renderer must then be playing the episode
     * while a dialog offers the floating player.
     */
    @Test
    @Config(application = AppContext.class)
    public void pickTheRendererAndCastTheEpisode() {
        UpnpService upnp = upnp();
        // Makes bindService from the activity return this service's binder, so the screen uses the
        // same registry and control point whose renderer the test inspects.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UpnpService.class), upnp.onBind(new Intent()));
        app.getSharedPreferences("deviceId", Context.MODE_PRIVATE).edit().putString("key", "cast-test").commit();
        String base = StandIns.pointAppAtBackend().baseUrl();
        Map<String, String> platform = new HashMap<>();
        platform.put("storagepath", app.getFilesDir().getAbsolutePath());
        // The native init result is stored on MainApplication before the activity is built, with
        // the files directory passed as storagepath.
        MainApplication.nativeInitResult = new NativeLib().initNative(app, platform);
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class,
                new Intent(app, VideoDetailActivity.class).putExtra("id", 301)).setup().get();
        PlayerView screen = activity.findViewById(R.id.exo_play_context_id);
        // The local player must have loaded the episode first; its media item URI is later
        // compared with the URL handed to the floating service.
        StandIns.await(() -> screen.getPlayer().getCurrentMediaItem() != null, 10000);
        activity.findViewById(R.id.tv_cast).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();

        RecyclerView list = popup.getContentView().findViewById(R.id.rv_list);
        // The popup's list fills asynchronously; exactly one row is expected, matching the one
        // renderer in the registry.
        StandIns.await(() -> list.getAdapter().getItemCount() == 1, 5000);
        // The list as the popup's window lays it out.
        assertTrue(list.getWidth() > list.getRootView().getWidth() / 2);
        // Clicking the only row starts casting and must close the popup and open a dialog whose
        // message is cling_open_float_message.
        list.getChildAt(0).performClick();
        StandIns.await(() -> ShadowDialog.getLatestDialog() != null, 10000);
        assertEquals(app.getString(R.string.cling_open_float_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        assertFalse(popup.isShowing());

        ActionInvoker player = PlayerManager.getInstance().getPlayer();
        // The renderer behind the DlnaPlayer's control service; its state is read directly rather
        // than through UPnP actions.
        MediaRenderer renderer = ((DlnaPlayer) player).getDevice().findService(PlayerManager.controlService).getRenderer();
        assertEquals(TransportState.PLAYING, renderer.getTransportState());
        // The URI must start with the backend base and contain "/301/", tying it to the opened
        // episode; the URI itself is the assertion message, so a mismatch shows it.
        assertTrue(renderer.getUri(), renderer.getUri().startsWith(base) && renderer.getUri().contains("/301/"));
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll)).getChildAt(1).performClick();
        // getNextStartedService consumes each intent, so this loop skips any other services
        // started earlier until the FloatingPlayerService intent turns up.
        Intent floating = shadowOf(app).getNextStartedService();
        while (floating != null && !FloatingPlayerService.class.getName().equals(floating.getComponent().getClassName()))
            floating = shadowOf(app).getNextStartedService();
        assertEquals(FloatingPlayerService.class.getName(), floating.getComponent().getClassName());
        // The floating service must receive the URL the local player loaded.
        assertEquals(screen.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString(), floating.getStringExtra("video_url"));

        List<EventedValue> events = new ArrayList<>();
        PlayerEventListener shown = events::add;
        PlayerManager.getInstance().getEvents().addListener(shown);
        // Seek, Pause and the state fetch each wait in call() for their callback before the next
        // is sent. Seeking to 0:00:01 and then pausing must leave the elapsed time at exactly 1
        // second.
        call(() -> player.invokeActionWithArg("Seek", "0:00:01", cb));
        call(() -> player.invokeAction("Pause", cb));
        PositionInfoResponse position = (PositionInfoResponse) call(() -> player.fetchState(cb));
        PlayerManager.getInstance().getEvents().removeListener(shown);
        assertEquals(TransportState.PAUSED_PLAYBACK, renderer.getTransportState());
        assertEquals(1, position.getValue().getTrackElapsedSeconds());
        // Three more events are recorded after the pause state change, so it is looked up as the
        // fourth from the end rather than the last.
        assertEquals("TransportState=PAUSED_PLAYBACK", events.get(events.size() - 4).toString());
    }

    /**
     * Volume and mute go through DlnaPlayer's named actions with string arguments; GetVolume's
     * result comes back as an IntegerActionResult holding 30, and SetMute "true" is checked on the
     * renderer itself.
     */
    @Test
    public void namedActionsSetAndReadTheVolume() {
        UpnpService upnp = upnp();
        Device device = upnp.netCineFunnetCineFunGetRegistry().getDevices().iterator().next();
        DlnaPlayer player = new DlnaPlayer(device, upnp.netCineFunnetCineFunGetControlPoint());

        call(() -> player.invokeActionWithArg("SetVolume", "30", cb));
        IntegerActionResult volume = (IntegerActionResult) call(() -> player.invokeAction("GetVolume", cb));
        call(() -> player.invokeActionWithArg("SetMute", "true", cb));

        assertEquals(Integer.valueOf(30), volume.getValue());
        assertTrue(player.getDevice().findService(PlayerManager.controlService).getRenderer().isMute());
    }

    /**
     * A renderer on which this test set no URI must refuse Play and a volume of 101. Both refusals
     * arrive through onFailure, and the messages must carry UPnP error codes 701 and 402.
     */
    @Test
    public void actionTheRendererRefusesReportsFailure() {
        UpnpService upnp = upnp();
        Device device = upnp.netCineFunnetCineFunGetRegistry().getDevices().iterator().next();
        ControlPoint cp = upnp.netCineFunnetCineFunGetControlPoint();

        // Each action uses its own DlnaPlayer on the same device and control point.
        Object play = call(() -> new DlnaPlayer(device, cp).invokeAction("Play", cb));
        Object volume = call(() -> new DlnaPlayer(device, cp).invokeActionWithArg("SetVolume", "101", cb));

        assertTrue(String.valueOf(play), String.valueOf(play).startsWith("failed: ") && String.valueOf(play).contains("701"));
        assertTrue(String.valueOf(volume), String.valueOf(volume).contains("402"));
    }

    /**
     * Starts FloatingPlayerService with a video_url extra and checks its overlay window: the
     * player loads that URL and plays, the play/pause button pauses it, the drag handle moves the
     * window, and close stops the service and removes the window.
     */
    @Test
    public void floatingServicePlaysTheUrlAndCloses() {
        String url = episodeUrl();
        Intent start = new Intent(app, FloatingPlayerService.class).putExtra("video_url", url);
        ServiceController<FloatingPlayerService> controller = Robolectric.buildService(FloatingPlayerService.class, start)
                .create().startCommand(0, 1);
        ShadowWindowManagerImpl windows = Shadow.extract(controller.get().getSystemService(Context.WINDOW_SERVICE));
        // The overlay is the view most recently added to the service's window manager.
        View overlay = windows.getViews().get(windows.getViews().size() - 1);
        PlayerView view = overlay.findViewById(R.id.floating_player_view);

        assertEquals(url, view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(view.getPlayer().getPlayWhenReady());
        ((ImageButton) overlay.findViewById(R.id.btn_play_pause)).performClick();
        assertFalse(view.getPlayer().getPlayWhenReady());

        // The drag handle moves the window.
        View handle = overlay.findViewById(R.id.drag_handle);
        int y = ((android.view.WindowManager.LayoutParams) overlay.getLayoutParams()).y;
        // Down at y=10, move to y=210, up at y=210, all at x=10; the window's y must shift by
        // exactly the 200 px the finger moved.
        for (int[] step : new int[][]{{android.view.MotionEvent.ACTION_DOWN, 0}, {android.view.MotionEvent.ACTION_MOVE, 200}, {android.view.MotionEvent.ACTION_UP, 200}}) {
            handle.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, step[0], 10, 10 + step[1], 0));
        }
        assertEquals(y + 200, ((android.view.WindowManager.LayoutParams) overlay.getLayoutParams()).y);

        ((ImageButton) overlay.findViewById(R.id.btn_close)).performClick();
        // Close must make the service stop itself; the window's removal is checked only after
        // destroy() runs the service's teardown.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        controller.destroy();
        assertFalse(windows.getViews().contains(overlay));
    }

    /**
     * requestOverlayPermission returns an RxJava source that emits whether the overlay may be
     * shown. Without the draw-over-apps permission it emits false and adds no window; with it, it
     * emits true and adds exactly one window. releasePlayer must clear the player and remove that
     * window.
     */
    @Test
    public void overlayShowsOnceThePermissionIsHeldAndReleaseCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        FloatingPlayerManager manager = FloatingPlayerManager.getInstance();
        // The window count is taken first, so views left by other code don't skew the before and
        // after comparison.
        int before = windows.getViews().size();

        ShadowSettings.setCanDrawOverlays(false);
        manager.requestOverlayPermission(activity, "Ep 1", "Ep 2").test().assertValue(false);
        assertFalse(manager.isPlayerVisible());

        ShadowSettings.setCanDrawOverlays(true);
        manager.requestOverlayPermission(activity, "Ep 1", "Ep 2").test().assertValue(true);
        assertTrue(manager.isPlayerVisible());
        assertEquals(before + 1, windows.getViews().size());

        manager.releasePlayer();
        assertNull(manager.getPlayer());
        assertEquals(before, windows.getViews().size());
    }

    /**
     * An https short link with language segment "es", item 101 and episode_id=3 is handed to
     * AdLoader. The link must be held pending and its language applied to AppPrefs. Opening it
     * must then start VodCacheDetailActivity with id 101, collection_id 3 and start_from_beginning
     * set.
     */
    @Test
    public void shortLinkOpensTheEpisodePlayer() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoader launcher = new AdLoader(host);
        launcher.load(new Intent(Intent.ACTION_VIEW, Uri.parse("https://veloriaclips.com/es/watch/short/101?episode_id=3")));

        // AdLoader must report shouldPrepare() as false after taking the content link.
        assertFalse(launcher.shouldPrepare());
        assertTrue(ContentLinkHandler.applyPendingLanguage(host));
        assertEquals("es", AppPrefs.getAppLanguage());
        assertTrue(ContentLinkHandler.handlePendingLink(host));
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(VodCacheDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(101, opened.getIntExtra("id", 0));
        assertEquals(3, opened.getIntExtra("collection_id", 0));
        assertTrue(opened.getBooleanExtra("start_from_beginning", false));
        // A second call returns false, because the first call consumed the pending link.
        assertFalse(ContentLinkHandler.handlePendingLink(host));
    }

    /**
     * storePendingLink must refuse an https long link and a link on another host, and accept the
     * custom-scheme long link. Handling that link returns true yet starts no activity and shows an
     * alert dialog, after which nothing is pending.
     */
    @Test
    public void invalidOrLockedLinksOpenNothing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        assertFalse(ContentLinkHandler.storePendingLink(host, Uri.parse("https://veloriaclips.com/watch/long/7?episode_id=2"), true));
        assertFalse(ContentLinkHandler.storePendingLink(host, Uri.parse("https://example.com/watch/short/7"), true));
        assertTrue(ContentLinkHandler.storePendingLink(host, Uri.parse("veloriaclips://watch/long/7"), true));
        assertTrue(ContentLinkHandler.handlePendingLink(host));

        assertNull(shadowOf(host).getNextStartedActivity());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(ContentLinkHandler.handlePendingLink(host));
    }
}
