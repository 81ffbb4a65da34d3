package ve.cli.tc.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bmhls.NativeLib;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pritafen.carparking.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.MainApplication;
import app.cli.adnum.CacheEntryL;
import app.text.AppContext2;
import app.video.dialog.VideoUpdatePopup;
import backend.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import testsupport.StandIns;
import ve.cli.database.ConfigManager;
import ve.cli.database.SkipVideoDatabase;
import ve.cli.database.WatchHistoryDao;
import ve.cli.model.AdItem;
import ve.cli.util.AppPrefs;
import ve.mod.base.app.AppContext;

/** Long-video detail player and its popups against the backend and loopback stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class LongVideoJobsTest {
    /** "Quiet Street" in the stand-in's catalogue: a series of 8 episodes. */
    private static final int SERIES = 301;
    /** "Kitchen Brigade": a series of 10 episodes still being released. */
    private static final int ONGOING = 302;
    /** "Star Kitchen Challenge": a variety show of 6 episodes. */
    private static final int VARIETY = 401;
    /**
     * Robolectric application, fetched again in every setUp.
     */
    private Application app;
    /**
     * Queried for the base URL, request counts and last request bodies.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext2.init(app);
        app.getSharedPreferences("deviceId", Context.MODE_PRIVATE).edit().putString("key", UUID.randomUUID().toString()).commit();
        backend = StandIns.pointAppAtBackend();
        Map<String, String> platform = new HashMap<>();
        platform.put("storagepath", app.getFilesDir().getAbsolutePath());
        // The returned value later appears as the loopback port in every proxied media URL.
        MainApplication.nativeInitResult = new NativeLib().initNative(app, platform);
    }

    private ActivityController<VideoDetailActivity> open(int id) {
        // language_type 0 is always sent here; the unknown-video test leaves it out.
        Intent intent = new Intent(app, VideoDetailActivity.class).putExtra("id", id).putExtra("language_type", 0);
        ActivityController<VideoDetailActivity> controller = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
        // Waits up to 10000 ms until the decoded media URL contains /media/<id>/, so callers get a
        // screen that is already playing that title.
        StandIns.await(() -> playing(controller.get()).contains("/media/" + id + "/"), 10000);
        return controller;
    }

    private static Player player(VideoDetailActivity activity) {
        // The player comes from the PlayerView with id exo_play_context_id.
        return ((PlayerView) activity.findViewById(R.id.exo_play_context_id)).getPlayer();
    }

    /** The URL the player was given, with the proxied source decoded. */
    private static String playing(VideoDetailActivity activity) {
        MediaItem item = player(activity).getCurrentMediaItem();
        // A missing media item yields "" so await predicates can call contains and endsWith
        // without a null check; decoding makes the embedded backend URL readable.
        return item == null ? "" : URLDecoder.decode(item.localConfiguration.uri.toString(), StandardCharsets.UTF_8);
    }

    private static TextView text(View root, String text) {
        // Depth-first search for a TextView whose whole text equals text; contentEquals also
        // compares spanned text. Returns null when nothing matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static View popup() {
        // Always takes the most recently shown popup, so it must be called right after the click
        // that opens it.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // Measures at exactly 1080 wide and at most 1920 tall, then lays out; without this the
        // popup's RecyclerView has no laid-out holders and its views have zero size.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        return content;
    }

    private static JsonObject post(String base, String path, String token, String form) throws Exception {
        // substring(1) drops the path's leading slash because baseUrl already ends with one, as
        // the media URL check against baseUrl + "media/..." shows.
        HttpURLConnection c = (HttpURLConnection) new URL(base + path.substring(1)).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Reads the body as UTF-8 JSON; on an error status getInputStream throws, which fails the
        // test.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private JsonObject register() throws Exception {
        // A random account name gives a new user each call; the returned result carries the token
        // and user_id.
        return post(backend.baseUrl(), "/api/public/register", "", "account=u" + UUID.randomUUID().toString().substring(0, 8)
                + "&password=secret1").getAsJsonObject("result");
    }

    @Test
    public void seriesDetailPlaysEpisodeThroughProxyAndRecordsHistory() {
        ActivityController<VideoDetailActivity> controller = open(SERIES);
        VideoDetailActivity activity = controller.get();
        View root = activity.findViewById(android.R.id.content);
        // The title text confirms the detail data loaded.
        assertNotNull(text(root, "Quiet Street"));
        assertTrue(playing(activity), playing(activity).startsWith("http://127.0.0.1:" + MainApplication.nativeInitResult + "/"));
        // The proxied source must be episode 1 of 301 on the backend.
        assertTrue(playing(activity), playing(activity).endsWith(backend.baseUrl() + "media/301/1.mp4"));
        // Share: the share icon opens the share popup, whose copy-link puts the video's link on the clipboard.
        com.pritafen.carparking.databinding.ActivityVideoPlayDetailBinding binding =
                androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) root).getChildAt(0));
        binding.ivShare.performClick();
        popup().findViewById(R.id.ll_copyUrl).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("paramdata="));
        // Pausing writes the watch-history row; current 0 is the first episode's index.
        controller.pause();
        assertEquals(0, WatchHistoryDao.getInstance().queryItemHistory(SERIES).get(0).getCurrent());
    }

    @Test
    public void unknownVideoShowsTheRetryView() {
        // Id 999999 is not in the backend catalogue.
        Intent intent = new Intent(app, VideoDetailActivity.class).putExtra("id", 999999);
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        // The retry view is the grandparent of tv_no_net.
        View noNet = (View) activity.findViewById(R.id.tv_no_net).getParent().getParent();
        StandIns.await(() -> noNet.getVisibility() == View.VISIBLE, 10000);
        // No media item may have been handed to the player.
        assertEquals(null, player(activity).getCurrentMediaItem());
    }

    @Test
    public void pickingAnEpisodeInThePickerSwitchesThePlayedEpisode() {
        VideoDetailActivity activity = open(SERIES).get();
        ((ViewGroup) activity.findViewById(R.id.iv_video_set_right).getParent()).getChildAt(0).performClick();
        RecyclerView grid = popup().findViewById(R.id.rv_list);
        // Picker positions are 0-based and files 1-based, so position 2 plays 3.mp4 and position 5
        // in the second list plays 6.mp4.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        StandIns.await(() -> playing(activity).endsWith("media/301/3.mp4"), 10000);

        activity.findViewById(R.id.tvEpisodeMore).performClick();
        ((RecyclerView) popup().findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(5).itemView.performClick();
        StandIns.await(() -> playing(activity).endsWith("media/301/6.mp4"), 10000);
    }

    @Test
    public void varietyTitleUsesTheVarietyPickers() {
        VideoDetailActivity activity = open(VARIETY).get();
        ((View) activity.findViewById(R.id.iv_video_set_right_variety).getParent()).performClick();
        // After ll_sort, position 0 plays 6.mp4, the last of six episodes, so the list runs
        // descending.
        popup().findViewById(R.id.ll_sort).performClick();
        ((RecyclerView) popup().findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        StandIns.await(() -> playing(activity).endsWith("media/401/6.mp4"), 10000);

        activity.findViewById(R.id.tvEpisodeMore).performClick();
        ((RecyclerView) popup().findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        StandIns.await(() -> playing(activity).endsWith("media/401/2.mp4"), 10000);
    }

    @Test
    public void speedPickerSetsThePlaybackSpeed() {
        VideoDetailActivity activity = open(SERIES).get();
        activity.findViewById(R.id.tvSpeed).performClick();
        ((View) text(popup(), "1.5X").getParent()).performClick();
        // Float speed is compared with a tolerance of 0.001.
        assertEquals(1.5f, player(activity).getPlaybackParameters().speed, 0.001f);
    }

    @Test
    public void skipSettingsAreStoredAndApplied() {
        VideoDetailActivity activity = open(SERIES).get();
        activity.findViewById(R.id.tv_more).performClick();
        popup().findViewById(R.id.ll_skip).performClick();
        // Idling lets the skip panel's popup show and lay out, so the seek bar has a real width.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The panel as its window lays it out: a drag to a third of the bar reads 100 s.
        View skip = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        SeekBar head = skip.findViewById(R.id.seekBarHead);
        // x sits one third of the way along the track, measured inside the left and right padding.
        float x = head.getPaddingLeft() + (head.getWidth() - head.getPaddingLeft() - head.getPaddingRight()) / 3f;
        long now = android.os.SystemClock.uptimeMillis();
        // A DOWN and UP pair at x moves the head bar the way a tap would.
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP})
            head.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, head.getHeight() / 2f, 0));
        assertEquals("100", ((TextView) skip.findViewById(R.id.tv_head)).getText().toString());
        // Progress is then set to 1, which is the value bt_sure must store for SERIES.
        head.setProgress(1);
        skip.findViewById(R.id.bt_sure).performClick();
        List<CacheEntryL> stored = SkipVideoDatabase.getInstance().queryItemSkipVideo(SERIES);
        assertEquals(1, stored.get(0).getNetCineVarProgress_head());

        VideoDetailActivity again = open(SERIES).get();
        // Reopening the same title must start at least 1000 ms into playback once the player is
        // ready.
        StandIns.await(() -> player(again).getPlaybackState() == Player.STATE_READY && player(again).getCurrentPosition() >= 1000, 10000);
    }

    @Test
    public void infoPopupShowsTheVideosCredits() {
        VideoDetailActivity activity = open(SERIES).get();
        ((View) text(activity.findViewById(android.R.id.content), "Quiet Street").getParent()).performClick();
        TextView director = popup().findViewById(R.id.tv_director);
        assertTrue(director.getText().toString(), director.getText().toString().contains("K. Moore"));
    }

    @Test
    public void sentDanmakuReachesTheStandIn() {
        VideoDetailActivity activity = open(SERIES).get();
        activity.findViewById(R.id.tv_barrage).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("What a twist");
        // The stand-in's counts include other tests' requests.
        int sends = backend.requestCount("/SendBarrage");
        dialog.findViewById(R.id.bt_submit).performClick();
        StandIns.await(() -> backend.requestCount("/SendBarrage") > sends, 10000);
        // The body is form-encoded, so it is decoded before checking the content and vod_id=301.
        String sent = URLDecoder.decode(backend.lastBody("/SendBarrage"), StandardCharsets.UTF_8);
        assertTrue(sent, sent.contains("content=What a twist") && sent.contains("vod_id=301"));
    }

    @Test
    public void ownCommentIsDeletedAndOthersIsReported() throws Exception {
        JsonObject other = register(), me = register();
        // The other user's top-level comment (pid=0) is posted straight to the backend on title
        // 302.
        post(backend.baseUrl(), "/api/discuss/add", other.get("token").getAsString(), "vod_id=302&pid=0&content=Loved+it");
        // Storing my token and user id lets the screen tell my comment apart from the other
        // user's.
        AppPrefs.setUserToken(me.get("token").getAsString());
        AppPrefs.setUserId(me.get("user_id").getAsInt());
        VideoDetailActivity activity = open(302).get();
        View root = activity.findViewById(android.R.id.content);
        StandIns.await(() -> text(root, "Loved it") != null, 10000);
        ((View) text(root, "Write a comment").getParent()).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("My view");
        dialog.findViewById(R.id.bt_submit).performClick();
        StandIns.await(() -> text(root, "My view") != null, 10000);

        text(root, "My view").performClick();
        // On my own comment the popup action reads text_delete, and using it removes the comment
        // from the list.
        TextView action = popup().findViewById(R.id.tv_content);
        assertEquals(app.getString(R.string.text_delete), action.getText().toString());
        action.performClick();
        StandIns.await(() -> text(root, "My view") == null, 10000);

        text(root, "Loved it").performClick();
        action = popup().findViewById(R.id.tv_content);
        // On the other user's comment the action reads text_report; the report must be sent
        // exactly once with vod_id 302 in a JSON body, and the comment stays.
        assertEquals(app.getString(R.string.text_report), action.getText().toString());
        action.performClick();
        StandIns.await(() -> backend.requestCount("/sunshine/video/addCommentReport") == 1, 10000);
        assertTrue(backend.lastBody("/sunshine/video/addCommentReport").contains("\"vod_id\":302"));
        assertFalse(text(root, "Loved it") == null);
    }

    @Test
    public void endOfAnOngoingSeriesPromptsAndAdvancesThePosition10Rotation() {
        VideoDetailActivity activity = open(ONGOING).get();
        List<AdItem> ads = new ArrayList<>();
        // Two ad items with source id 2 are put into position 10, with ads turned on.
        for (int i = 0; i < 2; i++) {
            AdItem ad = new AdItem();
            ad.setNetCineVarAd_source_id(2);
            ads.add(ad);
        }
        MainApplication.cacheModel.setNetCineVarAd_position_10(ads);
        AppPrefs.setAdReward(1);
        ((ViewGroup) activity.findViewById(R.id.iv_video_set_right).getParent()).getChildAt(0).performClick();
        ((RecyclerView) popup().findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(9).itemView.performClick();
        StandIns.await(() -> playing(activity).endsWith("media/302/10.mp4") && player(activity).getPlaybackState() == Player.STATE_READY, 10000);
        // Counter 26 is read before the episode ends.
        int before = ConfigManager.getInstance().getNum(26);
        // Seeking to the duration ends the last episode and brings up VideoUpdatePopup.
        player(activity).seekTo(player(activity).getDuration());
        StandIns.await(() -> org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow() instanceof VideoUpdatePopup, 10000);
        // The counter advances by one and wraps at 2, the size of the list set above: 0 becomes 1
        // and 1 becomes 0.
        assertEquals((before + 1) % 2, ConfigManager.getInstance().getNum(26));
        // The popup's content must include the video_update_message text.
        assertNotNull(text(org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow().getContentView(), app.getString(R.string.video_update_message)));
    }
}
