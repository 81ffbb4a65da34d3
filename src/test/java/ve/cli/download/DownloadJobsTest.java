/*
 * Exercises downloading end to end under Robolectric: the player's download command or a direct
 * task request to the native downloader, rows in the video_download table, the downloading and
 * downloaded tabs of DownloadActivity, the completed-episode list, local playback, the service
 * notification and the reward-ad gate. The downloader is reached over loopback at the port held in
 * MainApplication.nativeInitResult. A local HttpServer named slow fronts the backend media so a
 * download can be held at half its bytes until the release latch opens. Every activity is opened
 * through open so tearDown can destroy it, and the downloader's task list is emptied before and
 * after each test.
 */
package ve.cli.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.media3.ui.PlayerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityDownloadCompleteSecondBinding;
import com.pritafen.carparking.databinding.ActivityDownloadVideoBinding;
import com.pritafen.carparking.databinding.ActivityVideoPlayDetailBinding;
import com.pritafen.carparking.databinding.FragmentDownloadCompleteBinding;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.MainApplication;
import app.activities.CompleteDownloadFragment;
import app.activities.DialogHost;
import app.activities.DownloadActivity;
import app.activities.DownloadCompleteActivity;
import app.activities.DownloadDetailActivity;
import app.text.AppContext2;
import backend.BackendServer;
import testsupport.StandIns;
import ve.cli.tc.detail.VideoDetailActivity;
import ve.cli.database.HistoryRepository;
import ve.cli.database.VideoDatabaseHelper;
import ve.cli.util.AppPrefs;
import ve.cli.viewmodel.DownloadCompleteViewModel;
import ve.cli.viewmodel.DownloadGroupViewModel;
import ve.cli.viewmodel.DownloadViewModel;
import ve.cli.viewmodel.VideoSelection;
import ve.mod.base.app.AppContext;

/** Downloads: backend media through the loopback downloader stand-in to files, shown, played and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class DownloadJobsTest {
    /**
     * Movie id shared by the player intents and by the media, cover and task URLs built below.
     */
    private static final int FILM = 102;
    private AppContext app;
    private BackendServer backend;
    /**
     * Loopback HTTP server bound to port 0, so the system picks a free port that slowUrl reads
     * back.
     */
    private HttpServer slow;
    /**
     * JUnit builds a new instance per test, so each test gets its own latch; one countDown lets
     * every waiting response of slow send its second half, and further countDowns do nothing.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * Every controller built by open, so tearDown can run each through pause, stop and destroy.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = AppContext.getInstance();
        AppContext2.init(app);
        app.getSharedPreferences("deviceId", Context.MODE_PRIVATE).edit().putString("key", UUID.randomUUID().toString()).commit();
        backend = StandIns.pointAppAtBackend();
        // The result must be positive because proxyGet and the expected playback URL use it as the
        // downloader's port.
        MainApplication.initNativeLib();
        assertTrue(MainApplication.nativeInitResult > 0);
        // Leftover tasks are removed before slow exists, so each test starts from an empty
        // downloader list.
        dropProxyTasks();
        // a slow network in front of the backend: half the episode, then the rest once released
        slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Each request path minus its leading slash is fetched whole from the backend and the full
        // length is declared up front, so the client sees an ordinary response that stalls midway;
        // a 1001-byte episode goes out as 500 bytes, a wait of up to 20 seconds on release, then
        // the remaining 501.
        slow.createContext("/", ex -> {
            byte[] media;
            try (InputStream in = new URL(backend.baseUrl() + ex.getRequestURI().getPath().substring(1)).openStream()) {
                media = in.readAllBytes();
            }
            ex.sendResponseHeaders(200, media.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(media, 0, media.length / 2);
                out.flush();
                release.await(20, TimeUnit.SECONDS);
                out.write(media, media.length / 2, media.length - media.length / 2);
            } catch (InterruptedException ignored) {
            }
        });
        // A cached pool lets a stalled handler block its own thread while other requests are still
        // served.
        slow.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        slow.start();
    }

    @After
    public void tearDown() throws Exception {
        // Ad-free is reset and the latch opened before the screens are destroyed, so no slow
        // response is still waiting on it when slow.stop(0) runs last.
        AppPrefs.setFreeAd(false);
        release.countDown();
        // destroyed screens stop polling, so they can't touch the next test's downloads
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        dropProxyTasks();
        slow.stop(0);
    }

    /**
     * Builds the activity through the full setup lifecycle and records its controller; intent may
     * be null for screens that need no extras.
     */
    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The downloader lives as long as the JVM: other tests' tasks would show in the list. */
    private static void dropProxyTasks() throws Exception {
        // Every resource value made of word characters in the /download_info JSON is found by
        // regex and sent a type=5 download-task request, one call per task.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"resource\":\"(\\w+)\"").matcher(proxyGet("/download_info"));
        while (m.find()) proxyGet("/download-task?resource=" + m.group(1) + "&type=5");
    }

    @Test
    public void downloadShowsProgressThenMovesToDownloadedTab() throws Exception {
        // an ad-free user: no download gate; the player's download command, then its first episode (pointed at the slow network)
        AppPrefs.setFreeAd(true);
        VideoDetailActivity player = open(VideoDetailActivity.class, new Intent(app, VideoDetailActivity.class).putExtra("id", FILM).putExtra("language_type", 0));
        // The binding is read from the first child of the content frame, the root that data
        // binding inflated.
        ActivityVideoPlayDetailBinding pb = DataBindingUtil.getBinding(((android.view.ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0));
        StandIns.await(() -> !pb.getNetCineVarviewModel().episodes.isEmpty(), 10000);
        // Episode 1's path is swapped for the slow URL before the download starts, so the task
        // stalls at half and the history row records that URL.
        pb.getNetCineVarviewModel().episodes.get(0).setNetCineVarVod_path(slowUrl(1));
        pb.ivDownload.performClick();
        // The episode picker is a popup window; its RecyclerView is measured and laid out by hand
        // at 1080 wide so position 0 has a view holder to click.
        androidx.recyclerview.widget.RecyclerView grid = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_list);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_click).performClick();
        StandIns.await(() -> HistoryRepository.getInstance().queryHistory().size() == 1, 10000);
        // Picking the episode writes one history row whose stream id names both the downloader
        // task and the file.
        String resource = HistoryRepository.getInstance().queryHistory().get(0).getNetCineVarStreamid();
        assertEquals(slowUrl(1), HistoryRepository.getInstance().queryHistory().get(0).getNetCineVarUrl());
        DownloadActivity activity = open(DownloadActivity.class, null);
        DownloadViewModel running = downloading(activity);
        // While slow holds back the second half, the single running item must reach showStatus 2
        // with a percent below 100.
        StandIns.await(() -> running.downloadItems.size() == 1 && running.downloadItems.get(0).showStatus.get() == 2, 10000);
        assertEquals("Revenge of the Lost Heiress EP 1", running.downloadItems.get(0).name.get());
        assertTrue(running.downloadItems.get(0).percent.get() < 100);

        // Once released, the episode leaves the running list for the downloaded tab, is marked
        // complete, and its file length equals the full length fetched straight from the backend.
        release.countDown();
        VideoSelection done = downloaded(activity);
        StandIns.await(() -> done.completeList.size() == 1, 10000);
        assertTrue(running.downloadItems.isEmpty());
        assertEquals(1, HistoryRepository.getInstance().queryHistory().get(0).getNetCineVarComplete());
        assertEquals(mediaLength(1), file(resource).length());
        assertFalse(done.emptyData.get());
    }

    @Test
    public void titleWithTwoEpisodesListsThemAndDeletesBoth() throws Exception {
        // Both episodes come from the backend without a stall and share the name Film, so the
        // downloaded tab must group them into a single entry titled Film.
        String first = startDownload(mediaUrl(1), 1);
        String second = startDownload(mediaUrl(2), 2);
        DownloadActivity activity = open(DownloadActivity.class, null);
        VideoSelection done = downloaded(activity);
        StandIns.await(() -> done.completeList.size() == 1, 10000);
        DownloadGroupViewModel group = done.completeList.get(0);
        assertEquals("Film", group.title.get());
        // For a group of two episodes playCommand opens DownloadCompleteActivity; the looper is
        // idled first so the start is recorded.
        group.playCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadCompleteActivity.class.getName(), open.getComponent().getClassName());

        DownloadCompleteActivity list = open(DownloadCompleteActivity.class, open);
        ActivityDownloadCompleteSecondBinding binding = DataBindingUtil.getBinding(((android.view.ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0));
        DownloadCompleteViewModel vm = binding.getNetCineVarviewModel();
        // Entries are listed per episode, the first named Film 1.
        assertEquals(2, vm.observableList.size());
        assertEquals("Film 1", vm.observableList.get(0).downloadEntry.getNetCineVarComplete_name());
        // netCineVarRightOnClickCommand, cancelCommand and deleteCommand run in this order;
        // afterwards both files, the group and every history row must be gone.
        vm.netCineVarRightOnClickCommand.execute();
        vm.cancelCommand.execute();
        vm.deleteCommand.execute();
        StandIns.await(() -> !file(first).exists() && !file(second).exists() && done.completeList.isEmpty(), 10000);
        assertTrue(HistoryRepository.getInstance().queryHistory().isEmpty());
    }

    @Test
    public void downloadedEpisodePlaysFromItsLocalFile() throws Exception {
        String resource = startDownload(mediaUrl(3), 3);
        DownloadActivity activity = open(DownloadActivity.class, null);
        VideoSelection done = downloaded(activity);
        StandIns.await(() -> done.completeList.size() == 1, 10000);
        // With a single episode, playCommand opens DownloadDetailActivity directly.
        done.completeList.get(0).playCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadDetailActivity.class.getName(), open.getComponent().getClassName());

        DownloadDetailActivity player = open(DownloadDetailActivity.class, open);
        PlayerView view = player.findViewById(R.id.exo_play_context_id);
        StandIns.await(() -> view.getPlayer().getCurrentMediaItem() != null, 10000);
        String uri = view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString();
        // Playback must go through the downloader's loopback port at /download/<resource>.mp4
        // rather than the media URL, while the file stays on disk.
        assertEquals("http://127.0.0.1:" + MainApplication.nativeInitResult + "/download/" + resource + ".mp4", uri);
        assertTrue(file(resource).isFile());
    }

    @Test
    public void withNoDownloadsLeftTheRewardAdUnlocksThePickedEpisode() {
        // Ads on for a user who is neither VIP nor ad-free; the stand-in's config gives two downloads per reward ad.
        AppPrefs.setAdReward(1);
        // The global ad model is replaced by one listing a single item under position 27 with sdk
        // id 27; finally restores the original so later tests see it unchanged.
        ve.cli.model.AdPositions before = MainApplication.cacheModel;
        ve.cli.model.AdItem reward = new ve.cli.model.AdItem();
        reward.setNetCineVarSdk_ad_id("27");
        MainApplication.cacheModel = new ve.cli.model.AdPositions();
        MainApplication.cacheModel.setNetCineVarAd_position_27(List.of(reward));
        try {
            VideoDetailActivity player = open(VideoDetailActivity.class, new Intent(app, VideoDetailActivity.class).putExtra("id", FILM));
            ActivityVideoPlayDetailBinding pb = DataBindingUtil.getBinding(((android.view.ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0));
            StandIns.await(() -> !pb.getNetCineVarviewModel().episodes.isEmpty(), 10000);
            pb.ivDownload.performClick();
            androidx.recyclerview.widget.RecyclerView grid = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_list);
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            grid.layout(0, 0, 1080, grid.getMeasuredHeight());
            // The second episode is picked; with no downloads left nothing is written to history
            // yet and a prompt popup appears instead.
            grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_click).performClick();

            // No download yet: the watch-an-ad-or-share prompt.
            View prompt = shadowOf(app).getLatestPopupWindow().getContentView();
            assertEquals(0, HistoryRepository.getInstance().queryHistory().size());
            // The prompt's tv_feedback_submit button is clicked, and four seconds on the looper
            // let a view with the text Close appear under the player's content frame.
            prompt.findViewById(R.id.tv_feedback_submit).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
            android.widget.TextView close = find(player.findViewById(android.R.id.content), "Close");
            close.performClick();
            // Closing it must queue episode 2, leave AdMyDownloadNum at 1 (two granted, one spent)
            // and flag that episode as downloaded in the player's list.
            StandIns.await(() -> HistoryRepository.getInstance().queryHistory().size() == 1, 10000);
            assertEquals("Revenge of the Lost Heiress EP 2", HistoryRepository.getInstance().queryHistory().get(0).getNetCineVarComplete_name());
            assertEquals(1, AppPrefs.getAdMyDownloadNum());
            StandIns.await(() -> pb.getNetCineVarviewModel().episodes.get(1).getNetCineVarIsDownload(), 10000);
        } finally {
            MainApplication.cacheModel = before;
        }
    }

    private static android.widget.TextView find(View root, String text) {
        // Depth-first search for the first TextView whose text equals the string exactly;
        // contentEquals compares it with the CharSequence as it is, styled or not.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) return (android.widget.TextView) root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.widget.TextView found = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void serviceNotificationShowsProgressAndOpensDownloads() throws Exception {
        startDownload(slowUrl(4), 4);
        open(DownloadActivity.class, null);
        // Robolectric only records the service start, so the service is then built and its start
        // command run by hand with the recorded intent.
        StandIns.await(() -> shadowOf(app).peekNextStartedService() != null, 10000);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);

        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // The first posted notification must sit on a channel named Download Background Service,
        // carry the episode name as title and a progress below 100, and its tap intent must open
        // DownloadActivity.
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Download Background Service", nm.getNotificationChannel(n.getChannelId()).getName());
        assertEquals("Film 4", n.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(n.extras.getInt(Notification.EXTRA_PROGRESS) < 100);
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(DownloadActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void deleteFromDialogStopsDownloadAndRemovesItsFile() throws Exception {
        String resource = startDownload(slowUrl(5), 5);
        DownloadActivity activity = open(DownloadActivity.class, null);
        DownloadViewModel running = downloading(activity);
        StandIns.await(() -> running.downloadItems.size() == 1, 10000);
        // A long click opens the confirm dialog; after confirming, release lets slow's pending
        // write end, and neither the file, nor the same path with .part appended, nor the task in
        // /download_info may remain.
        running.downloadItems.get(0).itemLongClickCommand.execute();
        assertTrue(running.dialog.isShowing());
        running.confirmCommand.execute();
        release.countDown();
        StandIns.await(() -> HistoryRepository.getInstance().queryHistory().isEmpty() && running.noHistory.get(), 10000);
        assertFalse(file(resource).exists() || new File(file(resource).getPath() + ".part").exists());
        assertFalse(proxyGet("/download_info").contains(resource));
    }

    @Test
    public void pauseOfARunningDownloadHoldsAcrossRefreshes() throws Exception {
        startDownload(slowUrl(6), 6);
        DownloadActivity activity = open(DownloadActivity.class, null);
        DownloadViewModel running = downloading(activity);
        StandIns.await(() -> running.downloadItems.size() == 1 && running.downloadItems.get(0).showStatus.get() == 2, 10000);
        // A click on the running item must change its showStatus from 2 to 1.
        running.downloadItems.get(0).itemClickCommand.execute();
        StandIns.await(() -> running.downloadItems.get(0).showStatus.get() == 1, 10000);
        // the next refreshes list it paused and leave it so
        long later = System.currentTimeMillis() + 3000;
        StandIns.await(() -> System.currentTimeMillis() > later, 5000);
        assertTrue(proxyGet("/download_info").contains("\"download_status\":1"));
        assertEquals(1, (int) running.downloadItems.get(0).showStatus.get());
    }

    @Test
    public void sameTasksAfterAnEmptyListShowAgainWithoutTheEmptyPanel() throws Exception {
        startDownload(slowUrl(7), 7);
        DownloadActivity activity = open(DownloadActivity.class, null);
        DownloadViewModel running = downloading(activity);
        StandIns.await(() -> running.downloadItems.size() == 1 && running.hasItems.get(), 10000);
        // one poll finds the downloader's task list empty: the empty panel
        running.refreshDownloads(new ArrayList<>(), null);
        assertTrue(running.noHistory.get());
        // the next polls list the same task again
        StandIns.await(() -> running.hasItems.get(), 5000);
        assertFalse(running.noHistory.get());
        assertEquals(1, running.downloadItems.size());
    }

    private String slowUrl(int episode) {
        // The path mirrors mediaUrl so the slow handler can forward it to the backend unchanged.
        return "http://127.0.0.1:" + slow.getAddress().getPort() + "/media/" + FILM + "/" + episode + ".mp4";
    }

    private String mediaUrl(int episode) {
        return backend.baseUrl() + "media/" + FILM + "/" + episode + ".mp4";
    }

    private long mediaLength(int episode) throws Exception {
        // Reads the whole episode from the backend to get the exact byte count the downloaded file
        // is compared with.
        try (InputStream in = new URL(mediaUrl(episode)).openStream()) {
            return in.readAllBytes().length;
        }
    }

    /** What the player does on "download": the downloader's type=2 task, then the history row under its stream id. */
    private String startDownload(String url, int episode) throws Exception {
        // The task request sends an empty resource plus the user token and media URL, and the
        // response body is the new resource id; the row then stores that id as streamid with
        // complete and size 0 and video_position set to the episode number.
        String resource = proxyGet("/download-task?resource=&type=2&token=" + AppPrefs.getUserToken() + "&url=" + url);
        ContentValues row = new ContentValues();
        row.put("streamid", resource);
        row.put("url", url);
        row.put("name", "Film");
        row.put("coverUrl", backend.baseUrl() + "img/" + FILM + ".png");
        row.put("complete_name", "Film " + episode);
        row.put("complete", 0);
        row.put("size", 0);
        row.put("video_position", episode);
        VideoDatabaseHelper.getInstance().getWritableDatabase().insert("video_download", null, row);
        return resource;
    }

    private static String proxyGet(String path) throws Exception {
        // Reads the whole response as UTF-8; getInputStream throws on an error status, so a
        // failing downloader call fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + MainApplication.nativeInitResult + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private File file(String resource) {
        // Where a downloaded resource ends up: bmhls/<resource>.mp4 under the app's external files
        // directory.
        return new File(app.getExternalFilesDir(""), "bmhls/" + resource + ".mp4");
    }

    private static <T extends Fragment> T fragment(DownloadActivity activity, Class<T> type) {
        // Returns the first attached fragment of the requested class, or fails the test with an
        // AssertionError naming it.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static DownloadViewModel downloading(DownloadActivity activity) {
        // The downloading tab's view model, read from the data binding on the DialogHost
        // fragment's view.
        ActivityDownloadVideoBinding b = DataBindingUtil.getBinding(fragment(activity, DialogHost.class).requireView());
        return b.getNetCineVarviewModel();
    }

    private static VideoSelection downloaded(DownloadActivity activity) {
        // The downloaded tab's view model, read the same way from the CompleteDownloadFragment's
        // view.
        FragmentDownloadCompleteBinding b = DataBindingUtil.getBinding(fragment(activity, CompleteDownloadFragment.class).requireView());
        return b.getNetCineVarviewModel();
    }
}
