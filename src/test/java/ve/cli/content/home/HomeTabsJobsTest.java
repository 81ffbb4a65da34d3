/*
 * Drives the home screen, module list, rewards page, my-list page and short-drama search under
 * Robolectric against the BackendServer that StandIns points the app at, checking both what
 * appears on screen and which requests the backend recorded. Each test builds its own screen,
 * either a fragment added to a fresh FragmentActivity through hostFragment or an activity built
 * directly. It then alternates clicks with StandIns.await polls on visible text or request counts.
 * The private helpers walk the view tree depth-first: find returns the first match, text and
 * described limit it to shown TextViews, count totals every shown match, and clickable climbs to
 * the nearest ancestor with a click listener.
 */
package ve.cli.content.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pritafen.carparking.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import app.RepositoryProvider;
import app.text.AppContext2;
import ve.mod.base.app.AppContext;
import backend.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import testsupport.StandIns;
import ve.cli.extra.cachedetail.LoadErrorView;
import ve.cli.extra.cachedetail.ShortSearchActivity;
import ve.cli.util.AppPrefs;

/** Home tabs and short-drama search against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class HomeTabsJobsTest {
    private Application app;
    /**
     * Returned by StandIns.pointAppAtBackend; tests read requestCount and lastBody from it to
     * check which calls the screens made and which form fields they sent.
     */
    private BackendServer backend;
    /**
     * Controller of the activity that hostFragment built most recently; tests read its started
     * intents and pause/resume it, so it is only meaningful after hostFragment has run in the same
     * test.
     */
    private ActivityController<FragmentActivity> host;

    /**
     * Runs before every test: AppContext2 is initialised with the Robolectric application and the
     * preference is committed before pointAppAtBackend, so no request can go out before the new id
     * is stored.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext2.init(app);
        // A fresh device id makes the stand-in serve a fresh guest user to each test.
        app.getSharedPreferences("deviceId", Context.MODE_PRIVATE).edit().putString("key", UUID.randomUUID().toString()).commit();
        backend = StandIns.pointAppAtBackend();
    }

    @Test
    public void homeChannelsModulesRankingsGridFilterAndLanguage() {
        // The first title on the default channel is the signal that the home page finished its
        // first load; the channel names are only checked after that.
        HomeFragment home = hostFragment(new HomeFragment());
        View page = home.requireView();
        StandIns.await(() -> text(page, "Revenge of the Lost Heiress") != null, 10000);
        for (String channel : new String[]{"Popular", "Ranking", "New", "Filter", "Romance"}) assertNotNull(channel, text(page, channel));

        // View all must start ModuleListActivity with module_id 1; the default of 0 in getIntExtra
        // makes a missing extra fail the comparison.
        text(page, app.getString(R.string.s2_view_all)).performClick();
        Intent list = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(ModuleListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("module_id", 0));
        // The count is sampled before the click so the wait can require exactly one more
        // HomeModuleRefresh call, and also that the refresh button is still shown after the
        // reload.
        int refreshes = backend.requestCount("/ShortDramaV2.HomeModuleRefresh/index");
        text(page, app.getString(R.string.s2_refresh)).performClick();
        StandIns.await(() -> backend.requestCount("/ShortDramaV2.HomeModuleRefresh/index") == refreshes + 1
                && text(page, app.getString(R.string.s2_refresh)) != null, 10000);

        // Selecting Ranking must show its sub-tab and a ranked title, and the RankList body must
        // carry id=1.
        text(page, "Ranking").performClick();
        StandIns.await(() -> text(page, "Rising") != null && text(page, "Romance No.1") != null, 10000);
        assertTrue(backend.lastBody("/ShortDramaV2.RankList/index").contains("id=1"));

        text(page, "Romance").performClick();
        // All three must hold at once: the HomeTypeList body carries id=104, a romance title is
        // shown, and a title from another channel is gone; String.valueOf turns a null body into
        // the text "null", so the check cannot throw before the first request is made.
        StandIns.await(() -> String.valueOf(backend.lastBody("/ShortDramaV2.HomeTypeList/index")).contains("id=104")
                && text(page, "Married by Mistake") != null && text(page, "Fists of the Forgotten Son") == null, 10000);

        text(page, "Filter").performClick();
        // Choosing the CEO theme must rebuild the filter grid: one title disappears, a CEO title
        // appears, and FindMovie is called with theme=CEO.
        StandIns.await(() -> text(page, "CEO") != null, 10000);
        text(page, "CEO").performClick();
        StandIns.await(() -> text(page, "Midnight Wolf King") == null && text(page, "The CEO's Secret Bride") != null, 10000);
        assertTrue(backend.lastBody("/ShortDrama.FindMovie/index").contains("theme=CEO"));

        // The HomeChannel count is taken before the language change, so any later channel load
        // after the pause/resume cycle satisfies the wait.
        int channelLoads = backend.requestCount("/ShortDramaV2.HomeChannel/index");
        AppPrefs.setAppLanguage("es");
        host.pause().resume();
        StandIns.await(() -> backend.requestCount("/ShortDramaV2.HomeChannel/index") > channelLoads
                && text(page, "Revenge of the Lost Heiress") != null, 10000);
    }

    @Test
    public void newChannelLoadsTheRestOnItsNextPage() {
        View page = hostFragment(new HomeFragment()).requireView();
        StandIns.await(() -> text(page, "New") != null, 10000);
        text(page, "New").performClick();
        StandIns.await(() -> text(page, "Heir to the Night Market") != null, 10000);
        // The New channel's first page holds one title but not the other, so the second title can
        // only arrive with the next page.
        assertNull(text(page, "The Farmer Was a General"));
        ScrollView scroll = find(page, ScrollView.class, v -> true);
        // Scrolling to an offset far beyond the content reaches the bottom whatever its real
        // height; the next HomeTypeList body must then carry pn=2.
        scroll.scrollTo(0, 100000);
        scroll.getViewTreeObserver().dispatchOnGlobalLayout();
        StandIns.await(() -> text(page, "The Farmer Was a General") != null, 10000);
        assertTrue(backend.lastBody("/ShortDramaV2.HomeTypeList/index").contains("pn=2"));
    }

    @Test
    public void channelSelectedAgainKeepsItsLoadedPages() {
        View page = hostFragment(new HomeFragment()).requireView();
        StandIns.await(() -> text(page, "Revenge of the Lost Heiress") != null, 10000);
        text(page, "New").performClick();
        StandIns.await(() -> text(page, "Heir to the Night Market") != null, 10000);
        ScrollView scroll = find(page, ScrollView.class, v -> true);
        scroll.scrollTo(0, 100000);
        scroll.getViewTreeObserver().dispatchOnGlobalLayout();
        StandIns.await(() -> text(page, "The Farmer Was a General") != null, 10000);

        // Switching away and back must reuse the pages already loaded: the HomeTypeList count
        // taken while Popular is shown must be unchanged once New shows its second-page title
        // again.
        text(page, "Popular").performClick();
        StandIns.await(() -> text(page, "Revenge of the Lost Heiress") != null, 10000);
        int loads = backend.requestCount("/ShortDramaV2.HomeTypeList/index");
        text(page, "New").performClick();
        StandIns.await(() -> text(page, "Heir to the Night Market") != null, 10000);
        assertNotNull(text(page, "The Farmer Was a General"));
        assertEquals(loads, backend.requestCount("/ShortDramaV2.HomeTypeList/index"));
    }

    @Test
    public void moduleListPagesWithTheResponseTitle() {
        // Sampled before the activity exists; the wait below expects two more HomeModuleMore
        // calls, the first page on start and the second triggered by the scroll.
        int pages = backend.requestCount("/ShortDramaV2.HomeModuleMore/index");
        Intent intent = new Intent(app, ModuleListActivity.class).putExtra("module_id", 2).putExtra("module_title", "Recommend");
        ModuleListActivity list = Robolectric.buildActivity(ModuleListActivity.class, intent).setup().get();
        View page = list.getWindow().getDecorView();
        // The intent's title is Recommend, yet the wait looks for Romance Picks, which appears
        // nowhere in the intent, so the screen must take its title from the response.
        StandIns.await(() -> text(page, "Midnight Wolf King") != null && text(page, "Romance Picks") != null, 10000);
        assertNull(text(page, "Fists of the Forgotten Son"));
        ScrollView scroll = find(page, ScrollView.class, v -> true);
        scroll.scrollTo(0, 10000);
        // Robolectric runs no traversal after a scroll, so the pass the framework would make is dispatched here.
        scroll.getViewTreeObserver().dispatchOnGlobalLayout();
        StandIns.await(() -> backend.requestCount("/ShortDramaV2.HomeModuleMore/index") == pages + 2, 10000);
        assertTrue(backend.lastBody("/ShortDramaV2.HomeModuleMore/index").contains("pn=2"));
    }

    @Test
    public void rewardsSignInAndInviteLink() {
        RewardPage rewards = hostFragment(new RewardPage());
        View page = rewards.requireView();
        // The rewards page counts as loaded once both the sign-in button and some text containing
        // data= are shown.
        StandIns.await(() -> text(page, app.getString(R.string.s2_sign_in)) != null
                && text(page, t -> t.contains("data=")) != null, 10000);
        text(page, app.getString(R.string.s2_sign_in)).performClick();
        // Signing in must turn the button into its signed text and mark day 1 with a check mark
        // and a line break.
        StandIns.await(() -> text(page, app.getString(R.string.s2_signed)) != null && text(page, "✓\n1") != null, 10000);
        int calendars = backend.requestCount("/sign/getSignCalendar");
        SmartRefreshLayout pull = find(page, SmartRefreshLayout.class, v -> true);
        pull.autoRefresh();
        // The main looper is advanced by one second so the refresh begun by autoRefresh runs; the
        // wait then needs both a new sign-calendar request and the layout to have left its
        // refreshing state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StandIns.await(() -> backend.requestCount("/sign/getSignCalendar") > calendars && !pull.isRefreshing(), 10000);

        text(page, app.getString(R.string.s2_copy)).performClick();
        String link = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link must start with the backend base URL plus page/share?code= and end with
        // the current app language; the link is the assertion message, so a failure prints it.
        assertTrue(link, link.startsWith(backend.baseUrl() + "page/share?code=") && link.endsWith("&lang=" + AppPrefs.getAppLanguage()));
        text(page, app.getString(R.string.s2_invite_friends)).performClick();
        // The started intent wraps the share intent under EXTRA_INTENT, and its shared text must
        // end with the same link that was copied.
        Intent share = shadowOf(host.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
    }

    @Test
    public void myListEditDeleteThenRecommendations() {
        Map<String, Object> save = new HashMap<>();
        save.put("movie_id", 103);
        save.put("type", 1);
        // Movie 103 is added to the collection through the repository before the page exists,
        // blocking until the call completes, so the page's first load already lists it.
        RepositoryProvider.netCineFunProvideBrowserRepository().requestHomeVideoDetailCollection(save).blockingGet();
        MyListPage myList = hostFragment(new MyListPage());
        View page = myList.requireView();
        StandIns.await(() -> text(page, "Midnight Wolf King") != null, 10000);

        // Manage is found by content description rather than text; clickable then climbs from the
        // title to the nearest view with a click listener, which selects the row.
        described(page, app.getString(R.string.s2_manage)).performClick();
        clickable(text(page, "Midnight Wolf King")).performClick();
        text(page, app.getString(R.string.s2_delete)).performClick();
        // Deleting the only entry must show the empty message and the trending section together,
        // and the last CollectMovie body must carry type=2.
        StandIns.await(() -> text(page, app.getString(R.string.s2_empty_list)) != null
                && text(page, app.getString(R.string.s2_trending)) != null, 10000);
        assertTrue(backend.lastBody("/CollectMovie").contains("type=2"));

        // The history tab of this fresh user must show its own empty message.
        text(page, app.getString(R.string.s2_history)).performClick();
        StandIns.await(() -> text(page, app.getString(R.string.s2_empty_history)) != null, 10000);
    }

    @Test
    public void searchSuggestsFindsKeepsHistoryAndRejectsBlank() {
        HostActivity entry = Robolectric.buildActivity(HostActivity.class).setup().get();
        // HostActivity only forwards: it starts ShortSearchActivity and finishes itself, and the
        // search screen is then built from the very intent it started.
        Intent opened = shadowOf(entry).getNextStartedActivity();
        assertEquals(ShortSearchActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(entry.isFinishing());
        ShortSearchActivity search = Robolectric.buildActivity(ShortSearchActivity.class, opened).setup().get();
        View page = search.getWindow().getDecorView();
        StandIns.await(() -> text(page, "Revenge of the Lost Heiress") != null, 10000);

        EditText input = find(page, EditText.class, v -> true);
        input.setText("wolf");
        // Advancing the looper 300 ms after typing lets the suggestion request go out; the wait
        // expects the matching title shown twice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        StandIns.await(() -> count(page, "Midnight Wolf King") == 2, 10000);
        text(page, app.getString(R.string.text_home_videosearch_search)).performClick();
        // Submitting replaces the default list with results, leaving the title shown once, and the
        // keyword must be stored in the history preference.
        StandIns.await(() -> text(page, "Revenge of the Lost Heiress") == null && count(page, "Midnight Wolf King") == 1, 10000);
        assertTrue(search.getSharedPreferences("s1_short_search", Context.MODE_PRIVATE).getString("history", "").contains("wolf"));

        int searches = backend.requestCount("/ShortDramaV2.Search/index");
        // Two spaces count as blank: submitting must send no Search request, and the screen must
        // show the history entry and the default list again.
        input.setText("  ");
        text(page, app.getString(R.string.text_home_videosearch_search)).performClick();
        StandIns.await(() -> text(page, "wolf") != null && text(page, "Revenge of the Lost Heiress") != null, 10000);
        assertEquals(searches, backend.requestCount("/ShortDramaV2.Search/index"));
    }

    @Test
    public void unreachableServerShowsLoadErrorAndRetryLoads() throws Exception {
        // A port nobody listens on makes the module list show LoadErrorView; after repointing at
        // the backend, the first Button inside that view retries, and the error view must leave
        // the tree once the list loads.
        StandIns.pointAppAtDeadPort();
        Intent intent = new Intent(app, ModuleListActivity.class).putExtra("module_id", 4).putExtra("module_title", "Recommend");
        ModuleListActivity list = Robolectric.buildActivity(ModuleListActivity.class, intent).setup().get();
        View page = list.getWindow().getDecorView();
        StandIns.await(() -> find(page, LoadErrorView.class, v -> true) != null, 10000);

        StandIns.pointAppAtBackend();
        find(find(page, LoadErrorView.class, v -> true), Button.class, v -> true).performClick();
        StandIns.await(() -> text(page, "Fists of the Forgotten Son") != null, 10000);
        assertNull(find(page, LoadErrorView.class, v -> true));
    }

    /**
     * Builds and sets up a new FragmentActivity, stores its controller in host and adds the
     * fragment to the content container with commitNow, so the fragment's view exists on return; a
     * second call replaces host.
     */
    private <F extends Fragment> F hostFragment(F fragment) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Exact, case-sensitive match on the whole text.
     */
    private static TextView text(View root, String value) {
        return text(root, value::equals);
    }

    private static TextView text(View root, Predicate<String> match) {
        // Only views whose isShown is true count, so text under a gone or invisible ancestor is
        // treated as absent; the waits that expect null rely on this.
        return find(root, TextView.class, v -> v.isShown() && match.test(v.getText().toString()));
    }

    private static TextView described(View root, String description) {
        // A null content description is compared as an empty string, so a view without one never
        // matches a non-empty description.
        return find(root, TextView.class, v -> v.isShown() && description.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription()));
    }

    private static int count(View root, String value) {
        // Unlike find this does not stop at the first hit; a matching view is counted once and its
        // own children are not visited.
        if (root instanceof TextView && root.isShown() && value.equals(((TextView) root).getText().toString())) return 1;
        int total = 0;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) total += count(((ViewGroup) root).getChildAt(i), value);
        return total;
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private static <V extends View> V find(View root, Class<V> type, Predicate<V> match) {
        // Pre-order depth-first: the root itself is tested first, then each child subtree in index
        // order, and the first match wins; null means nothing matched anywhere.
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
