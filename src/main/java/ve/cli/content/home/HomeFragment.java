/*
 * Builds the home screen: a bar of channel tabs, and for the selected channel its content by type
 * (popular modules, rankings, filters or a paged grid). Each channel's views, paging and scroll
 * position are saved per channel, so switching back restores them instead of reloading. renderPage
 * builds the views and calls loadChannels, which fills the channel bar; select saves the outgoing
 * channel through saveChannel and then restores or loads the new one. Every loader goes through
 * homeRequest, which may show a disk-cached copy before the network result, and through request,
 * which counts pending calls per contentToken. The counters contentToken, dataGeneration and
 * homeLifecycle are captured by callbacks, which drop their results once a counter has moved on.
 */
package ve.cli.content.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pritafen.carparking.R;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import ve.cli.model.ChannelInfo;
import ve.cli.model.FindOption;
import ve.cli.model.ItemContainer;
import ve.cli.model.PopularPage;
import ve.cli.model.RankTab;
import ve.cli.model.RecommendPage;
import ve.cli.model.VideoItem;
import ve.cli.extra.cachedetail.LoadErrorView;
import ve.cli.util.AppPrefs;
import ve.mod.m12.http.ApiResponse;

/** Channel catalog with each channel owning its cached layout and scroll. */
public class HomeFragment extends BaseFeedFragment {
    /**
     * View references created in renderPage and installChannelLoading; onDestroyView nulls all of
     * them, so callbacks that run later must check them or the lifecycle counter first.
     */
    private LinearLayout header; private LinearLayout channelBar; private ScrollView contentScroll;
    private LinearLayout content; private LinearLayout filterOptions; private LinearLayout filterResults;
    private FrameLayout channelLoading;
    /**
     * searching is set while local search results replace the channel content; it makes
     * saveChannel skip saving and lets select re-enter the same channel. pullingRefresh is true
     * only while refreshChannel runs select.
     */
    private boolean searching, pullingRefresh;
    /**
     * page is the next page the current loader will request. rankId and listId pick the ranking
     * tab and the grid list. contentToken is bumped on every content switch so stale callbacks can
     * tell. cacheRefreshes counts cache-first network refreshes still pending. loading stops grid
     * and recommendation loaders from overlapping. Once mockGrid is set, later grid pages come
     * from the repository's local pages.
     */
    private int page = 1, rankId, listId, refreshOffset, contentToken, cacheRefreshes; private boolean loading, mockGrid;
    /**
     * Ids of the popular modules currently shown; an empty recommendation page counts as an empty
     * channel only when this set is also empty.
     */
    private final Set<Integer> displayedPopularModules = new LinkedHashSet<>();
    /**
     * Selected value per filter axis, in the order the axes were added; an empty string leaves the
     * axis unrestricted. loadFiltered sends every entry as a request parameter.
     */
    private final Map<String, String> filters = new LinkedHashMap<>();
    /**
     * Runnables posted through postForHomeView, mapped to the view they were posted on, so
     * onDestroyView can cancel any that have not run yet.
     */
    private final Map<Runnable, View> homeViewCallbacks = new HashMap<>();
    /**
     * Saved state per channel id, written by saveChannel and read by select; the saved content
     * views still hold native ads, so they are released before the map is cleared.
     */
    private final Map<Integer, ChannelState> channelCache = new HashMap<>();
    /**
     * nextHomeRequestId numbers homeRequest calls. rankingRevision is the ShortDramaCache version
     * the current ranking content was built with. dataGeneration is bumped whenever content is
     * rebuilt from new data, so older non-channel responses are dropped.
     */
    private int nextHomeRequestId; private long rankingRevision, dataGeneration; private TextView filterSummary;
    /**
     * Requests still in flight for each content token; the overlay hides when the current token's
     * count reaches zero, and saveChannel will not save while it is above zero.
     */
    private final Map<Integer, Integer> pendingByToken = new HashMap<>();
    /**
     * Latest request id per cache key; a network response is applied only while its id is still
     * the latest for its key, so a repeated request supersedes an earlier one.
     */
    private final Map<String, Integer> homeRequestIds = new HashMap<>();
    private EditText searchInput; private ChannelInfo active; private LinearLayout popularRecommendations; private LoadMoreView loadMore;
    private LinearLayout continuousGrid;
    /**
     * homeLifecycle is incremented in onDestroyView; closures compare their captured copy with it
     * to ignore work left over from a destroyed view.
     */
    private FrameLayout rankingTabsHost; private int homeLifecycle;
    private ViewTreeObserver.OnScrollChangedListener homeScrollListener; private ViewTreeObserver homeScrollObserver;
    /**
     * Language the content was built in; onResume compares it with the current setting and
     * rebuilds everything when they differ.
     */
    private String homeLanguage;

    /**
     * Builds the view tree into root from top to bottom: a header with the search row and the
     * channel bar, a hidden ranking tab host, a hidden filter summary, then the scroll area. The
     * scroll listener captures homeLifecycle, so a listener left on an old observer does nothing
     * once the view has been recreated. installChannelLoading must run after contentScroll has a
     * parent, because it reparents that parent.
     */
    @Override public void renderPage() {
        homeLanguage = AppPrefs.getAppLanguage();
        header = column(); header.setBackgroundResource(R.drawable.s2_home_header_background);
        header.setBackground(new ZeroMinDrawable(header.getBackground())); header.addView(searchBar());
        HorizontalScrollView tabs = new HorizontalScrollView(requireContext());
        tabs.setHorizontalScrollBarEnabled(false); channelBar = row(); channelBar.setPadding(dp(10), dp(12), dp(10), dp(12));
        tabs.addView(channelBar); header.addView(tabs); root.addView(header);
        rankingTabsHost = new FrameLayout(requireContext());
        rankingTabsHost.setBackgroundColor(0xff101010); rankingTabsHost.setVisibility(View.GONE);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, as in the other layout params of this
        // class.
        root.addView(rankingTabsHost, new LinearLayout.LayoutParams(-1, -2));
        filterSummary = CardBuilder.createTextView(requireContext(),
                requireContext().getString(R.string.s2_all), 16, false, 0xfffc6370);
        filterSummary.setGravity(Gravity.CENTER); filterSummary.setMaxLines(2);
        filterSummary.setEllipsize(TextUtils.TruncateAt.END);
        filterSummary.setPadding(dp(12), dp(10), dp(12), dp(10));
        filterSummary.setVisibility(View.GONE);
        root.addView(filterSummary, new LinearLayout.LayoutParams(-1, -2));
        contentScroll = new ScrollView(requireContext()); contentScroll.setVerticalScrollBarEnabled(false);
        content = column(); contentScroll.addView(content);
        // Height 0 with weight 1 lets the scroll area take whatever height the header and bars
        // leave.
        root.addView(contentScroll, new LinearLayout.LayoutParams(-1, 0, 1));
        homeScrollObserver = contentScroll.getViewTreeObserver();
        int lifecycle = homeLifecycle;
        homeScrollListener = () -> { if (lifecycle == homeLifecycle) updateFilterSummary(); };
        homeScrollObserver.addOnScrollChangedListener(homeScrollListener);
        // Pull-to-refresh on the scroll area reloads only the active channel, through
        // refreshChannel.
        installRefresh(contentScroll, this::refreshChannel); installChannelLoading();
        loadChannels();
        addSubscribe(FindMovieCache.refreshFindMovie(requireContext(), repository, () -> {}));
    }

    /**
     * The status bar inset becomes top padding on the header, so the header background extends
     * under the status bar while its contents sit below it.
     */
    @Override public void onStatusBarInsetChanged(int top) { if (header != null) header.setPadding(0, top, 0, 0); }
    /**
     * Returns the overlay made by installChannelLoading; it is null before renderPage and after
     * onDestroyView.
     */
    @Override public View initialLoadingView() { return channelLoading; }

    /**
     * A language change discards everything: the tokens are bumped so pending responses are
     * ignored, saved channels release their ads, and the channel list is reloaded. Otherwise, if
     * the active channel is a ranking built from an older ShortDramaCache version, its saved state
     * is dropped and it is selected again. active is cleared first because select returns early
     * for the channel that is already active.
     */
    @Override public void onResume() {
        super.onResume();
        // Ads in the visible content are reactivated only while the fragment is not hidden.
        if (!isHidden() && content != null) NativeAdView.setActiveInTree(content, true);
        if (channelBar != null && !Objects.equals(homeLanguage, AppPrefs.getAppLanguage())) {
            homeLanguage = AppPrefs.getAppLanguage(); contentToken++; dataGeneration++; active = null;
            for (ChannelState state : channelCache.values()) NativeAdView.releaseAll(state.content);
            channelCache.clear(); resetHomeContent(); loadChannels(); return;
        }
        if (active == null || !"RANKING".equals(active.type) || rankingRevision == ShortDramaCache.getCacheVersion()) return;
        NativeAdView.releaseAll(content); ChannelInfo selected = active; active = null; channelCache.remove(selected.id); select(selected);
    }

    /**
     * Ads are deactivated before the base class handles the pause.
     */
    @Override public void onPause() {
        if (content != null) NativeAdView.setActiveInTree(content, false);
        super.onPause();
    }

    /**
     * The scroll listener is removed both from the observer captured at creation and from the
     * scroll view's current observer, because the two can be different objects once the first one
     * is no longer alive. Bumping homeLifecycle and dataGeneration turns every pending callback
     * and posted runnable into a no-op.
     */
    @Override public void onDestroyView() {
        if (homeScrollListener != null) {
            if (homeScrollObserver != null && homeScrollObserver.isAlive()) homeScrollObserver.removeOnScrollChangedListener(homeScrollListener);
            if (contentScroll != null) {
                ViewTreeObserver observer = contentScroll.getViewTreeObserver();
                if (observer != homeScrollObserver && observer.isAlive()) observer.removeOnScrollChangedListener(homeScrollListener);
            }
        }
        homeScrollListener = null; homeScrollObserver = null;
        // Pending posted work is removed from the same view it was posted on.
        for (Map.Entry<Runnable, View> entry : homeViewCallbacks.entrySet()) entry.getValue().removeCallbacks(entry.getKey());
        homeViewCallbacks.clear();
        if (content != null) NativeAdView.releaseAll(content);
        for (ChannelState state : channelCache.values()) NativeAdView.releaseAll(state.content);
        // cacheRefreshes is reset here because the network callbacks that would decrement it now
        // fail the lifecycle check and skip the decrement.
        channelCache.clear(); pendingByToken.clear(); homeRequestIds.clear(); dataGeneration++; homeLifecycle++; cacheRefreshes = 0;
        active = null; header = null; channelBar = null; contentScroll = null; content = null;
        filterSummary = null; filterOptions = null; filterResults = null; channelLoading = null;
        rankingTabsHost = null; searchInput = null; continuousGrid = null;
        popularRecommendations = null; loadMore = null; filters.clear(); super.onDestroyView();
    }

    /**
     * Ads stay active only while the fragment is both shown and resumed.
     */
    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (content != null) NativeAdView.setActiveInTree(content, !hidden && isResumed());
    }

    /**
     * Builds the search row and sets searchInput as a side effect; search() reads the query from
     * that field.
     */
    private LinearLayout searchBar() {
        LinearLayout bar = row(); bar.setGravity(Gravity.CENTER_VERTICAL); bar.setPadding(dp(16), dp(20), dp(8), dp(3));
        searchInput = new EditText(requireContext()); searchInput.setTextSize(15); searchInput.setSingleLine(true);
        searchInput.setTextColor(0xffffffff); searchInput.setHintTextColor(0xffddd0c9); searchInput.setHint("");
        searchInput.setCompoundDrawablesWithIntrinsicBounds(new IconDrawable("search", 0xffddd0c9, dp(22)), null, null, null);
        searchInput.setCompoundDrawablePadding(dp(10)); searchInput.setPadding(dp(14), 0, dp(12), 0);
        searchInput.setBackground(CardBuilder.createRoundedBackground(0x667a675e, 28, requireContext()));
        // Zero width with weight 1 lets the field take the row space left beside the 68dp action.
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH); bar.addView(searchInput, new LinearLayout.LayoutParams(0, dp(40), 1));
        TextView action = CardBuilder.createTextView(requireContext(),
                requireContext().getString(R.string.s2_search), 15, false, 0xffffffff);
        action.setGravity(Gravity.CENTER); bar.addView(action, new LinearLayout.LayoutParams(dp(68), dp(40)));
        // The field is not editable; tapping it or the action opens the search page.
        searchInput.setFocusable(false); searchInput.setCursorVisible(false);
        // A single listener serves both the field and the text action.
        android.view.View.OnClickListener openSearch =
                ignored -> startActivity(new android.content.Intent(requireContext(), HostActivity.class));
        searchInput.setOnClickListener(openSearch); action.setOnClickListener(openSearch);
        return bar;
    }

    /**
     * Wraps contentScroll's parent rather than contentScroll itself. The wrapper takes the
     * parent's index and layout params, so its position in the layout is unchanged.
     */
    private void installChannelLoading() {
        // Wraps the scroll area in a frame that also holds the channel loading overlay.
        View scroll = (View) contentScroll.getParent(); ViewGroup board = (ViewGroup) scroll.getParent();
        int index = board.indexOfChild(scroll); ViewGroup.LayoutParams params = scroll.getLayoutParams(); board.removeView(scroll);
        FrameLayout frame = new FrameLayout(requireContext()); frame.addView(scroll,
                new FrameLayout.LayoutParams(-1, -1));
        channelLoading = new FrameLayout(requireContext()); channelLoading.setBackgroundColor(0xff000000);
        // Being clickable, the overlay takes touches while it is visible, so they do not reach the
        // content under it.
        channelLoading.setClickable(true); ProgressBar spinner = new ProgressBar(requireContext());
        spinner.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(0xfffc6370));
        channelLoading.addView(spinner, new FrameLayout.LayoutParams(dp(40), dp(40), Gravity.CENTER));
        channelLoading.setVisibility(View.GONE);
        frame.addView(channelLoading, new FrameLayout.LayoutParams(-1, -1));
        board.addView(frame, index, params);
    }

    /**
     * Network source for the channel list. Each channel in an ok response has its type normalized
     * before the callback sees it; failed or null responses pass through unchanged.
     */
    private Single<ApiResponse<List<ChannelInfo>>> freshHomeChannels() {
        return repository.getS2HomeChannels(new HashMap<>()).map(response -> {
            if (response != null && response.isOk() && response.getResult() != null)
                for (ChannelInfo item : response.getResult()) if (item != null) item.normalizeType();
            return response;
        });
    }

    /**
     * Loads the channel list cache-first, with skipIfUnchanged set, so a network list identical to
     * the cached one does not rebuild the bar. resetUi is false because this callback clears the
     * content itself.
     */
    @SuppressWarnings("unchecked")
    private void loadChannels() {
        homeRequest("channels", new TypeToken<List<ChannelInfo>>() {}.getType(), true, false, true,
                freshHomeChannels(), () -> ShortDramaRepository.loadHomeChannels(requireContext()), (response, fromCache) -> {
            List<ChannelInfo> items = (List<ChannelInfo>) response;
            // Prefetching of the rank lists is posted rather than run inline, and it is skipped if
            // the view is destroyed before it runs.
            postForHomeView(channelBar, () -> ShortDramaCache.prefetchRankLists(
                    requireContext(), repository, items));
            if (items != null) for (ChannelInfo item : items) if (item != null) item.normalizeType();
            // The id of the previously active channel is kept so the same channel can be selected
            // again after the rebuild; it is -1 when no channel was active.
            int previous = active == null ? -1 : active.id; channelBar.removeAllViews();
            // A null list shows an error view whose retry action calls loadChannels again.
            if (items == null) { content.removeAllViews();
                LoadErrorView.attachTo(content, false, this::loadChannels); return; }
            if (items.isEmpty()) { for (ChannelState state : channelCache.values())
                    NativeAdView.releaseAll(state.content);
                channelCache.clear(); active = null; contentToken++; dataGeneration++; resetHomeContent();
                content.addView(emptyView(getString(R.string.s2_empty))); return; }
            // All saved channel states are dropped, so every channel is rebuilt the next time it
            // is selected.
            for (ChannelState state : channelCache.values()) NativeAdView.releaseAll(state.content);
            channelCache.clear(); active = null; dataGeneration++; resetHomeContent();
            channelBar.setOnClickListener(null);
            for (ChannelInfo item : items) {
                // Entries with a non-positive id, no title or an unsupported type get no button.
                // The tag holds the id that select compares to highlight the selected button.
                if (item == null || item.id <= 0 || item.title == null || !supported(item.type)) continue;
                TextView button = CardBuilder.createTextView(requireContext(),
                        LabelLocalizer.localize(requireContext(), item.title), 17, true, 0xffbababa);
                button.setTag(item.id);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, dp(32)); params.rightMargin = dp(22);
                channelBar.addView(button, params); button.setOnClickListener(ignored -> select(item));
            }
            // If every entry was filtered out, the empty view is shown and no channel is selected.
            if (channelBar.getChildCount() == 0) { content.addView(emptyView(
                    requireContext().getString(R.string.s2_empty))); return; }
            // The previously active channel is preferred if it is still in the list; otherwise the
            // first valid entry wins. For example, if channel 5 was active and is still listed, 5
            // is selected; if not, the first entry that passed the checks above is.
            for (ChannelInfo item : items) if (item != null && item.id == previous && item.title != null && supported(item.type)) { select(item); return; }
            for (ChannelInfo item : items) if (item != null && item.id > 0 && item.title != null && supported(item.type)) { select(item); return; }
        });
    }

    /**
     * Switches the visible content to channel. The outgoing channel is saved first; then the new
     * one's saved state is restored, or fresh fields are set up. A saved non-ranking channel is
     * shown as it was, with no request; a new channel or a ranking channel goes on to the loader
     * for its type. The call returns at once if the channel is already active and no search is
     * showing.
     */
    private void select(ChannelInfo channel) {
        if (active == channel && !searching) return;
        saveChannel(); searching = false; active = channel;
        // Ranking tabs belong to ranking channels only; for a ranking channel they are only hidden
        // until showRankings fills them again.
        if (!"RANKING".equals(channel.type)) clearRankingTabs();
        else if (rankingTabsHost != null) rankingTabsHost.setVisibility(View.GONE);
        // Switching channels invalidates responses still in flight for the previous one.
        contentToken++; loading = false;
        // The summary is hidden here; updateFilterSummary shows it again after the scroll position
        // is restored.
        filterSummary.setVisibility(View.GONE);
        ChannelState cached = channelCache.get(channel.id);
        if ("RANKING".equals(channel.type)) {
            // A saved ranking built against an older cache version is released and rebuilt instead
            // of restored.
            if (cached != null && cached.rankingRevision != ShortDramaCache.getCacheVersion()) {
                NativeAdView.releaseAll(cached.content); cached = null;
            }
            rankingRevision = ShortDramaCache.getCacheVersion();
        }
        displayedPopularModules.clear();
        if (cached != null && cached.displayedModules != null) displayedPopularModules.addAll(cached.displayedModules);
        // The outgoing content view is detached but not released, because channelCache may still
        // hold it.
        contentScroll.removeView(content);
        if (cached == null) {
            continuousGrid = null;
            // Fresh state: a grid channel lists the items of the list whose id equals the channel
            // id.
            content = column(); loadMore = null; page = 1; rankId = 0; listId = channel.id; mockGrid = false;
            filterOptions = null; filterResults = null; filters.clear();
        } else {
            continuousGrid = cached.continuousGrid;
            content = cached.content; filterOptions = cached.filterOptions; filterResults = cached.filterResults;
            loadMore = cached.loadMore; page = cached.page;
            rankId = cached.rankId; listId = cached.listId; mockGrid = cached.mockGrid;
            filters.clear(); filters.putAll(cached.filters);
        }
        // Ranking content has no top padding because the ranking tabs sit directly above it.
        content.setPadding(0, "RANKING".equals(channel.type) ? 0 : dp(10), 0, 0);
        // The view is scrolled to the top now; the saved offset is applied by a posted runnable
        // after layout, when the content heights are known.
        contentScroll.addView(content); contentScroll.scrollTo(0, 0);
        // Restore the saved scroll offset after the next layout pass.
        ChannelState restored = cached;
        if (restored != null) postForHomeView(contentScroll, () -> {
            if (active != channel) return;
            contentScroll.scrollTo(0, restored.scrollY);
            updateFilterSummary();
        });
        // Each button is compared with the channel id by its tag; the selected one gets the
        // highlight color and 19sp text, the rest 17sp.
        for (int index = 0; index < channelBar.getChildCount(); index++) {
            TextView button = (TextView) channelBar.getChildAt(index);
            boolean selected = Integer.valueOf(channel.id).equals(button.getTag());
            button.setTextColor(selected ? 0xfffc6370 : 0xffbababa); button.setTextSize(selected ? 19 : 17);
        }
        // Only a saved non-ranking channel returns here, after reactivating its ads. A saved
        // ranking channel is cleared by resetHomeContent and goes through showRankings again;
        // rankId survives, so the same tab is clicked again.
        if (cached != null) { channelLoading.setVisibility(View.GONE);
            if ("RANKING".equals(channel.type)) resetHomeContent();
            else { NativeAdView.setActiveInTree(content, !isHidden() && isResumed()); return; } }
        // Skipped while refreshChannel is running select, so a pull-to-refresh does not start the
        // initial load again.
        if (!pullingRefresh) beginInitialLoad();
        if ("POPULAR".equals(channel.type)) showPopular(channel);
        else if ("RANKING".equals(channel.type)) showRankings(channel);
        else if ("FILTER".equals(channel.type)) showFilters(channel);
        else if ("NEW".equals(channel.type) || "GRID".equals(channel.type)) showGrid(channel);
    }

    /**
     * Saves the active channel only when it can be restored as it is: not while search results are
     * showing, and not while requests for the current token are pending. A channel left
     * half-loaded is therefore reloaded when the user comes back. Sets and maps are copied; views
     * are stored by reference.
     */
    private void saveChannel() {
        if (searching || active == null || pendingByToken.getOrDefault(contentToken, 0) != 0) return;
        ChannelState state = new ChannelState(); state.rankingRevision = rankingRevision; state.content = content;
        state.filterOptions = filterOptions; state.filterResults = filterResults;
        state.continuousGrid = continuousGrid;
        state.loadMore = loadMore; state.page = page;
        state.rankId = rankId; state.listId = listId; state.scrollY = contentScroll.getScrollY(); state.mockGrid = mockGrid;
        state.displayedModules = new java.util.LinkedHashSet<>(displayedPopularModules);
        state.filters = new LinkedHashMap<>(filters);
        channelCache.put(active.id, state);
    }

    /**
     * Loads one page of filtered results into filterResults. With reset, the old results container
     * is replaced by a new one, so callbacks from earlier requests find filterResults != grid and
     * stop. The identity includes the filters sorted by key, giving each filter combination its
     * own cache entry: tab 7 with {genre=drama} gives filter:7:{"genre":"drama"}.
     */
    @SuppressWarnings("unchecked")
    private void loadFiltered(ChannelInfo channel, boolean reset) {
        if (active != channel) return;
        if (reset) { finishMore(); continuousGrid = null;
            if (filterResults != null) { NativeAdView.releaseAll(filterResults); content.removeView(filterResults); }
            filterResults = column(); filterResults.setPadding(0, dp(20), 0, 0); content.addView(filterResults);
            page = 1; }
        int targetPage = reset ? 1 : page;
        Map<String, Object> params = pageParams(targetPage); params.put("tab_id", channel.id); params.putAll(filters);
        LinearLayout grid = filterResults; Map<String, String> filterSnapshot = new HashMap<>(filters);
        String identity = "filter:" + channel.id + ":" + new Gson().toJson(new TreeMap<>(filterSnapshot));
        Type type = new TypeToken<List<VideoItem>>(){}.getType();
        // The disk cache is used only for page 1. resetUi and skipIfUnchanged are off, so a
        // network page always replaces a cached one.
        homeRequest(identity, type, targetPage == 1, false, false,
                repository.getShortDramaFindList(params), () ->
                ShortDramaRepository.filterCatalog(requireContext(), filterSnapshot, targetPage), (response, fromCache) -> {
            List<VideoItem> items = (List<VideoItem>) response;
            if (active != channel || filterResults != grid) return;
            // On failure, an existing load-more footer shows its empty state. Otherwise a retry
            // view is added, and tapping it requests the same page again without reset, so the
            // grid is kept.
            if (items == null) { if (loadMore != null) { loadMore.showEmpty(); return; }
                View retry = retryView(); retry.setOnClickListener(ignored -> {
                    grid.removeView(retry);
                    loadFiltered(channel, false); });
                grid.addView(retry); return; }
            // Page 1 replaces everything in the grid, including a cached copy shown before.
            finishMore(); if (targetPage == 1) { NativeAdView.releaseAll(grid); grid.removeAllViews(); continuousGrid = null; }
            if (items.isEmpty()) { if (targetPage == 1) grid.addView(emptyView(requireContext().getString(R.string.s2_no_results)));
                return; }
            // Later pages are appended to the same grid; an ad slot is added only when the grid is
            // created for page 1.
            if (continuousGrid == null) { continuousGrid = filmGridWithAd(items, 3, targetPage == 1);
                grid.addView(continuousGrid); }
            else CardBuilder.populateFilmGrid(
                    requireContext(), continuousGrid, items, 3, this::open);
            // 20 is the psize sent by pageParams, so a full page means more may follow: 20 items
            // on page 1 offer page 2, while 13 items offer no footer.
            page = targetPage + 1; if (items.size() >= 20) offerMore(grid,
                    () -> loadFiltered(channel, false)); });
    }

    /**
     * Builds one chip row for each filter option that has at least two distinct values, then loads
     * page 1 of the results. Each axis starts unrestricted. Tapping a chip stores its value (empty
     * for an "all" value), restyles only that row and reloads from page 1.
     */
    @SuppressWarnings("unchecked")
    private void showFilters(ChannelInfo channel) {
        Map<String, Object> optionsParams = new HashMap<>(); optionsParams.put("tab_id", channel.id); int token = contentToken;
        optionsParams.remove("tab_id");
        // resetUi is on, so a network result that differs from the cached copy clears the content
        // and the filters, and this callback builds the options again from scratch.
        homeRequest("filterOptions:" + channel.id, new TypeToken<List<FindOption>>() {}.getType(),
                true, true, true, repository.getS2FindOption(optionsParams),
                () -> ShortDramaRepository.loadMovieOptions(requireContext()), (response, cached) -> {
            List<FindOption> options = (List<FindOption>) response;
            if (active != channel || token != contentToken) return;
            filterOptions = column(); filterOptions.setPadding(0, dp(4), 0, dp(8)); content.addView(filterOptions);
            if (options != null) for (FindOption option : options) { if (option == null || option.getData() == null || option.getData().isEmpty()) continue;
                LinkedHashSet<String> values = new LinkedHashSet<>();
                // Values are trimmed and de-duplicated in their original order: [" A", "A", "",
                // "B"] gives {A, B}.
                for (String value : option.getData()) if (value != null && !value.trim().isEmpty()) values.add(value.trim());
                // Skip a filter axis with fewer than two distinct choices.
                if (values.size() <= 1) continue;
                HorizontalScrollView scroll = new HorizontalScrollView(requireContext()); scroll.setHorizontalScrollBarEnabled(false);
                LinearLayout chips = row(); chips.setPadding(dp(9), dp(5), dp(9), dp(5)); scroll.addView(chips); filterOptions.addView(scroll);
                // The axis is registered with an empty value, so it is in filters before any chip
                // is tapped.
                filters.put(option.getName(), "");
                for (String value : values) {
                    TextView chip = CardBuilder.createTextView(requireContext(),
                            LabelLocalizer.localize(requireContext(), value), 16, true, 0xffbababa);
                    chip.setSingleLine(true); chip.setPadding(dp(10), 0, dp(10), 0);
                    // The "all" chip starts selected because every axis starts with an empty
                    // value.
                    styleFilterChip(chip, isAllOption(value));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, dp(32)); params.rightMargin = dp(8); chips.addView(chip, params);
                    chip.setOnClickListener(ignored -> { filters.put(option.getName(), isAllOption(value) ? "" : value);
                        for (int index = 0; index < chips.getChildCount(); index++)
                            styleFilterChip((TextView) chips.getChildAt(index), chips.getChildAt(index) == chip);
                        updateFilterSummary(); loadFiltered(channel, true); });
                } }
            // With no usable axis, the options container is removed and the results are still
            // loaded, with no filters.
            if (filterOptions.getChildCount() == 0) { content.removeView(filterOptions); filterOptions = null; updateFilterSummary(); }
            loadFiltered(channel, true); });
    }

    /**
     * Renders each non-empty module of the popular page as an optional title, its cards in a
     * holder, and optional view-all and refresh chips, then starts the recommendation feed below
     * them. When the base request reports the data as cached, each module list goes through
     * rotate, and that flag is also handed to refreshModule as its rotation fallback.
     */
    private void showPopular(ChannelInfo channel) {
        Map<String, Object> params = new HashMap<>(); params.put("tab_id", channel.id);
        homeRequest("popular:" + channel.id, PopularPage.class, true, true, true, repository.getS2Popular(params),
                () -> ShortDramaRepository.loadPopular(requireContext()), (response, cached) -> {
            PopularPage data = (PopularPage) response;
            if (active != channel) return;
            // The whole content is cleared, including any earlier rendering of a cached copy.
            NativeAdView.releaseAll(content); content.removeAllViews();
            if (data == null || data.modules == null) { View retry = retryView(); retry.setOnClickListener(ignored -> refreshChannel()); content.addView(retry); return; }
            displayedPopularModules.clear();
            // A native ad follows the first displayed module.
            int moduleCount = 0;
            for (PopularPage.Module module : data.modules) { if (module == null || module.list == null || module.list.isEmpty()) continue;
                displayedPopularModules.add(module.id);
                if (module.is_title == 1 && !TextUtils.isEmpty(module.title)) {
                    View title = CardBuilder.createSectionTitle(requireContext(), module.title);
                    if (module.is_more == 1) title.setOnClickListener(ignored -> showModuleList(channel, module));
                    content.addView(title); }
                // Each module's cards sit in their own FrameLayout, so refreshModule can replace
                // that module alone.
                List<VideoItem> items = module.list; if (cached) items = rotate(items); FrameLayout holder = new FrameLayout(requireContext());
                holder.addView(moduleView(module.type, items)); content.addView(holder, new LinearLayout.LayoutParams(-1, -2));
                if (module.is_more == 1 || module.is_change == 1) { LinearLayout actions = row(); actions.setPadding(dp(8), 0, dp(8), 0);
                    TextView more = CardBuilder.createEmptyChip(requireContext(), requireContext().getString(R.string.s2_view_all));
                    TextView refresh = CardBuilder.createEmptyChip(requireContext(), requireContext().getString(R.string.s2_refresh));
                    LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(0, dp(40), 1); actionParams.rightMargin = dp(10);
                    if (module.is_more == 1) actions.addView(more, actionParams); if (module.is_change == 1) actions.addView(refresh, new LinearLayout.LayoutParams(0, dp(40), 1));
                    content.addView(actions); more.setOnClickListener(ignored -> showModuleList(channel, module)); refresh.setOnClickListener(ignored -> refreshModule(channel, module, holder, refresh, cached)); }
                moduleCount++;
                if (moduleCount == 1) addNativeSlot(content); }
            // page is reset so the recommendation feed below the modules starts at page 1.
            page = 1; loadPopularRecommendations(channel); });
    }

    /**
     * Asks the server for new items for one module, excluding the ids already shown, and swaps the
     * holder's content in place. The button stays disabled during the request, which also blocks
     * double taps. If the response is empty and rotateOnFailure is set, the current list is used
     * rotated left by one to three places: 5 items are shifted by 3 ([a,b,c,d,e] becomes
     * [d,e,a,b,c]), and 2 items by 1.
     */
    @SuppressWarnings("unchecked")
    private void refreshModule(ChannelInfo channel, PopularPage.Module module, FrameLayout holder, TextView button, boolean rotateOnFailure) {
        if (!button.isEnabled()) return; button.setEnabled(false); button.setText(requireContext().getString(R.string.s2_loading));
        LinearLayout parent = (LinearLayout) holder.getParent();
        int token = contentToken;
        Map<String, Object> params = new HashMap<>(); params.put("module_id", module.id);
        List<String> excluded = new ArrayList<>();
        for (VideoItem item : module.list) {
            if (item == null || item.getId() <= 0) continue;
            excluded.add(String.valueOf(item.getId()));
        }
        // Ids are joined with commas: items 12 and 15 give "12,15". Null items and ids of 0 or
        // less are left out.
        params.put("not_vod_ids", TextUtils.join(",", excluded));
        Callable<List<VideoItem>> fallback = () -> {
            if (!rotateOnFailure) return null;
            List<VideoItem> rotated = new ArrayList<>(module.list); Collections.rotate(
                    rotated, -Math.min(3, Math.max(1, rotated.size() - 1)));
            return rotated;
        };
        // The call goes straight through request, so module refreshes never use the disk cache,
        // but they still count as pending for the current token.
        request(repository.getS2HomeModuleRefresh(params), fallback, (response, cached) -> {
            List<VideoItem> data = (List<VideoItem>) response;
            // The button is re-enabled before the staleness check, so it never stays disabled
            // after a stale response.
            button.setEnabled(true); button.setText(requireContext().getString(R.string.s2_refresh));
            // The parent check catches content that was rebuilt in the meantime and no longer
            // holds this holder.
            if (active != channel || token != contentToken || holder.getParent() != parent) return;
            if ((data == null || data.isEmpty()) && rotateOnFailure) {
                try {
                    data = fallback.call();
                } catch (Exception ignored) {}
            }
            if (data == null || data.isEmpty()) { message(requireContext().getString(R.string.s2_refresh_error)); return; }
            List<VideoItem> replacement = new ArrayList<>();
            for (VideoItem item : data) if (item != null) replacement.add(item);
            if (replacement.isEmpty()) { message(requireContext().getString(R.string.s2_refresh_error)); return; }
            // The scroll offset is captured before the swap and applied again after the next
            // layout, because the new module view can change the content height.
            int offset = contentScroll.getScrollY(); module.list = replacement; holder.removeAllViews();
            holder.addView(moduleView(module.type, replacement));
            postForHomeView(contentScroll, () -> {
                if (active == channel && token == contentToken) contentScroll.scrollTo(0, offset); }); });
    }

    /**
     * Opens the full list of a module; a module with no title gets a fixed fallback title.
     */
    private void showModuleList(ChannelInfo channel, PopularPage.Module module) {
        Intent intent = new Intent(requireContext(), ModuleListActivity.class);
        intent.putExtra("module_id", module.id);
        intent.putExtra("module_title", TextUtils.isEmpty(module.title) ? "Recommend" : module.title);
        startActivity(intent); }

    /**
     * NEW and GRID channels use a three-column grid starting at page 1.
     */
    private void showGrid(ChannelInfo channel) { loadGridPage(channel, true, 3); }

    /**
     * Loads one page of the list named by listId; the loading flag blocks a second call until this
     * one's callback runs. The cache is used only for page 1, and resetUi is on, so a changed
     * network page 1 clears the content and redraws it.
     */
    @SuppressWarnings("unchecked")
    private void loadGridPage(ChannelInfo channel, boolean reset, int columns) {
        if (loading || active != channel) return; loading = true;
        int target = reset ? 1 : page;
        int token = contentToken;
        Map<String, Object> params = pageParams(target); params.put("id", listId);
        int requestedListId = listId;
        homeRequest("grid:" + channel.id + ":" + requestedListId, new TypeToken<List<VideoItem>>(){}.getType(),
                target == 1, true, false, repository.getS2HomeTypeList(params),
                () -> ShortDramaRepository.loadHomeTypePage(requireContext(), requestedListId, target), (response, cached) -> {
            List<VideoItem> items = (List<VideoItem>) response;
            if (active != channel || token != contentToken) return;
            loading = false;
            // A failure shows the footer's empty state if a footer exists; otherwise a retry view
            // is added that reloads the same page.
            if (items == null) { if (loadMore != null) { loadMore.showEmpty(); return; } View retry = retryView();
                retry.setOnClickListener(ignored -> { content.removeView(retry); loadGridPage(channel, reset, columns); });
                content.addView(retry); return; }
            finishMore();
            // When remote mode is on and page 1 comes back empty, the grid switches to the
            // repository's local pages, and mockGrid keeps every later page on that source.
            if (ShortDramaRepository.isRemoteEnabled() && (mockGrid || items.isEmpty() && target == 1)) {
                mockGrid = true; items = ShortDramaRepository.loadHomeTypePage(requireContext(), requestedListId, target); }
            // A result that the base request reports as cached also sets mockGrid.
            if (cached) mockGrid = true;
            if (items.isEmpty() && target == 1) content.addView(emptyView(requireContext().getString(R.string.s2_empty)));
            if (!items.isEmpty()) {
                if (columns == 2) content.addView(CardBuilder.createTwoColumnList(
                        requireContext(), items, this::open));
                else if (continuousGrid == null) {
                    // The ad slot is inserted only on the first page.
                    continuousGrid = filmGridWithAd(items, columns, target == 1);
                    content.addView(continuousGrid);
                } else CardBuilder.populateFilmGrid(
                        requireContext(), continuousGrid, items, columns, this::open); }
            // A full page of 20 offers the next page; for example, 20 items on page 3 set page to
            // 4 and add a footer.
            page = target + 1; if (items.size() >= 20) offerMore(content,
                    () -> loadGridPage(channel, false, columns)); });
    }

    /**
     * Fetches the ranking tab types, shows them in rankingTabsHost above the scroll area, and
     * clicks one tab to load its list: the tab whose id matches rankId, or else the first tab.
     * Each tab click bumps contentToken, so pages still loading for an earlier tab are discarded.
     */
    private void showRankings(ChannelInfo channel) {
        Map<String, Object> rankConfigParams = new HashMap<>(); rankConfigParams.put("tab_id", channel.id); int token = contentToken;
        homeRequest("rankTypes:" + channel.id, ItemContainer.class, true, true, true,
                repository.getS2RankType(new HashMap<>()),
                () -> ShortDramaRepository.loadRankTypes(requireContext()), (response, cached) -> {
            ItemContainer data = (ItemContainer) response;
            if (active != channel || token != contentToken) return;
            if (data == null || data.getList() == null) { LoadErrorView.attachTo(
                    content, false, () -> { content.removeAllViews(); showRankings(channel); }); return; }
            if (data.getList().isEmpty()) { content.addView(emptyView(getString(R.string.s2_empty))); return; }
            HorizontalScrollView tabs = new HorizontalScrollView(requireContext()); tabs.setHorizontalScrollBarEnabled(false); tabs.setBackgroundColor(0xff101010);
            LinearLayout tabBar = row(); tabBar.setPadding(dp(10), dp(10), dp(10), dp(14)); tabs.addView(tabBar);
            // rankingTabsHost is null once the view is destroyed, so nothing is built then.
            if (rankingTabsHost == null) return; rankingTabsHost.removeAllViews();
            rankingTabsHost.addView(tabs, new FrameLayout.LayoutParams(-1, -2));
            rankingTabsHost.setVisibility(View.VISIBLE);
            // results holds the list of the chosen tab; every tab click clears it.
            LinearLayout results = column(); content.addView(results); TextView first = null;
            java.util.List<RankTab> tabList = new ArrayList<>(data.getList());
            // List.sort is stable, so tabs with the same order keep the server's order: the names
            // New, Hot, Other, Rising become Hot, Rising, New, Other.
            tabList.sort((left, right) -> Integer.compare(
                    rankTabOrder(left.tabName()), rankTabOrder(right.tabName())));
            for (RankTab rankTab : tabList) {
                TextView tab = CardBuilder.createTextView(requireContext(), rankTabTitle(rankTab.tabName()), 16, true, 0xffbababa);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, dp(30)); params.rightMargin = dp(22);
                tabBar.addView(tab, params);
                tab.setOnClickListener(ignored -> {
                    finishMore(); contentToken++; rankId = rankTab.getId();
                    for (int index = 0; index < tabBar.getChildCount(); index++) ((TextView) tabBar.getChildAt(index)).setTextColor(0xffbababa);
                    tab.setTextColor(0xfffc6370); NativeAdView.releaseAll(results); results.removeAllViews(); loadRankPage(channel, results, 1); });
                if (rankTab.getId() == rankId) first = tab; } if (first != null) first.performClick(); else if (tabBar.getChildCount() > 0) tabBar.getChildAt(0).performClick();
        });
    }

    /**
     * Loads one page of the ranking list for rankId into results. Page 1 first shows a spinner
     * placeholder, at least 240dp high, that fills the screen below the header and tabs. Rank
     * numbers run on across pages from (page − 1) × 20 + 1, so page 2 starts at 21.
     */
    @SuppressWarnings("unchecked")
    private void loadRankPage(ChannelInfo channel, LinearLayout results, int targetPage) {
        FrameLayout progressFrame = null;
        if (targetPage == 1) { progressFrame = new FrameLayout(requireContext());
            progressFrame.setTag("s2_rank_loading");
            ProgressBar spinner = new ProgressBar(requireContext());
            spinner.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(0xfffc6370));
            progressFrame.addView(spinner, new FrameLayout.LayoutParams(dp(40), dp(40), Gravity.CENTER));
            // The placeholder fills the space below the header and the ranking tabs.
            int tabsHeight = 0;
            // For example, a 2000px root with a 400px header and 150px tabs gives a 1450px
            // placeholder, unless 240dp is taller.
            if (root != null) tabsHeight = root.getHeight()
                    - (header == null ? 0 : header.getHeight())
                    - (rankingTabsHost == null ? 0 : rankingTabsHost.getHeight());
            results.addView(progressFrame, new LinearLayout.LayoutParams(
                    -1, Math.max(dp(240), tabsHeight))); }
        FrameLayout groupLoading = progressFrame;
        Map<String, Object> params = pageParams(targetPage); params.put("tab_id", channel.id); params.put("id", rankId);
        int targetRank = rankId;
        int token = contentToken;
        // The cache is used only for page 1, and a network page always replaces the cached one.
        homeRequest("rank:" + channel.id + ":" + targetRank, new TypeToken<List<VideoItem>>(){}.getType(),
                targetPage == 1, false, false, repository.getS2RankList(rankPageParams(targetRank, targetPage)),
                () -> ShortDramaRepository.loadRankList(requireContext(), targetRank, targetPage), (response, cached) -> {
            List<VideoItem> items = (List<VideoItem>) response;
            // The rankId check drops pages for a tab that is no longer selected.
            if (active != channel || rankId != targetRank || token != contentToken) return;
            // The spinner is removed only if it is still in results, because a cached delivery
            // followed by a network delivery runs this callback twice.
            if (groupLoading != null && groupLoading.getParent() == results) results.removeView(groupLoading);
            if (items == null) { if (loadMore != null) { loadMore.showEmpty(); return; } View retry = retryView();
                retry.setOnClickListener(ignored -> { results.removeView(retry); loadRankPage(channel, results, targetPage); });
                results.addView(retry); return; }
            finishMore(); if (targetPage == 1) { NativeAdView.releaseAll(results); results.removeAllViews(); }
            if (items.isEmpty()) { if (targetPage == 1) results.addView(emptyView(requireContext().getString(R.string.s2_empty))); return; }
            int start = (targetPage - 1) * 20;
            // A native ad follows the third ranked item.
            for (VideoItem item : items) {
                LinearLayout rankItem = row(); rankItem.setGravity(Gravity.TOP); rankItem.setPadding(dp(10), dp(5), dp(10), dp(8));
                // ++start gives the card its rank number, 1-based across pages.
                rankItem.addView(CardBuilder.createRankCard(requireContext(), item, ++start,
                        () -> open(item)), new LinearLayout.LayoutParams(dp(88), dp(116)));
                LinearLayout meta = column(); meta.setPadding(dp(12), dp(3), 0, 0); rankItem.addView(meta, new LinearLayout.LayoutParams(0, -2, 1));
                TextView name = CardBuilder.createTextView(requireContext(), item.getTitle(), 14, true, 0xffe5e5e5); name.setSingleLine(true); name.setEllipsize(TextUtils.TruncateAt.END); meta.addView(name, new LinearLayout.LayoutParams(-1, -2));
                String category = CardBuilder.firstTag(item); if (category.isEmpty()) category = "Sweet Romance";
                TextView number = CardBuilder.createTextView(requireContext(),
                        LabelLocalizer.localize(requireContext(), category) + " No.1", 13, false, 0xfffc6370); number.setSingleLine(true); number.setEllipsize(TextUtils.TruncateAt.END); number.setPadding(dp(6), dp(2), dp(6), dp(2));
                number.setBackground(CardBuilder.createRoundedBackground(0xff292929, 5, requireContext()));
                LinearLayout.LayoutParams numberParams = new LinearLayout.LayoutParams(-2, -2); numberParams.topMargin = dp(5); meta.addView(number, numberParams);
                TextView blurb = CardBuilder.createTextView(requireContext(), item.getBlurb(), 14, false, 0xffbababa); blurb.setMaxLines(2); blurb.setEllipsize(TextUtils.TruncateAt.END);
                LinearLayout.LayoutParams blurbParams = new LinearLayout.LayoutParams(-1, -2); blurbParams.topMargin = dp(5); meta.addView(blurb, blurbParams);
                rankItem.setOnClickListener(ignored -> open(item)); results.addView(rankItem);
                // Because later pages start counting at 21, start reaches 3 only on page 1, so
                // each list gets at most one ad.
                if (start == 3) addNativeSlot(results); }
            if (items.size() >= 20) offerMore(results, () -> loadRankPage(channel, results, targetPage + 1)); });
    }

    /**
     * Appends the recommendation feed in popularRecommendations, which is created below the
     * popular modules on first use. The fallback returns null, so a failure shows a retry view or
     * the footer's empty state. The receiver check drops results once resetHomeContent has cleared
     * popularRecommendations.
     */
    private void loadPopularRecommendations(ChannelInfo channel) {
        if (loading || active != channel) return; loading = true;
        int target = page; int token = contentToken;
        if (popularRecommendations == null) { popularRecommendations = column(); content.addView(popularRecommendations); }
        LinearLayout receiver = popularRecommendations;
        homeRequest("recommend:" + channel.id, RecommendPage.class, target == 1, false, false,
                repository.getS2MyListRecommend(pageParams(target)), () -> null, (response, cached) -> {
            RecommendPage data = (RecommendPage) response;
            // loading is reset only after the staleness checks pass.
            if (active != channel || token != contentToken || receiver != popularRecommendations) return; loading = false;
            if (data == null || data.list == null) {
                if (loadMore != null) {
                    loadMore.showEmpty();
                    return;
                }
                View retry = retryView();
                retry.setOnClickListener(ignored -> {
                    receiver.removeView(retry);
                    loadPopularRecommendations(channel);
                });
                receiver.addView(retry);
                return;
            }
            finishMore(); if (target == 1) { NativeAdView.releaseAll(receiver); receiver.removeAllViews(); }
            if (!data.list.isEmpty()) {
                // The tag keeps the section title to one per receiver; page 1 clears the receiver,
                // and the title is then added again.
                if (receiver.findViewWithTag("s2_popular_recommend_title") == null) {
                    View recommendTitle = CardBuilder.createSectionTitle(
                            requireContext(), getString(R.string.str_guess_youlike));
                    recommendTitle.setTag("s2_popular_recommend_title");
                    receiver.addView(recommendTitle);
                }
                receiver.addView(CardBuilder.createTwoColumnList(
                        requireContext(), data.list, this::open));
            }
            // An empty first page shows the empty view only when no popular module is on screen
            // either.
            if (target == 1 && data.list.isEmpty() && displayedPopularModules.isEmpty()) receiver.addView(emptyView(getString(R.string.s2_empty)));
            // More pages are offered while the server reports has_more and the last page had
            // items.
            page = target + 1; if (data.has_more && !data.list.isEmpty()) offerMore(receiver,
                    () -> loadPopularRecommendations(channel)); });
    }

    /**
     * HORIZONTAL modules become a horizontally scrolling row of 110dp cards; any other type
     * becomes a film grid with 2 columns for HERO and 3 otherwise.
     */
    private View moduleView(String type, List<VideoItem> items) {
        if ("HORIZONTAL".equals(type)) {
            HorizontalScrollView scroll = new HorizontalScrollView(requireContext()); scroll.setHorizontalScrollBarEnabled(false);
            LinearLayout line = row(); line.setPadding(dp(8), 0, dp(8), dp(16)); for (VideoItem item : items) {
                View card = CardBuilder.createVideoCard(requireContext(), item, 110, 157, true, () -> open(item));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(110), -2); params.rightMargin = dp(10); line.addView(card, params); }
            scroll.addView(line); return scroll;
        }
        return CardBuilder.createFilmGrid(
                requireContext(), items, "HERO".equals(type) ? 2 : 3, this::open);
    }

    /**
     * Adds a full-width ad at the end of container, using the location and size chosen for the
     * active channel.
     */
    private void addNativeSlot(LinearLayout container) {
        container.addView(new NativeAdView(requireActivity(), nativeAdLocation(), 0, useLongVideoDetailAdSize()),
                new LinearLayout.LayoutParams(-1, -2));
    }

    /**
     * Builds the ad location from the active channel, for example home:FILTER:7:Drama for channel
     * 7 titled Drama.
     */
    private String nativeAdLocation() {
        if (active == null) return "home:unknown";
        return "home:" + active.type + ":" + active.id + ":" + active.title;
    }

    /**
     * True for every active channel type except RANKING and FILTER, and false when no channel is
     * active.
     */
    private boolean useLongVideoDetailAdSize() {
        return active != null && !"RANKING".equals(active.type) && !"FILTER".equals(active.type);
    }

    /** Builds a film grid and, when asked, inserts a native ad slot as its third child. */
    private LinearLayout filmGridWithAd(List<VideoItem> items, int type, boolean includeAd) {
        // The ad is inserted only when the grid has at least two children, so index 2 is always a
        // valid position.
        LinearLayout grid = CardBuilder.createFilmGrid(
                requireContext(), items, type, this::open);
        if (includeAd && grid.getChildCount() >= 2)
            grid.addView(new NativeAdView(requireActivity(), nativeAdLocation(),
                            0, useLongVideoDetailAdSize()), 2,
                    new LinearLayout.LayoutParams(-1, -2));
        return grid;
    }

    /**
     * Replaces any existing footer with one that runs loader. It starts locked while a cache-first
     * network refresh is pending, and homeRequest unlocks it when the last refresh finishes.
     */
    private void offerMore(LinearLayout receiver, Runnable loader) {
        finishMore(); loadMore = new LoadMoreView(requireContext(), loader); loadMore.setLocked(cacheRefreshes > 0);
        receiver.addView(loadMore, new LinearLayout.LayoutParams(-1, dp(56))); }
    /**
     * With no active channel, the channel list is loaded again. Otherwise the channel's saved
     * state (and, for a ranking, its cached rank list) is dropped, active is cleared so select
     * does not return early, and the channel is selected again. pullingRefresh is set only for the
     * length of that synchronous call.
     */
    private void refreshChannel() { if (active == null) loadChannels(); else {
            NativeAdView.releaseAll(content);
            if ("RANKING".equals(active.type)) ShortDramaCache.invalidateRankList(active.id);
            channelCache.remove(active.id); ChannelInfo selected = active; active = null; pullingRefresh = true; select(selected); pullingRefresh = false; } }
    /**
     * Removes the current footer from the screen and forgets it, so a later failure adds a retry
     * view instead of a footer state.
     */
    private void finishMore() { if (loadMore != null) { loadMore.removeFromParent(); loadMore = null; } }
    /**
     * pn is the 1-based page number, and psize is the page size of 20 that every "size >= 20"
     * check compares against.
     */
    private Map<String, Object> pageParams(int targetPage) { Map<String, Object> params = new HashMap<>(); params.put("pn", targetPage); params.put("psize", 20); return params; }
    private Map<String, Object> rankPageParams(int id, int targetPage) { Map<String, Object> params = pageParams(targetPage);
        params.put("id", id); return params; }
    /**
     * After trimming and lowercasing in the root locale, the value is compared with a fixed set of
     * words that mean "all"; null is never an "all" value.
     */
    private static boolean isAllOption(String value) { if (value == null) return false; switch (value.trim().toLowerCase(java.util.Locale.ROOT)) {
            case "all": case "todo": case "tout": case "tudo": case "semua": case "tutti": case "الكل": return true; default: return false; } }
    /**
     * Orders a tab by substrings of its lowercased name, checked in this order: hot, collection,
     * rising, new; any other name gets 4. A name containing both "hot" and "new" gets 0.
     */
    private static int rankTabOrder(String tab) { String value = tab == null ? "" : tab.toLowerCase(Locale.US);
        if (value.contains("hot")) return 0; if (value.contains("collection")) return 1;
        if (value.contains("rising")) return 2; if (value.contains("new")) return 3; return 4; }
    /**
     * Orders 0 to 3 map to the localized titles in the same order; order 4 keeps the server's
     * name.
     */
    private String rankTabTitle(String tab) { int order = rankTabOrder(tab);
        return order < 4 ? new String[]{ requireContext().getString(R.string.s2_hot_list),
                requireContext().getString(R.string.s2_collection),
                requireContext().getString(R.string.s2_rising),
                requireContext().getString(R.string.s2_new_drama)}[order] : tab; }
    /**
     * Hides the host and empties it, so stale ranking tabs never show over another channel.
     */
    private void clearRankingTabs() { if (rankingTabsHost == null) return;
        rankingTabsHost.removeAllViews(); rankingTabsHost.setVisibility(View.GONE); }
    /**
     * Rotates left by refreshOffset modulo the size: an offset of 7 over 5 items starts at index
     * 2, giving [c,d,e,a,b]. For an empty list or a zero offset the input list itself is returned.
     */
    private List<VideoItem> rotate(List<VideoItem> source) { if (source.isEmpty() || refreshOffset == 0) return source; int offset = refreshOffset % source.size(); List<VideoItem> rotated = new ArrayList<>(source.size()); rotated.addAll(source.subList(offset, source.size())); rotated.addAll(source.subList(0, offset)); return rotated; }

    private static boolean supported(String type) { return ChannelInfo.isSupportedType(type); }
    /** Shows the selected filters in a bar once the filter options have scrolled out of view. */
    private void updateFilterSummary() {
        // Runs from the scroll listener and from posted work, so it first checks that the fragment
        // still has a view.
        Context context = getContext();
        if (!isAdded() || getView() == null || context == null || filterSummary == null || contentScroll == null) return;
        // For example, if the options block ends at 480px, the summary shows at scrollY 480 and
        // beyond, and is hidden at 479 or while the block has not been measured.
        boolean filterVisible = active != null && "FILTER".equals(active.type)
                && filterOptions != null && filterOptions.getHeight() > 0
                && contentScroll.getScrollY() >= filterOptions.getBottom();
        StringBuilder selected = new StringBuilder();
        // Non-empty values are joined with a middle dot in insertion order: {genre=drama, year=""}
        // shows only the localized "drama", and no selection shows the "all" label.
        for (String value : filters.values()) if (value != null && !value.isEmpty()) {
            if (selected.length() > 0) selected.append(" · ");
            selected.append(LabelLocalizer.localize(context, value));
        }
        filterSummary.setText(selected.length() == 0 ? context.getString(R.string.s2_all) : selected.toString());
        filterSummary.setVisibility(filterVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The parameter active shadows the field of the same name and means only that this chip is
     * selected; unselected chips lose their background.
     */
    private void styleFilterChip(TextView chip, boolean active) {
        chip.setTextColor(active ? 0xfffc6370 : 0xffbababa);
        chip.setBackground(active ? CardBuilder.createRoundedBackground(0xff4a1820, 24, requireContext()) : null);
    }

    /**
     * Replaces the content with local search results, with no network request: titles from
     * FindMovieCache.loadFirstPages that contain the query, ignoring case. An empty query reloads
     * the active channel instead. While searching is set, select will restore any channel,
     * including the active one.
     */
    @SuppressWarnings("unchecked")
    private void search() {
        String query = searchInput.getText().toString().trim(); if (query.isEmpty()) { if (active != null) refreshChannel(); return; }
        // saveChannel must run before searching is set and the token is bumped, because it refuses
        // while searching and checks pending requests under the current token.
        saveChannel(); searching = true; loadMore = null; contentToken++; loading = false; filterResults = null;
        InputMethodManager input = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        input.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        NativeAdView.setActiveInTree(content, false);
        contentScroll.removeView(content); content = column(); contentScroll.addView(content);
        NativeAdView.setActiveInTree(content, !isHidden() && isResumed());
        content.addView(CardBuilder.createSectionTitle(requireContext(),
                requireContext().getString(R.string.s2_results, query)));
        List<VideoItem> results = new ArrayList<>();
        // Matching is a substring test after lowercasing both sides in the US locale; items with
        // no title are skipped.
        for (VideoItem item : (List<VideoItem>) FindMovieCache.loadFirstPages(requireContext()))
            if (item != null && item.getTitle() != null
                    && item.getTitle().toLowerCase(java.util.Locale.US).contains(query.toLowerCase(java.util.Locale.US)))
                results.add(item);
        if (results.isEmpty()) content.addView(emptyView(requireContext().getString(R.string.s2_no_results)));
        else content.addView(CardBuilder.createFilmGrid(requireContext(), results, 3, this::open));
    }

    /** Clears the content area and the state of the loaders that fill it. */
    private void resetHomeContent() {
        NativeAdView.releaseAll(content); content.removeAllViews(); loadMore = null; continuousGrid = null;
        filterOptions = null;
        // rankId and listId are left as they are, so a reloaded ranking channel clicks the same
        // tab again.
        filterResults = null; clearRankingTabs(); popularRecommendations = null; loading = false; page = 1; filters.clear();
        displayedPopularModules.clear();
    }

    /** Counts pending requests per content token and hides the channel loading overlay once the current token has none left. */
    @Override public <T> void request(Single<ApiResponse<T>> source, Callable<T> fallback, ModuleResultCallback<T> callback) {
        // The token is captured when the call is made, so a response counted under an old token
        // never hides the overlay for the current one.
        int token = contentToken;
        pendingByToken.put(token, pendingByToken.getOrDefault(token, 0) + 1);
        super.request(source, fallback, (data, cached) -> {
            // The finally block lowers the count even if the callback throws.
            try { callback.onResult(data, cached); }
            finally {
                // Defaulting to 1 and clamping at 0 keep the count from going negative once
                // onDestroyView has cleared the map.
                int remaining = Math.max(0, pendingByToken.getOrDefault(token, 1) - 1);
                pendingByToken.put(token, remaining);
                if (token == contentToken && remaining == 0 && channelLoading != null)
                    channelLoading.setVisibility(View.GONE);
            }
        });
    }

    /** Serves a cached copy first when allowed, then refreshes it from the network if the request is still current. */
    private <T> void homeRequest(String identity, Type dataType, boolean allowCache, boolean resetUi,
                             boolean skipIfUnchanged, Single<ApiResponse<T>> source,
                             Callable<T> fallback, ModuleResultCallback callback) {
        // When caching is not allowed, or ShortDramaRepository.isRemoteEnabled() is true, this is
        // a plain request with no disk cache, no request ids and no staleness checks besides the
        // callback's own.
        if (!allowCache || ShortDramaRepository.isRemoteEnabled()) { request(source, fallback, callback); return; }
        String language = AppPrefs.getAppLanguage();
        // The cache key pairs the language with the identity, so each language keeps its own copy.
        String key = HomeDataCache.toJsonPair(language, identity); int token = contentToken; int lifecycle = homeLifecycle;
        ChannelInfo scope = active; long revision = dataGeneration;
        int requestId = ++nextHomeRequestId;
        homeRequestIds.put(key, requestId);
        Context appContext = requireContext().getApplicationContext();
        // A cached value that fails validHomeValue is treated as missing.
        Object cached = HomeDataCache.load(appContext, key, dataType); if (!validHomeValue(cached)) cached = null;
        // Every cache-first request counts one pending refresh, even when nothing was cached; the
        // finally block in the network callback takes it back.
        boolean cacheLoaded = cached != null; cacheRefreshes++;
        if (cacheLoaded) {
            if (resetUi) resetHomeContent();
            // A cached copy is delivered with cached=false, so callbacks treat it like fresh data;
            // popular modules, for example, are not rotated.
            callback.onResult(cached, false);
            // showCachedContent is called for every identity except a non-empty cached channel
            // list.
            if (!"channels".equals(identity) || cached instanceof List && ((List<?>) cached).isEmpty()) showCachedContent();
            if (loadMore != null) loadMore.setLocked(true);
        }
        Object snapshot = cached; boolean alreadyLoaded = cacheLoaded;
        request(source, fallback, (data, staleCache) -> {
            try {
            // The network result is dropped if the view was destroyed, the language changed, or a
            // newer request was made for the same key. Except for the channel list, it is also
            // dropped when the content has moved on: the active channel changed (for resetUi
            // requests) or the token changed (otherwise), or dataGeneration was bumped.
            if (lifecycle != homeLifecycle || (!"channels".equals(identity)
                    && (resetUi ? active != scope : token != contentToken))
                    || (!"channels".equals(identity)
                    && revision != dataGeneration)
                    || !Objects.equals(language, AppPrefs.getAppLanguage())
                    || !Integer.valueOf(requestId).equals(homeRequestIds.get(key))) return;
            // An unusable network result leaves a cached copy on screen and adds one retry view,
            // whose tag keeps it from being added twice. With nothing cached, the callback
            // receives null and shows its own error.
            if (!validHomeValue(data)) {
                if (alreadyLoaded) {
                    if (content.findViewWithTag("s2_home_cache_retry") != null) return;
                    View retry = retryView(); retry.setTag("s2_home_cache_retry");
                    retry.setOnClickListener(ignored -> refreshChannel()); content.addView(retry);
                } else callback.onResult(null, staleCache);
                return;
            }
            // Valid data is saved every time, even when it equals the cached copy.
            HomeDataCache.save(appContext, key, data, dataType);
            // Unchanged means the Gson JSON of the cached value equals that of the network value,
            // and the check applies only when a cached copy was shown.
            if (alreadyLoaded && skipIfUnchanged && new Gson().toJson(snapshot).equals(new Gson().toJson(data))) return;
            // resetUi bumps dataGeneration, so other pending non-channel responses from before
            // this reset are dropped.
            if (resetUi) { dataGeneration++; resetHomeContent(); }
            callback.onResult(data, staleCache);
            } finally {
                // The footer unlocks only when the last pending refresh finishes: with two
                // cache-first requests, it stays locked until both have returned.
                if (lifecycle == homeLifecycle && (cacheRefreshes = Math.max(0, cacheRefreshes - 1)) == 0 && loadMore != null) loadMore.setLocked(false);
            }
        });
    }

    /**
     * A PopularPage, RecommendPage or ItemContainer is valid only with a non-null list; any other
     * value only has to be non-null, so an empty list is valid.
     */
    private static boolean validHomeValue(Object value) {
        if (value instanceof PopularPage) return ((PopularPage) value).modules != null;
        if (value instanceof RecommendPage) return ((RecommendPage) value).list != null;
        if (value instanceof ItemContainer) return ((ItemContainer) value).getList() != null;
        return value != null;
    }

    /**
     * Posts work to target's queue and records it so onDestroyView can cancel it; the one-element
     * array lets the runnable refer to itself when it deregisters. The work runs only if the
     * fragment is still attached and in the same view lifecycle.
     */
    private void postForHomeView(View target, Runnable work) {
        int lifecycle = homeLifecycle; Runnable[] ticket = new Runnable[1];
        ticket[0] = () -> { homeViewCallbacks.remove(ticket[0]);
            if (lifecycle == homeLifecycle && isAdded() && getView() != null) work.run(); };
        homeViewCallbacks.put(ticket[0], target); target.post(ticket[0]);
    }

    /** Saved content and paging state of a channel. */
    public static final class ChannelState {
        /**
         * The ShortDramaCache version the saved ranking content was built against; select discards
         * the state if the version has changed since.
         */
        public long rankingRevision;
        public LinearLayout content, filterOptions, filterResults;
        /**
         * scrollY is the saved scroll offset, which select applies after the next layout; page is
         * the next page to request when the channel is restored.
         */
        public LinearLayout continuousGrid; public LoadMoreView loadMore; public int page, rankId, listId, scrollY;
        public boolean mockGrid; public Set<Integer> displayedModules;
        public Map<String, String> filters;
    }
}
