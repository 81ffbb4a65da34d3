/*
 * Checks the cached-detail player, its episode picker, the title detail screen, the episode URL
 * resolver and two video feeds, all under Robolectric against a local backend and the native
 * loopback proxy. Each test builds an activity or fragment and polls with StandIns.await until a
 * player reports playing or views show the expected text. It then asserts on view state, the media
 * item's URI, the backend's request counts and bodies, or stored watch history. setUp must run
 * first: it seeds a device id, points the app at the backend and starts the native library, whose
 * positive result is the proxy port that every URI check expects.
 */
package ve.cli.extra.cachedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pritafen.carparking.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.MainApplication;
import app.RepositoryProvider;
import app.cli.adnum.HistoryRecord;
import app.text.AppContext2;
import backend.BackendServer;
import testsupport.StandIns;
import ve.cli.content.home.EpisodePlayUrlResolver;
import ve.cli.content.home.MyListPage;
import ve.cli.content.home.VideoFeedFragment;
import ve.cli.player.SplashHost;
import ve.cli.util.FullUnlockManager;
import app.ui.widget.tab.CategoryTabLayout;
import ve.cli.database.WatchHistoryDao;
import ve.cli.model.VodItem2;
import ve.mod.base.app.AppContext;
import xyz.doikki.videoplayer.player.VideoView;

/** Playback and the For You feed against the backend and native proxy stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PlaybackJobsTest {
    /**
     * The film every player test opens; the tests expect the episode-2 id to be FILM * 1000 + 2,
     * which is 102002 here.
     */
    private static final int FILM = 102;
    private AppContext app;
    private BackendServer backend;

    @Before
    public void setUp() {
        app = AppContext.getInstance();
        AppContext2.init(app);
        // A new random device id for each test, written with commit() so it is on disk before any
        // request is made.
        app.getSharedPreferences("deviceId", Context.MODE_PRIVATE).edit().putString("key", UUID.randomUUID().toString()).commit();
        // The returned server is kept so tests can read request counts and the last body sent to a
        // path.
        backend = StandIns.pointAppAtBackend();
        MainApplication.initNativeLib();
        // nativeInitResult is used as the loopback proxy port in every URI check, so the tests
        // stop here if it is not positive.
        assertTrue(MainApplication.nativeInitResult > 0);
    }

    @Test
    public void cardOpensEpisodePlayerPickerSwitchesAndHistoryIsSaved() {
        // The "id" extra selects the film; setup() runs create, start and resume, so loading
        // starts at once.
        VodCacheDetailActivity player = Robolectric.buildActivity(VodCacheDetailActivity.class,
                new Intent(app, VodCacheDetailActivity.class).putExtra("id", FILM)).setup().get();
        ViewPager2 pager = player.findViewById(R.id.viewPager);
        // Episode 1 is pager position 0; awaitPlaying also requires its URI to go through the
        // proxy.
        awaitPlaying(pager, 1);
        // While the player screen is up, its window must carry the keep-screen-on flag.
        assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // Taps on the row reach the adapter: one hides the panels, the next shows them with the
        // play button, whose tap pauses.
        View row = page(pager, 0);
        View panel = row.findViewById(R.id.topRightPanel), button = row.findViewById(R.id.ivPlayPause);
        // The first tap lands at the horizontal centre, a quarter of the way down the row; the
        // second tap at the same point brings the panels back.
        tap(row, row.getWidth() / 2f, row.getHeight() / 4f);
        assertFalse(panel.isShown());
        tap(row, row.getWidth() / 2f, row.getHeight() / 4f);
        assertTrue(panel.isShown() && button.isShown());
        // The third tap lands on the centre of the play button's bounds, after which the player
        // must no longer want to play.
        tap(row, button.getLeft() + button.getWidth() / 2f, button.getTop() + button.getHeight() / 2f);
        assertFalse(((PlayerView) row.findViewById(R.id.playerView)).getPlayer().getPlayWhenReady());

        // The episode bar is found by id anywhere in the first page's tree, and clicking it opens
        // the picker dialog.
        find(page(pager, 0), View.class, v -> v.getId() == R.id.rlEpisodeBar).performClick();
        // The dialog is added asynchronously, so the test waits up to 5 s until it exists and has
        // a view.
        StandIns.await(() -> picker(player) != null && picker(player).getView() != null, 5000);
        EpisodePickerDialog picker = picker(player);
        RecyclerView grid = picker.requireView().findViewById(R.id.rvEpisodes);
        // The grid is measured and laid out by hand so that it creates view holders; without a
        // layout, findViewHolderForAdapterPosition returns null. A 1000 by 1000 area leaves room
        // for at least two cells.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // Adapter position 1 is the second episode: picking it must move the pager to item 1 and
        // then play episode 2.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, pager.getCurrentItem());
        awaitPlaying(pager, 2);

        // onPause is called directly so that history is written before the DAO is read.
        player.onPause();
        List<HistoryRecord> history = WatchHistoryDao.getInstance().queryItemHistory(FILM);
        // The saved record must show current index 1, video type 5, the episode-2 id (102002) and
        // the film's description prefix.
        assertTrue(history.stream().anyMatch(h -> h.getNetCineVarCurrent() == 1 && h.getNetCineVarVideoType() == 5
                && h.getNetCineVarCollection() == FILM * 1000 + 2
                && h.getNetCineVarVideoDesc().startsWith("Switched at birth and thrown out on her wedding day")));
    }

    @Test
    public void unreachableServerShowsErrorViewAndRetryPlays() throws Exception {
        // The app is pointed at a dead port first, so the first load fails and the error layout
        // appears.
        StandIns.pointAppAtDeadPort();
        VodCacheDetailActivity player = Robolectric.buildActivity(VodCacheDetailActivity.class,
                new Intent(app, VodCacheDetailActivity.class).putExtra("id", FILM)).setup().get();
        View error = player.findViewById(R.id.layoutError);
        StandIns.await(error::isShown, 10000);

        // The app is pointed back at the backend before the retry, so the retry must load, play
        // episode 1 and hide the error.
        StandIns.pointAppAtBackend();
        player.findViewById(R.id.btnRetry).performClick();
        awaitPlaying(player.findViewById(R.id.viewPager), 1);
        assertFalse(error.isShown());
    }

    @Test
    public void titleOpensDetailAndMyListToggleReachesServer() {
        VodCacheDetailActivity player = Robolectric.buildActivity(VodCacheDetailActivity.class,
                new Intent(app, VodCacheDetailActivity.class).putExtra("id", FILM)).setup().get();
        ViewPager2 pager = player.findViewById(R.id.viewPager);
        // The test waits until the first page has bound the title text from the backend before
        // clicking it.
        StandIns.await(() -> page(pager, 0) != null && "Revenge of the Lost Heiress".equals(
                ((TextView) page(pager, 0).findViewById(R.id.tvTitle)).getText().toString()), 10000);
        page(pager, 0).findViewById(R.id.tvTitle).performClick();
        // Robolectric only records the started intent; the detail activity is then built from that
        // same intent.
        Intent opened = shadowOf(player).getNextStartedActivity();
        assertEquals(VodDetailActivity.class.getName(), opened.getComponent().getClassName());

        VodDetailActivity detail = Robolectric.buildActivity(VodDetailActivity.class, opened).setup().get();
        RecyclerView episodes = detail.findViewById(R.id.rvEpisodes);
        // The detail screen counts as loaded once it shows 10 episodes and at least one
        // recommendation.
        StandIns.await(() -> episodes.getAdapter().getItemCount() == 10
                && ((RecyclerView) detail.findViewById(R.id.rvRecommend)).getAdapter().getItemCount() > 0, 10000);
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.llTags)).getChildCount());
        TextView label = detail.findViewById(R.id.tvCollection);
        // The initial label "add" shows that the film is not yet in the list, which the toggle
        // below relies on.
        StandIns.await(() -> app.getString(R.string.add_to_my_list).equals(label.getText().toString()), 10000);

        // The count is taken first so the check is relative: each toggle must make exactly one
        // /CollectMovie call.
        int calls = backend.requestCount("/CollectMovie");
        detail.findViewById(R.id.btnAddToList).performClick();
        StandIns.await(() -> app.getString(R.string.added_to_my_list).equals(label.getText().toString()), 10000);
        assertEquals(calls + 1, backend.requestCount("/CollectMovie"));
        // myList() asks the server itself, so this proves the add reached the backend and did not
        // only change the label.
        assertTrue(myList().stream().anyMatch(v -> v.getNetCineVarId() == FILM));

        // A second click removes the film again, which leaves the server's list as it was found.
        detail.findViewById(R.id.btnAddToList).performClick();
        StandIns.await(() -> app.getString(R.string.add_to_my_list).equals(label.getText().toString()), 10000);
        assertFalse(myList().stream().anyMatch(v -> v.getNetCineVarId() == FILM));
    }

    @Test
    public void resolverGivesLoopbackUrlThatServesTheEpisode() throws Exception {
        // A one-element array lets the subscribe lambda store the asynchronous result.
        EpisodePlayUrlResolver.EpisodePlaySource[] source = new EpisodePlayUrlResolver.EpisodePlaySource[1];
        EpisodePlayUrlResolver.loadEpisodePlaySource(RepositoryProvider.netCineFunProvideBrowserRepository(), FILM)
                .subscribe(s -> source[0] = s);
        StandIns.await(() -> source[0] != null, 10000);
        // The resolved URL must point at loopback on the port the native library returned.
        assertTrue(source[0].url, source[0].url.startsWith("http://127.0.0.1:" + MainApplication.nativeInitResult + "/"));
        assertEquals(FILM * 1000 + 2, source[0].nextEpisodeId);
        // Fetching through the proxy must answer 200 with a body whose length matches a positive
        // Content-Length.
        HttpURLConnection c = (HttpURLConnection) new URL(source[0].url).openConnection();
        assertEquals(200, c.getResponseCode());
        assertEquals(c.getContentLengthLong(), c.getInputStream().readAllBytes().length);
        assertTrue(c.getContentLengthLong() > 0);
    }

    @Test
    public void legacyFeedPlaysTheListUrl() throws Exception {
        // The older VideoFeedFragment from ve.cli.player, hosted in a bare FragmentActivity.
        ve.cli.player.VideoFeedFragment feed = hostFragment(new ve.cli.player.VideoFeedFragment());
        StandIns.await(() -> {
            VideoView video = find(feed.requireView(), VideoView.class, v -> true);
            return video != null && video.isPlaying();
        }, 15000);
        // The played URL is read from BaseVideoView's private mUrl field by reflection.
        java.lang.reflect.Field url = xyz.doikki.videoplayer.player.BaseVideoView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        String played = (String) url.get(find(feed.requireView(), VideoView.class, v -> true));
        assertTrue(played, played.startsWith("http://127.0.0.1:" + MainApplication.nativeInitResult + "/resource.mp4?src="));
    }

    @Test
    public void forYouFeedAutoplaysFirstEpisodeThroughProxy() throws Exception {
        // Full unlock, as FullUnlockManager stores it: Movies & TV is in the bar and For You is the third tab.
        app.getSharedPreferences("s2_full_content_mode", Context.MODE_PRIVATE).edit().putBoolean("full_unlocked", true).commit();
        // The current singleton is saved and cleared, and init then builds a new one that reads
        // the preference just committed; the saved instance is put back at 212.
        java.lang.reflect.Field instance = FullUnlockManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object unlock = instance.get(null);
        instance.set(null, null);
        FullUnlockManager.init(app);
        SplashHost host = Robolectric.buildActivity(SplashHost.class).setup().get();
        CategoryTabLayout tabs = host.findViewById(R.id.mTabLayout);
        // Child 2 of the tab layout is the third tab, For You.
        tabs.getChildAt(2).performClick();
        // The feed fragment is looked up by the fragment tag equal to its class name.
        VideoFeedFragment feed = (VideoFeedFragment) host.getSupportFragmentManager().findFragmentByTag(VideoFeedFragment.class.getName());
        StandIns.await(() -> {
            PlayerView view = find(feed.requireView(), PlayerView.class, v -> v.getPlayer() != null);
            return view != null && view.getPlayer().isPlaying();
        }, 15000);
        Player player = find(feed.requireView(), PlayerView.class, v -> v.getPlayer() != null).getPlayer();
        String uri = player.getCurrentMediaItem().localConfiguration.uri.toString();
        assertTrue(uri, uri.startsWith("http://127.0.0.1:" + MainApplication.nativeInitResult + "/resource.mp4?src="));

        // Saved to My List, the title's save action (a panel the first commit keeps hidden) opens the My List tab.
        ((View) find(feed.requireView(), TextView.class, v -> "8.9K".equals(v.getText().toString())).getParent()).performClick();
        // After the save click the feed must show the saved label; clicking that label's parent
        // must switch to the My List tab.
        String saved = app.getString(R.string.s2_saved);
        StandIns.await(() -> find(feed.requireView(), TextView.class, v -> saved.equals(v.getText().toString())) != null, 10000);
        ((View) find(feed.requireView(), TextView.class, v -> saved.equals(v.getText().toString())).getParent()).performClick();
        assertEquals(MyListPage.class, tabs.getTabs().get(tabs.getCurrentTab()).fragmentClass);
        // The saved singleton is restored so later tests see the unlock state they started with.
        instance.set(null, unlock);
        // The stand-in's user outlives the test: the title leaves My List again.
        Map<String, Object> remove = new HashMap<>();
        // The movie id is taken from the last /CollectMovie body by keeping the digits after
        // movie_id=.
        remove.put("movie_id", backend.lastBody("/CollectMovie").replaceAll(".*movie_id=(\\d+).*", "$1"));
        remove.put("type", 2);
        // blockingGet waits for the reply, so the removal is finished before the next test runs.
        RepositoryProvider.netCineFunProvideBrowserRepository().requestHomeVideoDetailCollection(remove).blockingGet();
    }

    /**
     * episode is 1-based and pager positions are 0-based, so episode 2 is polled at position 1.
     */
    private void awaitPlaying(ViewPager2 pager, int episode) {
        StandIns.await(() -> {
            View page = page(pager, episode - 1);
            PlayerView view = page == null ? null : page.findViewById(R.id.playerView);
            // The page, its player view or its player may still be null while the pager binds, so
            // each is checked before isPlaying.
            return view != null && view.getPlayer() != null && view.getPlayer().isPlaying();
        }, 15000);
        Player player = ((PlayerView) page(pager, episode - 1).findViewById(R.id.playerView)).getPlayer();
        // Reporting isPlaying is not enough: the playback state must also be READY.
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        String uri = player.getCurrentMediaItem().localConfiguration.uri.toString();
        assertTrue(uri, uri.startsWith("http://127.0.0.1:" + MainApplication.nativeInitResult + "/resource.mp4?src="));
        // The source path is percent-encoded in the query string; for film 102, episode 2, the URI
        // must contain media%2F102%2F2.mp4.
        assertTrue(uri, uri.contains("media%2F" + FILM + "%2F" + episode + ".mp4"));
    }

    /** A finger down and up at (x, y) of the row, as the window hands it on. */
    private static void tap(View row, float x, float y) {
        // Both events share one down time so the view treats them as a single gesture.
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Events come from a pool, so each one is recycled after it is dispatched.
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            row.dispatchTouchEvent(event);
            event.recycle();
        }
        // Idling the main looper runs posted click and visibility work before the caller's
        // asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static EpisodePickerDialog picker(FragmentActivity activity) {
        // The dialog is tagged with its simple class name; this returns null until the dialog has
        // been shown.
        return (EpisodePickerDialog) activity.getSupportFragmentManager().findFragmentByTag(EpisodePickerDialog.class.getSimpleName());
    }

    private List<VodItem2> myList() {
        // Fetches the server's My List with an empty parameter map and blocks until the reply
        // arrives.
        return RepositoryProvider.netCineFunProvideBrowserRepository().getVideoCollection(new HashMap<>()).blockingGet().getResult();
    }

    private <F extends Fragment> F hostFragment(F fragment) {
        // commitNow attaches the fragment synchronously, so its view exists when this returns.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static View page(ViewPager2 pager, int position) {
        // ViewPager2's first child is its internal RecyclerView; the result is null when that
        // position has no bound holder.
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static <V extends View> V find(View root, Class<V> type, Predicate<V> match) {
        // A depth-first search that checks the root before its children and returns the first
        // match; a null root gives null, which page() can pass in.
        if (root == null) return null;
        if (type.isInstance(root) && match.test(type.cast(root))) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type, match);
                if (found != null) return found;
            }
        }
        return null;
    }
}
