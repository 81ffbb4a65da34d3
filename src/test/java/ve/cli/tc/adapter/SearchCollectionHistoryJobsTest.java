/*
 * Drives the search, favourites and watch-history screens under Robolectric against a local
 * BackendServer, checking both what the UI shows and what reaches the server or the local stores.
 * setUp initialises AppContext2, stores a fresh random device id and points the app at the backend
 * before each test. Screens are built with Robolectric, and the tests then reach private view
 * models and bound views by reflection through viewModel, resultsOf and tagged. StandIns.await
 * polls until asynchronous loads settle. The search history, WatchHistoryDao and the backend's
 * request counters outlive a single test, so tests clear them or record a baseline before
 * asserting.
 */
package ve.cli.tc.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityHistoryBinding;
import com.pritafen.carparking.databinding.ActivitySearchVideoBinding;
import com.pritafen.carparking.databinding.DialogSearchHistoryClearBinding;
import com.pritafen.carparking.databinding.ItemMineHistoryBinding;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.MainApplication;
import app.RepositoryProvider;
import app.activities.HistoryActivity;
import app.cli.adnum.HistoryRecord;
import app.text.AppContext2;
import backend.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import testsupport.StandIns;
import ve.cli.content.home.HostActivity;
import ve.cli.database.SyncLockHolder;
import ve.cli.database.WatchHistoryDao;
import ve.cli.extra.cachedetail.ShortSearchActivity;
import ve.cli.extra.cachedetail.VodCacheDetailActivity;
import ve.cli.model.LoginUser;
import ve.cli.tc.utf.CollectionActivity;
import ve.cli.util.AppPrefs;
import ve.cli.viewmodel.SearchViewModel;
import ve.cli.viewmodel.SearchViewModel2;
import ve.mod.base.app.AppContext;
import ve.mod.m12.base.BaseFragment;

/** Short-drama search, movie/TV search, favourites, watch history screen and its store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class SearchCollectionHistoryJobsTest {
    /**
     * Robolectric application, fetched again in every setUp.
     */
    private Application app;
    /**
     * Kept so tests can read per-path request counts and the last request body sent to a path.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext2.init(app);
        // commit() writes synchronously, so the new random id is already stored before any screen
        // or request reads it.
        app.getSharedPreferences("deviceId", Context.MODE_PRIVATE).edit().putString("key", UUID.randomUUID().toString()).commit();
        // Returns the backend handle that later assertions query.
        backend = StandIns.pointAppAtBackend();
    }

    @Test
    public void searchSuggestsHotResultsPagesKeepsAndClearsHistory() {
        // The search ad slot (pos 23) opens once the hot list is in, when ads are on.
        AppPrefs.setAdReward(1);
        // The slot list is swapped for one item with source id 2 and restored in the finally
        // block, so a failure while the screen loads still leaves the shared cacheModel as it was.
        ve.cli.model.AdItem slot = new ve.cli.model.AdItem();
        slot.setNetCineVarAd_source_id(2);
        List<ve.cli.model.AdItem> before = MainApplication.cacheModel.getNetCineVarAd_position_23();
        MainApplication.cacheModel.setNetCineVarAd_position_23(List.of(slot));
        Activity search;
        try {
            search = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
            // Waits up to 10000 ms for exactly 10 hot items; the ad layout is checked only after
            // that.
            StandIns.await(() -> ((SearchViewModel) viewModel(search)).hotSearchItems.size() == 10, 10000);
        } finally {
            MainApplication.cacheModel.setNetCineVarAd_position_23(before);
        }
        // The binding is read after the finally block, once the screen has already consumed the
        // temporary ad list.
        ActivitySearchVideoBinding binding = binding(search);
        SearchViewModel vm = viewModel(search);
        assertEquals(View.VISIBLE, binding.layoutAdView.getVisibility());

        binding.etSearch.setText("thriller");
        // Typing alone triggers suggestions; the test waits until three suggestion words arrive.
        StandIns.await(() -> vm.searchWordItems.size() == 3, 10000);
        assertEquals(View.VISIBLE, tagged(binding, 5).getVisibility());
        assertEquals(app.getString(R.string.text_home_videosearch_search), vm.cancelText.get());
        // Firing the IME search action stores the keyword as the newest history row (index 0) and
        // adds exactly one chip to flSearchHistory.
        binding.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals("thriller", SyncLockHolder.getInstance().queryHistory().get(0).getContent());
        assertEquals(1, binding.flSearchHistory.getChildCount());
        // resultsOf waits until fragment 0 exists, then reads the view model that holds the first
        // result page.
        SearchViewModel2 all = resultsOf(search, 0);
        StandIns.await(() -> all.items.size() == 3, 10000);
        assertTrue(backend.lastBody("/Search").contains("kw=thriller"));
        // Waits for at least two /Search requests, then triggers load-more and expects a body
        // carrying pn=2.
        StandIns.await(() -> backend.requestCount("/Search") >= 2, 10000);
        all.loadMoreCommand.execute();
        StandIns.await(() -> backend.lastBody("/Search").contains("pn=2"), 10000);

        // An empty keyword searches nothing; the button then cancels the page.
        int searches = backend.requestCount("/Search");
        // With the box empty, cancelText switches to text_cannel, which is how the test knows the
        // button now cancels.
        binding.etSearch.setText("");
        StandIns.await(() -> app.getString(R.string.text_cannel).equals(vm.cancelText.get()), 10000);
        tagged(binding, 2).performClick();
        // History still has one row and the request count equals the baseline, so the empty
        // keyword was neither stored nor sent.
        assertEquals(1, SyncLockHolder.getInstance().queryHistory().size());
        assertEquals(searches, backend.requestCount("/Search"));
        // A history chip searches its keyword again.
        binding.flSearchHistory.getChildAt(0).performClick();
        // The chip click sets submittedKeyword and must issue a /Search request beyond the
        // recorded baseline.
        assertEquals("thriller", vm.submittedKeyword.get());
        StandIns.await(() -> backend.requestCount("/Search") > searches, 10000);

        tagged(binding, 4).performClick();
        // bindingIn walks the latest dialog's decor view to find the clear-confirmation binding;
        // confirming must empty both the store and the chip row.
        bindingIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), DialogSearchHistoryClearBinding.class).tvSure.performClick();
        assertEquals(0, SyncLockHolder.getInstance().queryHistory().size());
        assertEquals(0, binding.flSearchHistory.getChildCount());
        tagged(binding, 10).performClick();
        // Waits up to 5000 ms for the activity to start finishing after the tap.
        StandIns.await(search::isFinishing, 5000);
    }

    @Test
    public void clearingTheBoxAfterNoSuggestionsShowsHistoryAgain() {
        // A keyword with no suggestions makes bound view 6 visible; clearing the box must hide it
        // again and turn showHistory back on.
        Activity search = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
        ActivitySearchVideoBinding binding = binding(search);
        SearchViewModel vm = viewModel(search);
        binding.etSearch.setText("zzqx");
        StandIns.await(() -> tagged(binding, 6).getVisibility() == View.VISIBLE, 10000);
        binding.etSearch.setText("");
        StandIns.await(() -> vm.showHistory.get() && tagged(binding, 6).getVisibility() != View.VISIBLE, 10000);
    }

    @Test
    public void collectionEditSelectAllDelete() {
        // collectionOfThree returns only once three grid cells are laid out.
        Activity collection = collectionOfThree();
        RecyclerView grid = collection.findViewById(R.id.recyclerview);
        // The first cell's title is checked, so the grid keeps the order the server returns.
        assertEquals("The CEO's Secret Bride", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // Tapping the first poster must start VodCacheDetailActivity with id 101.
        grid.getChildAt(0).findViewById(R.id.item_img).performClick();
        Intent play = shadowOf(collection).getNextStartedActivity();
        assertEquals(VodCacheDetailActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(101, play.getIntExtra("id", 0));

        // The right icon enters edit mode and shows cl_bottom; tv_add then selects all and flips
        // its own label to text_unall_select.
        collection.findViewById(R.id.collectionRightImage).performClick();
        assertEquals(View.VISIBLE, collection.findViewById(R.id.cl_bottom).getVisibility());
        collection.findViewById(R.id.tv_add).performClick();
        assertEquals(app.getString(R.string.text_unall_select), ((TextView) collection.findViewById(R.id.tv_add)).getText().toString());
        // Deleting everything must show emptyLayout, and a direct repository call confirms that
        // the server list is empty too.
        collection.findViewById(R.id.tv_delete).performClick();
        StandIns.await(() -> collection.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE, 10000);
        assertTrue(RepositoryProvider.netCineFunProvideBrowserRepository().getVideoCollection(new HashMap<>()).blockingGet().getResult().isEmpty());
    }

    @Test
    public void pullToRefreshDropsTheOldPostersWhileTheRequestIsPending() throws Exception {
        // The grid already shows three cells before the refresh begins.
        Activity collection = collectionOfThree();
        RecyclerView grid = collection.findViewById(R.id.recyclerview);
        // the server goes quiet, so the refresh stays pending
        StandIns.pointAppAtDeadPort();
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) collection.findViewById(R.id.refresh_layout)).autoRefresh();
        // The adapter must drop to zero items while the request is still unanswered.
        StandIns.await(() -> grid.getAdapter().getItemCount() == 0, 10000);
        // Idling the main looper for 100 ms lets the RecyclerView lay out again, so its child
        // count reflects the empty adapter.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, grid.getChildCount());
    }

    /** A signed-in user's favourites screen showing three favourites. */
    private Activity collectionOfThree() {
        // A newly registered user starts with no favourites, so the grid ends up holding exactly
        // the three ids sent below.
        signedIn();
        Map<String, Object> add = new HashMap<>();
        // Three ids go as one comma-separated movie_id value with type 1.
        add.put("movie_id", "201,301,101");
        add.put("type", 1);
        // blockingGet waits for the server's answer, so the favourites exist before the screen
        // asks for them.
        RepositoryProvider.netCineFunProvideBrowserRepository().requestDelCollectionVideo(add).blockingGet();
        Activity collection = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView grid = collection.findViewById(R.id.recyclerview);
        // Waits for three laid-out cells, not just three adapter items.
        StandIns.await(() -> grid.getChildCount() == 3, 10000);
        return collection;
    }

    @Test
    public void historyListsOpensSelectsAndDeletes() {
        // The DAO is a singleton shared across tests, so it is emptied first.
        WatchHistoryDao.getInstance().clearHistory();
        // Movie 102 has the later time (2000 vs 1000), so it lists first; its collection id is
        // 102*1000+3 = 102003.
        watched(101, 0, 1000);
        watched(102, 3, 2000);
        Activity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ActivityHistoryBinding binding = binding(history);
        StandIns.await(() -> binding.rvList.getChildCount() == 2, 10000);

        binding.rvList.getChildAt(0).performClick();
        Intent play = shadowOf(history).getNextStartedActivityForResult().intent;
        assertEquals(VodCacheDetailActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(102, play.getIntExtra("id", 0));
        assertEquals(102003, play.getIntExtra("collection_id", 0));

        // The right action-bar icon enters select mode; checking the first row (102) and tapping
        // bound view 5 deletes it, leaving only 101.
        binding.actionbar.layoutActionbarRightIcon.performClick();
        ItemMineHistoryBinding first = DataBindingUtil.getBinding(binding.rvList.getChildAt(0));
        first.layoutCheck.performClick();
        tagged(binding, 5).performClick();
        List<HistoryRecord> left = WatchHistoryDao.getInstance().queryHistory();
        assertEquals(1, left.size());
        assertEquals(101, left.get(0).getNetCineVarId());
    }

    @Test
    public void historyStoreKeepsFiftyNewestOneRowPerEpisode() {
        WatchHistoryDao dao = WatchHistoryDao.getInstance();
        dao.clearHistory();
        // Times 1..51 give 51 titles; the cap drops the oldest, 1001, so row 0 is 1051 and row 49
        // is 1002.
        for (int i = 1; i <= 51; i++) watched(1000 + i, 0, i);
        List<HistoryRecord> rows = dao.queryHistory();
        assertEquals(50, rows.size());
        assertEquals(1051, rows.get(0).getNetCineVarId());
        assertEquals(1002, rows.get(49).getNetCineVarId());

        // 1010 is already stored (time 10); rewatching episode 0 and then episode 1 moves it to
        // the top without growing the list past 50.
        watched(1010, 0, 100);
        watched(1010, 1, 101);
        rows = dao.queryHistory();
        assertEquals(50, rows.size());
        assertEquals(1010, rows.get(0).getNetCineVarId());
        // The title list keeps one row per title, showing the latest episode (1), while
        // queryItemHistory keeps one row per episode (2 rows).
        assertEquals(1, rows.get(0).getNetCineVarCurrent());
        assertEquals(2, dao.queryItemHistory(1010).size());
        // Every row carries the helper's fixed 45000 ms position.
        assertEquals(45000, dao.queryItemHistory(1010).get(0).getNetCineVarContentPosition());
    }

    // ---- helpers ----

    /** A history row as the episode player writes it on pause. */
    private static void watched(int id, int episode, long time) {
        // Each call writes one row for an id and episode with the given update time, which sets
        // the ordering.
        HistoryRecord record = new HistoryRecord();
        record.setNetCineVarId(id);
        record.setNetCineVarName("Film " + id);
        record.setNetCineVarVideoType(5);
        record.setNetCineVarUpdateTime(time);
        record.setNetCineVarCurrent(episode);
        // Collection id is id*1000+episode, for example 102 and 3 give 102003.
        record.setNetCineVarCollection(id * 1000 + episode);
        // A fixed position of 45000 out of 60000 ms.
        record.setNetCineVarContentPosition(45000);
        record.setNetCineVarDuration(60000);
        WatchHistoryDao.getInstance().insertHistory(record);
    }

    private static void signedIn() {
        Map<String, Object> form = new HashMap<>();
        // An 8-character random suffix makes each call register a new account, so its favourites
        // start empty.
        form.put("account", "col" + UUID.randomUUID().toString().substring(0, 8));
        form.put("password", "secret1");
        LoginUser user = RepositoryProvider.netCineFunProvideBrowserRepository().getRegieterUserAndAutoLogin(form).blockingGet().getResult();
        // The token and login state 1 must both be set for the screens to act as signed in.
        AppPrefs.setToken(user.getNetCineVarToken());
        AppPrefs.setLoginState(1);
    }

    private static SearchViewModel2 resultsOf(Activity search, int page) {
        // Waits until the fragment at index page exists, then reads the private
        // netCineVarviewModel field declared on BaseFragment.
        StandIns.await(() -> ((FragmentActivity) search).getSupportFragmentManager().getFragments().size() > page, 10000);
        return field(BaseFragment.class, ((FragmentActivity) search).getSupportFragmentManager().getFragments().get(page), "netCineVarviewModel");
    }

    @SuppressWarnings("unchecked")
    private static <T> T viewModel(Activity activity) {
        // Reads the private viewModel field declared on app.BaseActivity; the caller's target type
        // decides the cast.
        return field(app.BaseActivity.class, activity, "viewModel");
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Class<?> owner, Object target, String name) {
        try {
            // getDeclaredField searches only owner itself, so owner must be the class that
            // declares the field, not a subclass.
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(target);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an AssertionError, so the test fails instead of
            // passing a null along.
            throw new AssertionError(e);
        }
    }

    private static <T extends ViewDataBinding> T binding(Activity activity) {
        // The layout's root is the first child of android.R.id.content, which is where data
        // binding attached.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindingIn(View view, Class<T> type) {
        // Depth-first search that returns the first binding of the requested type, or null when
        // none exists under view.
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (type.isInstance(binding)) return (T) binding;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = bindingIn(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view bound from tag binding_n (its Impl field mboundViewN). */
    private static View tagged(ViewDataBinding binding, int n) {
        // binding.getClass() is the generated runtime class, which is where the mboundView fields
        // are declared.
        return field(binding.getClass(), binding, "mboundView" + n);
    }
}
