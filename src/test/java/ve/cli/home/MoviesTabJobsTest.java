/*
 * Drives the home fragment's Movies & TV tab, and the channel, topic and module-more screens it
 * opens, under Robolectric against the backend that StandIns points the app at. Each tab test
 * builds a new host activity through openTab, reaches one ViewPager page and polls the view tree
 * with StandIns.await until the expected titles show. Clicks are checked through the next started
 * activity's intent, and the request bodies the backend recorded show which parameters the app
 * sent. Static state on MainApplication (ad positions and fallback domains) is reset in setUp, and
 * the domain list is put back in tearDown.
 */
package ve.cli.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pritafen.carparking.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import app.MainApplication;
import app.event.ModuleEvent;
import app.text.AppContext2;
import ve.mod.base.app.AppContext;
import backend.BackendServer;
import bus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import testsupport.StandIns;
import ve.cli.channel.ui.ChannelActivity;
import ve.cli.channel.ui.SpecialDetailActivity;
import ve.cli.content.home.HomeFragment2;
import ve.cli.model.AdItem;
import ve.cli.model.AdPositions;
import ve.cli.tc.actioncallback.VideoMoreActivity;
import ve.cli.tc.detail.VideoDetailActivity;
import ve.cli.util.AppPrefs;
import ve.cli.util.IntentRouter;

/** Movies & TV tab against the backend stand-in's catalogue. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "w400dp-h3000dp")
public class MoviesTabJobsTest {
    /**
     * Robolectric's application, used for shared preferences and string resources.
     */
    private Application app;
    /**
     * Records each request, so tests can assert the path, the count and the form body of what the
     * app sent.
     */
    private BackendServer backend;
    /**
     * Holds MainApplication's domain list from before setUp, so tearDown can restore it.
     */
    private List<ve.cli.model.ApiConfig> domains;
    /**
     * Set by openTab; next() reads started intents from this activity, so openTab must run first
     * in any test that calls next().
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppContext2 needs the application before anything reads prefs or resources through it.
        AppContext2.init(app);
        // A new random device id for every test, written with commit so it is stored before the
        // app reads it.
        app.getSharedPreferences("deviceId", Context.MODE_PRIVATE).edit().putString("key", UUID.randomUUID().toString()).commit();
        // Full unlock, as FullUnlockManager stores it: the Movies & TV tab is shown.
        app.getSharedPreferences("s2_full_content_mode", Context.MODE_PRIVATE).edit().putBoolean("full_unlocked", true).commit();
        // Keeps the returned backend, whose recorded bodies and counts the assertions inspect.
        backend = StandIns.pointAppAtBackend();
        // Loads MainApplication's static set-up (default refresh header/footer) and starts with no ad positions.
        MainApplication.cacheModel = new AdPositions();
        // No fallback domain (an earlier config sync may have listed the stand-in as one), so a
        // request to a dead port fails instead of moving on.
        domains = MainApplication.cachedDomainList;
        // Replaced with a new list rather than cleared, so the saved list object stays intact for
        // tearDown.
        MainApplication.cachedDomainList = new ArrayList<>();
    }

    @After
    public void tearDown() {
        // Restores the list that setUp replaced; otherwise later tests would run with no fallback
        // domains.
        MainApplication.cachedDomainList = domains;
    }

    @Test
    public void tabShowsChannelsWithRankingsAndCategoriesPages() {
        HomeFragment2 tab = openTab();
        TabLayout tabs = tab.requireView().findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        // The labels live in each tab's custom view, so the text is read from that TextView.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        assertEquals(List.of("Recommend", app.getString(R.string.s2_rankings), app.getString(R.string.s2_categories), "Movies", "TV Series", "Short Dramas"), titles);
        // Section 104 moves the pager to index 2, the Categories page, as the assertion below
        // checks.
        tab.selectLongVideoSection(104);
        assertEquals(2, ((ViewPager) tab.requireView().findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void recommendRowsChangeBatchMoreCardAndChannelTags() {
        // Page 0 is Recommend; its rows load asynchronously, hence the poll for two row titles
        // before the rest are checked.
        View page = page(openTab(), 0);
        StandIns.await(() -> text(page, "Editor's Choice") != null && text(page, "You may also like") != null, 10000);
        for (String row : new String[]{"Hot Now", "New Arrivals", "Drama Night", "Collections"}) assertNotNull(row, text(page, row));
        View newRow = row(page, "New Arrivals");
        assertNotNull(text(newRow, "Kitchen Brigade"));
        // Change is a plain label, so clickable climbs to the ancestor that holds the click
        // listener.
        clickable(text(newRow, "Change")).performClick();
        StandIns.await(() -> text(newRow, "Harbor Lights") != null, 10000);
        // The Change request carries the ids currently shown, joined by commas that form encoding
        // writes as %2C: 302, 301 and 202.
        assertTrue(backend.lastBody("/HomeModuleChange").contains("vod_ids=302%2C301%2C202"));
        clickable(text(newRow, "More")).performClick();
        Intent more = next();
        assertEquals(VideoMoreActivity.class.getName(), more.getComponent().getClassName());
        // 13 is the New Arrivals module id, the same one that
        // moduleMoreListsItsVideosWithAdRowAndOpensOne opens.
        assertEquals(13, more.getIntExtra("videoModuleId", 0));
        clickable(text(row(page, "Hot Now"), "Quiet Street")).performClick();
        Intent play = next();
        assertEquals(VideoDetailActivity.class.getName(), play.getComponent().getClassName());
        // 301 is Quiet Street's vod id in this catalogue.
        assertEquals(301, play.getIntExtra("id", 0));

        // The tab is fetched back from the host's fragment manager, and page 3 is Movies.
        View movies = page((HomeFragment2) host.getSupportFragmentManager().getFragments().get(0), 3);
        StandIns.await(() -> text(movies, "Popular Movies") != null && text(movies, "Thriller") != null, 10000);
        // Drama here is a genre entry on the Movies page; it opens a channel with that name and
        // video_type 1.
        text(movies, "Drama").performClick();
        Intent channel = next();
        assertEquals(ChannelActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals("Drama", channel.getStringExtra("name"));
        assertEquals(1, channel.getIntExtra("video_type", 0));
    }

    @Test
    public void rankingTabsPagedListWithAdRow() {
        // Ad reward 1 plus one AdItem at ad position 24 sets the conditions for the ranking list's
        // ad row.
        AppPrefs.setAdReward(1);
        MainApplication.cacheModel.setNetCineVarAd_position_24(List.of(new AdItem()));
        View page = page(openTab(), 1);
        StandIns.await(() -> text(page, "Fists of the Forgotten Son") != null, 10000);
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        assertEquals("Hot List", tabs.getTabAt(0).getText().toString());
        assertEquals(4, tabs.getTabCount());
        // The list is found by its item count of 21, which includes the ad row checked at position
        // 12.
        RecyclerView list = find(page, RecyclerView.class, v -> v.getAdapter() != null && v.getAdapter().getItemCount() == 21);
        assertNotNull(list);
        // All recorded bodies are the failure message, so a run where no request carried
        // topic_id=1 shows what was sent.
        assertTrue(backend.bodies("/RankList").toString(), backend.bodies("/RankList").stream().anyMatch(b -> b.contains("topic_id=1")));
        assertEquals(R.layout.item_home_recommend_multiple_ads, list.getAdapter().getItemViewType(12));
    }

    @Test
    public void categoriesChipsAndChannelFilteredPages() throws Exception {
        // Page 2 is Categories.
        View page = page(openTab(), 2);
        StandIns.await(() -> text(page, "TV Series") != null && text(page, "The Last Relay") != null, 10000);
        // The TV Series chip replaces the list: Kitchen Brigade appears and The Last Relay goes
        // away.
        clickable(text(page, "TV Series")).performClick();
        StandIns.await(() -> text(page, "Kitchen Brigade") != null && text(page, "The Last Relay") == null, 10000);
        clickable(text(page, "Comedy")).performClick();
        // Comedy narrows the TV Series list, so Quiet Street drops out while Kitchen Brigade
        // stays.
        StandIns.await(() -> text(page, "Quiet Street") == null && text(page, "Kitchen Brigade") != null, 10000);
        assertTrue(backend.lastBody("/FindMovie").contains("tag=Comedy"));

        // A channel screen opened on the Drama genre with video_type 2; its first FindMovie
        // request carries type=Drama.
        Intent intent = new Intent(app, ChannelActivity.class).putExtra("name", "Drama").putExtra("video_type", 2);
        ChannelActivity channel = Robolectric.buildActivity(ChannelActivity.class, intent).setup().get();
        View screen = channel.getWindow().getDecorView();
        StandIns.await(() -> text(screen, "Quiet Street") != null && text(screen, "Thriller") != null, 10000);
        assertEquals(null, text(screen, "Kitchen Brigade"));
        assertTrue(backend.lastBody("/FindMovie").contains("type=Drama"));
        // false means load more, so the next FindMovie body must carry pn=2.
        pull(screen, false);
        StandIns.await(() -> backend.lastBody("/FindMovie").contains("pn=2"), 10000);

        // The error view's retry loads the first page again; the back arrow closes the screen.
        int loads = backend.requestCount("/FindMovie");
        find(screen, android.widget.Button.class, b -> "Retry".equals(b.getText().toString())).performClick();
        StandIns.await(() -> backend.requestCount("/FindMovie") > loads && backend.lastBody("/FindMovie").contains("pn=1"), 10000);
        // The generated binding of the screen's content root; its mboundView1 field has no public
        // accessor, so reflection reads it.
        Object binding = androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) channel.findViewById(android.R.id.content)).getChildAt(0));
        java.lang.reflect.Field back = binding.getClass().getDeclaredField("mboundView1");
        back.setAccessible(true);
        ((View) back.get(binding)).performClick();
        // Polls for up to 5000 ms until the activity is finishing.
        StandIns.await(channel::isFinishing, 5000);
    }

    @Test
    public void channelTypeTabsSwitchTheSectionAndItsGenres() {
        Intent intent = new Intent(app, ChannelActivity.class).putExtra("name", "Drama").putExtra("video_type", 2);
        // The Drama channel with video_type 2; its type tabs include Movies.
        View screen = Robolectric.buildActivity(ChannelActivity.class, intent).setup().get().getWindow().getDecorView();
        StandIns.await(() -> text(screen, "Quiet Street") != null && text(screen, "Movies") != null, 10000);
        // Romance is not among this section's genres until the Movies type is chosen.
        assertEquals(null, text(screen, "Romance"));
        clickable(text(screen, "Movies")).performClick();
        StandIns.await(() -> text(screen, "Harbor Lights") != null && text(screen, "Quiet Street") == null, 10000);
        // Switching to Movies reloads the list with type_id=1 and swaps the genre row: Romance
        // appears and Family does not.
        assertTrue(backend.lastBody("/FindMovie").contains("type_id=1"));
        assertNotNull(text(screen, "Romance"));
        assertEquals(null, text(screen, "Family"));
    }

    @Test
    public void categoriesChipStillFiltersAfterAFailedRefresh() throws Exception {
        View page = page(openTab(), 2);
        StandIns.await(() -> text(page, "Action") != null && text(page, "Harbor Lights") != null, 10000);
        // Points requests at a dead port; with setUp's empty domain list there is no fallback, so
        // the refresh ends in the network error text.
        StandIns.pointAppAtDeadPort();
        pull(page, true);
        StandIns.await(() -> text(page, app.getString(R.string.text_network_error)) != null, 15000);
        // Points back at the backend before the click, so the chip request after the failure can
        // succeed.
        StandIns.pointAppAtBackend();
        clickable(text(page, "Action")).performClick();
        // Action must still filter after the failed refresh: Harbor Lights goes away and The Last
        // Relay shows.
        StandIns.await(() -> text(page, "Harbor Lights") == null && text(page, "The Last Relay") != null, 10000);
        assertTrue(backend.lastBody("/FindMovie").contains("tag=Action"));
    }

    @Test
    public void channelGenreStillFiltersAfterAFailedRefresh() throws Exception {
        Intent intent = new Intent(app, ChannelActivity.class).putExtra("name", "Drama").putExtra("video_type", 2);
        View screen = Robolectric.buildActivity(ChannelActivity.class, intent).setup().get().getWindow().getDecorView();
        StandIns.await(() -> text(screen, "Quiet Street") != null && text(screen, "Thriller") != null, 10000);
        StandIns.pointAppAtDeadPort();
        // true means pull to refresh: the same failure as in the Categories test, but on a channel
        // screen.
        pull(screen, true);
        StandIns.await(() -> text(screen, app.getString(R.string.text_network_error)) != null, 15000);
        StandIns.pointAppAtBackend();
        clickable(text(screen, "Thriller")).performClick();
        // The genre request is sent with type=Thriller and its results are shown.
        StandIns.await(() -> backend.lastBody("/FindMovie").contains("type=Thriller") && text(screen, "Quiet Street") != null, 10000);
    }

    @Test
    public void topicListRefreshesAndLoadsMore() {
        // Topic 14 (Drama Night) is opened directly as a special detail screen.
        SpecialDetailActivity topic = Robolectric.buildActivity(SpecialDetailActivity.class,
                new Intent(app, SpecialDetailActivity.class).putExtra("id", 14)).setup().get();
        View screen = topic.getWindow().getDecorView();
        // Genre lines are shown joined by commas, such as Drama,Romance.
        StandIns.await(() -> text(screen, "Drama Night") != null && text(screen, "Drama,Romance") != null, 10000);
        assertNotNull(text(screen, "Drama,Thriller"));
        assertNotNull(text(screen, "Quiet Street"));
        // Counted before the refresh, so the wait sees exactly one more HomeModuleMore request.
        int loads = backend.requestCount("/HomeModuleMore");
        pull(screen, true);
        StandIns.await(() -> backend.requestCount("/HomeModuleMore") == loads + 1, 10000);
        // The app has handled the refresh answer once its refresh header is done.
        com.scwang.smart.refresh.layout.SmartRefreshLayout layout = find(screen, com.scwang.smart.refresh.layout.SmartRefreshLayout.class, v -> true);
        StandIns.await(() -> layout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None, 10000);
        // Load more starts only after the refresh has settled, so it asks for pn=2.
        pull(screen, false);
        StandIns.await(() -> backend.lastBody("/HomeModuleMore").contains("pn=2"), 10000);
        // Entries from the first page are still shown after page 2 has loaded.
        assertNotNull(text(screen, "Drama,Romance"));
    }

    @Test
    public void moduleMoreListsItsVideosWithAdRowAndOpensOne() {
        // Ad reward 1 plus one AdItem at ad position 25 sets the conditions for this list's ad
        // row.
        AppPrefs.setAdReward(1);
        MainApplication.cacheModel.setNetCineVarAd_position_25(List.of(new AdItem()));
        Intent intent = new Intent(app, VideoMoreActivity.class).putExtra("videoTitle", "New Arrivals").putExtra("videoModuleId", 13);
        VideoMoreActivity more = Robolectric.buildActivity(VideoMoreActivity.class, intent).setup().get();
        View screen = more.getWindow().getDecorView();
        StandIns.await(() -> text(screen, "Harbor Lights") != null, 10000);
        assertNotNull(text(screen, "New Arrivals"));
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // Six items, counting the row at position 2 whose view type is -1.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(-1, list.getAdapter().getItemViewType(2));
        clickable(text(screen, "Kitchen Brigade")).performClick();
        // Runs posted main-looper work, so the activity start from the click is recorded before it
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent play = shadowOf(more).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), play.getComponent().getClassName());
        // 302 is Kitchen Brigade's vod id.
        assertEquals(302, play.getIntExtra("id", 0));
    }

    @Test
    public void bannerAndJumpTypesRoute() {
        View page = page(openTab(), 0);
        StandIns.await(() -> text(page, "Hot Now") != null, 10000);
        // The banner is the ViewPager whose adapter has 4 pages; its first page opens video 301.
        ViewPager banner = find(page, ViewPager.class, v -> v.getAdapter() != null && v.getAdapter().getCount() == 4);
        clickable(banner.getChildAt(0)).performClick();
        assertEquals(301, next().getIntExtra("id", 0));

        // route takes a jump type, a target and a title: 4 opens module more for id 13, 7 a topic
        // by id, and 3 a URL through ACTION_VIEW.
        IntentRouter.route(host, 4, "13", "New Arrivals");
        Intent more = next();
        assertEquals(VideoMoreActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("New Arrivals", more.getStringExtra("videoTitle"));
        IntentRouter.route(host, 7, "14", "Drama Night");
        assertEquals(14, next().getIntExtra("id", 0));
        IntentRouter.route(host, 3, "https://example.org/promo", "Promo");
        assertEquals(Intent.ACTION_VIEW, next().getAction());
        List<Integer> posted = new ArrayList<>();
        // Jump type 102 posts a ModuleEvent that carries the type; the subscription collects what
        // was posted.
        EventBus.getDefault().ofType(ModuleEvent.class).subscribe(e -> posted.add(e.jumpType));
        IntentRouter.route(host, 102, "", "");
        assertEquals(List.of(102), posted);
    }

    /**
     * Builds a new host activity and stores it in host, adds a new HomeFragment2 with commitNow so
     * its view exists on return, and waits up to 10 s for the tab layout to hold six tabs.
     */
    private HomeFragment2 openTab() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment2 tab = new HomeFragment2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        StandIns.await(() -> ((TabLayout) tab.requireView().findViewById(R.id.tab_layout)).getTabCount() == 6, 10000);
        return tab;
    }

    private static View page(HomeFragment2 tab, int index) {
        // Selects the page, takes the fragment the FragmentPagerAdapter's getItem returns for that
        // index, and waits until that fragment's view is created.
        ViewPager pager = tab.requireView().findViewById(R.id.vp_content);
        pager.setCurrentItem(index);
        Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        StandIns.await(() -> page.getView() != null, 10000);
        return page.requireView();
    }

    /** Pull-to-refresh (or load more) on the screen's refresh layout, as a drag would. */
    private static void pull(View screen, boolean refresh) {
        // Any SmartRefreshLayout under the screen; the predicate accepts the first one found.
        com.scwang.smart.refresh.layout.SmartRefreshLayout layout = find(screen, com.scwang.smart.refresh.layout.SmartRefreshLayout.class, v -> true);
        // Ending any refresh or load in progress, then idling 1 s, lets the following autoRefresh
        // or autoLoadMore start from an idle layout.
        layout.finishRefresh(0);
        layout.finishLoadMore(0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        if (refresh) layout.autoRefresh(); else layout.autoLoadMore();
        // Two seconds of main-looper time let the started refresh or load run far enough to send
        // its request.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    private Intent next() {
        // Idles first, so clicks that start activities through posted work are recorded.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity();
    }

    /** The list row holding a title. */
    private static View row(View page, String title) {
        // The title must be shown, because text returns null otherwise and the walk below would
        // fail.
        View view = text(page, title);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private static TextView text(View root, String value) {
        // Matches only shown views with exactly this text; a view hidden by its own or an
        // ancestor's visibility is skipped.
        return find(root, TextView.class, v -> v.isShown() && value.equals(v.getText().toString()));
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private static <V extends View> V find(View root, Class<V> type, Predicate<V> match) {
        // A depth-first search in pre-order: the root is tested first, then each child's subtree
        // in index order, and the first match wins.
        if (type.isInstance(root) && match.test(type.cast(root))) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type, match);
                if (found != null) return found;
            }
        }
        // null when nothing in the tree matches.
        return null;
    }
}
