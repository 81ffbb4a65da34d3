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
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.text.AppContext2;
import app.widget.DevicePopup;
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
import ve.cli.upnp.model.IntegerActionResult;
import ve.cli.upnp.model.PositionInfoResponse;
import ve.cli.upnp.model.SelectableDevice;
import ve.cli.upnp.service.DeviceSearchService;
import ve.cli.upnp.service.UpnpService;
import ve.cli.util.AppPrefs;
import xe.AdLoader;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CastingJobsTest {
    private Application app;
    private final List<Object> results = new ArrayList<>();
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
        UpnpService upnp = Robolectric.buildService(UpnpService.class).create().get();
        StandIns.await(() -> !upnp.netCineFunnetCineFunGetRegistry().getDevices().isEmpty(), 5000);
        return upnp;
    }

    private Object call(Runnable action) {
        results.clear();
        action.run();
        StandIns.await(() -> !results.isEmpty(), 10000);
        return results.get(0);
    }

    private String episodeUrl() {
        return StandIns.pointAppAtBackend().baseUrl() + "media/101/1.mp4";
    }

    @Test
    public void x1_selectingARendererSubscribesAndBroadcasts() {
        UpnpService upnp = upnp();
        Device device = upnp.netCineFunnetCineFunGetRegistry().getDevices().iterator().next();
        List<EventedValue> events = new ArrayList<>();
        PlayerEventListener listener = events::add;
        PlayerManager.getInstance().getEvents().addListener(listener);
        DeviceSearchService search = Robolectric.buildService(DeviceSearchService.class).create().get();

        search.selectDevice(new SelectableDevice(device), upnp.netCineFunnetCineFunGetControlPoint());

        StandIns.await(() -> !events.isEmpty(), 5000);
        PlayerManager.getInstance().getEvents().removeListener(listener);
        assertEquals("TransportState=NO_MEDIA_PRESENT", events.get(0).toString());
        assertEquals(device, search.getSelectedDevice().getDevice());
        assertEquals("com.pritafen.carparking.androidupnp.action.change_device",
                shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void x2_pickTheRendererAndCastTheEpisode() {
        UpnpService upnp = upnp();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UpnpService.class), upnp.onBind(new Intent()));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Device> selected = new ArrayList<>();
        DevicePopup popup = new DevicePopup(null, activity, v -> {});
        popup.setSelectListener((subscription, device) -> selected.add(device));
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.END, 0, 0);

        RecyclerView list = popup.getContentView().findViewById(R.id.rv_list);
        StandIns.await(() -> list.getAdapter().getItemCount() == 1, 5000);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 800);
        list.getChildAt(0).performClick();
        StandIns.await(() -> !selected.isEmpty(), 5000);
        assertFalse(popup.isShowing());

        MediaRenderer renderer = selected.get(0).findService(PlayerManager.controlService).getRenderer();
        List<EventedValue> events = new ArrayList<>();
        PlayerEventListener shown = events::add;
        PlayerManager.getInstance().getEvents().addListener(shown);
        ActionInvoker player = PlayerManager.getInstance().getPlayer();
        String url = episodeUrl();
        call(() -> player.invokeActionWithArg("SetAVTransportURI", url, cb));
        call(() -> player.invokeAction("Play", cb));
        assertEquals(TransportState.PLAYING, renderer.getTransportState());
        assertEquals(url, renderer.getUri());

        call(() -> player.invokeActionWithArg("Seek", "0:00:01", cb));
        call(() -> player.invokeAction("Pause", cb));
        PositionInfoResponse position = (PositionInfoResponse) call(() -> player.fetchState(cb));
        PlayerManager.getInstance().getEvents().removeListener(shown);
        assertEquals(TransportState.PAUSED_PLAYBACK, renderer.getTransportState());
        assertEquals(1, position.getValue().getTrackElapsedSeconds());
        assertEquals("TransportState=PAUSED_PLAYBACK", events.get(events.size() - 4).toString());
    }

    @Test
    public void x3_namedActionsSetAndReadTheVolume() {
        UpnpService upnp = upnp();
        Device device = upnp.netCineFunnetCineFunGetRegistry().getDevices().iterator().next();
        DlnaPlayer player = new DlnaPlayer(device, upnp.netCineFunnetCineFunGetControlPoint());

        call(() -> player.invokeActionWithArg("SetVolume", "30", cb));
        IntegerActionResult volume = (IntegerActionResult) call(() -> player.invokeAction("GetVolume", cb));
        call(() -> player.invokeActionWithArg("SetMute", "true", cb));

        assertEquals(Integer.valueOf(30), volume.getValue());
        assertTrue(player.getDevice().findService(PlayerManager.controlService).getRenderer().isMute());
    }

    @Test
    public void x3_actionTheRendererRefusesReportsFailure() {
        UpnpService upnp = upnp();
        Device device = upnp.netCineFunnetCineFunGetRegistry().getDevices().iterator().next();
        ControlPoint cp = upnp.netCineFunnetCineFunGetControlPoint();

        Object play = call(() -> new DlnaPlayer(device, cp).invokeAction("Play", cb));
        Object volume = call(() -> new DlnaPlayer(device, cp).invokeActionWithArg("SetVolume", "101", cb));

        assertTrue(String.valueOf(play), String.valueOf(play).startsWith("failed: ") && String.valueOf(play).contains("701"));
        assertTrue(String.valueOf(volume), String.valueOf(volume).contains("402"));
    }

    @Test
    public void x4_floatingServicePlaysTheUrlAndCloses() {
        String url = episodeUrl();
        Intent start = new Intent(app, FloatingPlayerService.class).putExtra("video_url", url);
        ServiceController<FloatingPlayerService> controller = Robolectric.buildService(FloatingPlayerService.class, start)
                .create().startCommand(0, 1);
        ShadowWindowManagerImpl windows = Shadow.extract(controller.get().getSystemService(Context.WINDOW_SERVICE));
        View overlay = windows.getViews().get(windows.getViews().size() - 1);
        PlayerView view = overlay.findViewById(R.id.floating_player_view);

        assertEquals(url, view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(view.getPlayer().getPlayWhenReady());
        ((ImageButton) overlay.findViewById(R.id.btn_play_pause)).performClick();
        assertFalse(view.getPlayer().getPlayWhenReady());

        ((ImageButton) overlay.findViewById(R.id.btn_close)).performClick();
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        controller.destroy();
        assertFalse(windows.getViews().contains(overlay));
    }

    @Test
    public void x5_overlayShowsOnceThePermissionIsHeldAndReleaseCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        FloatingPlayerManager manager = FloatingPlayerManager.getInstance();
        int before = windows.getViews().size();

        ShadowSettings.setCanDrawOverlays(false);
        manager.requestOverlayPermission(activity, "Ep 1", "Ep 2").test().assertNoValues();
        assertFalse(manager.isPlayerVisible());

        ShadowSettings.setCanDrawOverlays(true);
        manager.requestOverlayPermission(activity, "Ep 1", "Ep 2").test().assertValue(true);
        assertTrue(manager.isPlayerVisible());
        assertEquals(before + 1, windows.getViews().size());

        manager.releasePlayer();
        assertNull(manager.getPlayer());
        assertEquals(before, windows.getViews().size());
    }

    @Test
    public void x6_shortLinkOpensTheEpisodePlayer() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoader launcher = new AdLoader(host);
        launcher.load(new Intent(Intent.ACTION_VIEW, Uri.parse("https://veloriaclips.com/es/watch/short/101?episode_id=3")));

        assertFalse(launcher.shouldPrepare());
        assertTrue(ContentLinkHandler.applyPendingLanguage(host));
        assertEquals("es", AppPrefs.getAppLanguage());
        assertTrue(ContentLinkHandler.handlePendingLink(host));
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(VodCacheDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(101, opened.getIntExtra("id", 0));
        assertEquals(3, opened.getIntExtra("collection_id", 0));
        assertTrue(opened.getBooleanExtra("start_from_beginning", false));
        assertFalse(ContentLinkHandler.handlePendingLink(host));
    }

    @Test
    public void x6_invalidOrLockedLinksOpenNothing() {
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
