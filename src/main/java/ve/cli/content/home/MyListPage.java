/*
 * Shows a two-tab page: a saved list, paged from the server or read from FindMovieCache when
 * ShortDramaRepository.isRemoteEnabled() is true, and a watch history read from WatchHistoryDao.
 * Both tabs fill the shared saved and episodes maps and then call renderSaved, which rebuilds the
 * rows in userItems. A recommendation grid is requested only when the list tab ends up empty.
 * switchList stores the outgoing tab's views and data in tabCache, and refresh discards that
 * snapshot and reloads. refreshToken, the history flag and the identity of userItems are checked
 * in async callbacks so that responses from an abandoned tab or an older refresh are dropped. Edit
 * mode, toggled from the header, lets the user select rows and delete them through the history
 * DAO, the static mockDeleted set or a server request.
 */
package ve.cli.content.home;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pritafen.carparking.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import ve.cli.model.VideoItem;
import ve.cli.model.VodItem2;
import ve.cli.extra.cachedetail.EmptyStateView;
import ve.cli.database.CollectionStore;
import ve.cli.database.WatchHistoryDao;
import app.cli.adnum.HistoryRecord;
import ve.cli.util.AppPrefs;

/**
 * Builds its whole view tree in code inside renderPage, using the row, column, dp and request
 * helpers inherited from BaseFeedFragment.
 */
public class MyListPage extends BaseFeedFragment {
    // Ids removed while working from the local cache instead of the server.
    private static final Set<Integer> mockDeleted = new HashSet();
    /**
     * A snapshot of one tab, taken by switchList and put back in place when that tab is shown
     * again, so the tab reappears without a reload.
     */
    public static final class TabState {
        public LinearLayout contentLayout;
        public LinearLayout userLayout;
        public LinearLayout recommendationLayout;
        public int scrollY;
        /**
         * These hold copies, so later changes to saved and episodes do not alter the snapshot.
         */
        public LinkedHashMap savedMap;
        public Map episodeMap;
        private TabState() {
        }
    }
    /**
     * Item id to item; iteration order is display order, and putting an id that is already present
     * replaces the item but keeps its first position.
     */
    private final LinkedHashMap<Integer, VideoItem> saved = new LinkedHashMap<>();
    /**
     * Only the history tab fills this; renderSaved passes 0 for missing ids, which hides the
     * episode line in userRow.
     */
    private final Map<Integer, Integer> episodes = new HashMap<>();
    /**
     * Ids checked in edit mode; cleared on every edit toggle, tab switch and refresh.
     */
    private final Set<Integer> selected = new HashSet<>();
    /**
     * Signatures of the collection pages received so far, used to stop paging when the server
     * repeats a page.
     */
    private final Set<String> collectionPages = new HashSet<>();
    /**
     * Keyed by the history flag: false is the list tab and true is the history tab.
     */
    private final Map<Boolean, TabState> tabCache = new HashMap<>();
    private LinearLayout header;
    private LinearLayout editBar;
    private ScrollView scroll;
    private LinearLayout content;
    private LinearLayout userItems;
    private LinearLayout recommendations;
    private TextView settings;
    private boolean history;
    private boolean editing;
    /**
     * True only while the server delete request is pending; the click handlers and refresh check
     * it and do nothing while it is set.
     */
    private boolean deleting;
    private boolean collectionsLoading;
    private boolean recommendationsLoading;
    /**
     * Incremented by refresh and switchList; loadRecommendations captures it so that a late
     * response from an older load is ignored.
     */
    private int refreshToken;
    private List<VideoItem> recommendationCache;
    /**
     * The app language the cache was fetched for; a different language empties the cache before
     * reuse.
     */
    private String recommendationLanguage;
    /**
     * Runs once to build the header, the scroll area and the hidden edit bar, then calls refresh
     * to load the list tab, because history starts false.
     */
    @Override
    public void renderPage() {
        LinearLayout headerLayout = this.row();
        this.header = headerLayout;
        // 16 is Gravity.CENTER_VERTICAL.
        headerLayout.setGravity(16);
        headerLayout.setPadding(this.dp(10), this.dp(35), this.dp(10), this.dp(14));
        headerLayout.setBackgroundResource(R.drawable.s2_home_header_background);
        headerLayout.setBackground(new ZeroMinDrawable(headerLayout.getBackground()));
        // -236688 marks the active tab and -4539718 the inactive one; the tab click handlers swap
        // these two colours.
        TextView listTab = CardBuilder.createTextView(this.requireContext(), this.requireContext().getString(R.string.s2_list), 19.0f, true, -236688);
        TextView historyTab = CardBuilder.createTextView(this.requireContext(), this.requireContext().getString(R.string.s2_history), 19.0f, true, -4539718);
        headerLayout.addView(listTab);
        LinearLayout.LayoutParams historyParams = new LinearLayout.LayoutParams(-2, this.dp(36));
        historyParams.leftMargin = this.dp(25);
        headerLayout.addView(historyTab, historyParams);
        TextView settingsView = CardBuilder.createTextView(this.requireContext(), "", 18.0f, false, -4539718);
        this.settings = settingsView;
        settingsView.setGravity(21);
        // Zero width with weight 1 makes the view take the rest of the row, and gravity 21
        // (CENTER_VERTICAL | RIGHT) pushes its icon or text to the right edge.
        headerLayout.addView(settingsView, new LinearLayout.LayoutParams(0, this.dp(36), 1.0f));
        this.updateManageButton();
        // The toggle is ignored while a delete is pending or when nothing is listed; clearing the
        // selection starts each edit session empty, and renderSaved redraws the rows and shows or
        // hides the edit bar.
        settingsView.setOnClickListener(view -> {
            if (!this.deleting && !this.saved.isEmpty()) {
                this.editing = !this.editing;
                this.selected.clear();
                this.renderSaved();
            }
        });
        this.root.addView(headerLayout);
        this.scroll = new ScrollView(this.requireContext());
        this.content = this.column();
        this.scroll.addView(this.content);
        this.root.addView(this.scroll, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        this.editBar = this.row();
        this.editBar.setBaselineAligned(false);
        this.editBar.setGravity(16);
        this.editBar.setPadding(this.dp(10), this.dp(12), this.dp(10), this.dp(12));
        this.editBar.setBackgroundColor(-15724528);
        // Index 0 selects all, 1 deselects and 2 deletes; only index 2 gets the filled accent
        // background and white text.
        String[] actions = new String[]{
                this.requireContext().getString(R.string.s2_all),
                this.requireContext().getString(R.string.s2_deselect),
                this.requireContext().getString(R.string.s2_delete)
        };
        for (int index = 0; index < actions.length; ++index) {
            TextView actionText = CardBuilder.createTextView(this.requireContext(), actions[index], 13.0f, false, index == 2 ? -1 : -236688);
            actionText.setGravity(17);
            actionText.setSingleLine(false);
            actionText.setMaxLines(2);
            actionText.setEllipsize(TextUtils.TruncateAt.END);
            actionText.setIncludeFontPadding(false);
            actionText.setMinWidth(0);
            actionText.setMinimumWidth(0);
            actionText.setPadding(this.dp(4), 0, this.dp(4), 0);
            GradientDrawable actionBg = CardBuilder.createRoundedBackground(index == 2 ? -236688 : -11921376, 12.0f, this.requireContext());
            actionBg.setStroke(this.dp(1), -236688);
            actionText.setBackground(actionBg);
            LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(0, this.dp(44), 1.0f);
            actionParams.setMargins(this.dp(4), 0, this.dp(4), 0);
            this.editBar.addView(actionText, actionParams);
            // Copied into a local because the lambda needs an effectively final value.
            int finalIndex = index;
            actionText.setOnClickListener(view -> {
                if (this.deleting) {
                    return;
                }
                if (finalIndex == 2) {
                    this.deleteSelected();
                } else {
                    // Both non-delete actions clear first, so "all" becomes exactly the current
                    // keys and "deselect" leaves nothing selected.
                    this.selected.clear();
                    if (finalIndex == 0) {
                        this.selected.addAll(this.saved.keySet());
                    }
                    this.renderSaved();
                }
            });
        }
        // renderSaved sets the visibility from then on, based on editing.
        this.editBar.setVisibility(View.GONE);
        this.root.addView(this.editBar);
        // Pull-to-refresh reloads only the current tab; refresh itself returns early while a
        // delete is pending.
        this.installRefresh(this.scroll, this::refresh);
        listTab.setOnClickListener(view -> {
            if (this.deleting) {
                return;
            }
            this.switchList(false);
            listTab.setTextColor(-236688);
            historyTab.setTextColor(-4539718);
        });
        historyTab.setOnClickListener(view -> {
            if (this.deleting) {
                return;
            }
            this.switchList(true);
            historyTab.setTextColor(-236688);
            listTab.setTextColor(-4539718);
        });
        this.refresh();
    }

    /**
     * Returns early when the requested tab is already showing, so repeated taps keep the current
     * views and scroll position.
     */
    private void switchList(boolean showHistory) {
        if (this.history == showHistory) {
            return;
        }
        // A tab is cached only when no load is running and it has rows or an empty state, so a
        // half-loaded tab is loaded from scratch when revisited.
        if (!this.collectionsLoading && !this.recommendationsLoading && this.userItems.getChildCount() > 0) {
            TabState state = new TabState();
            state.contentLayout = this.content;
            state.userLayout = this.userItems;
            state.recommendationLayout = this.recommendations;
            state.scrollY = this.scroll.getScrollY();
            state.savedMap = new LinkedHashMap(this.saved);
            state.episodeMap = new HashMap(this.episodes);
            this.tabCache.put(this.history, state);
        }
        // Makes pending recommendation responses stale; collection responses are dropped by their
        // own check of history and target.
        ++this.refreshToken;
        this.history = showHistory;
        this.editing = false;
        this.selected.clear();
        this.collectionsLoading = false;
        this.recommendationsLoading = false;
        TabState cached = this.tabCache.get(this.history);
        // Detaches the current content so the other tab's layout can take its place in the
        // ScrollView.
        this.scroll.removeView(this.content);
        // With no snapshot, a fresh column is attached and the tab is loaded through
        // beginInitialLoad and refresh.
        if (cached == null) {
            this.content = this.column();
            this.scroll.addView(this.content);
            this.beginInitialLoad();
            this.refresh();
            return;
        }
        // The cached views are reattached as they are, and the maps are refilled from the snapshot
        // copies.
        this.content = cached.contentLayout;
        this.userItems = cached.userLayout;
        this.recommendations = cached.recommendationLayout;
        this.saved.clear();
        this.saved.putAll(cached.savedMap);
        this.episodes.clear();
        this.episodes.putAll(cached.episodeMap);
        this.scroll.addView(this.content);
        this.updateManageButton();
        this.editBar.setVisibility(View.GONE);
        // Rows are rebuilt so that leaving edit mode removes the selectors; an empty tab keeps its
        // cached empty state and recommendations untouched.
        if (!this.saved.isEmpty()) {
            this.renderSaved();
        }
        // Posting runs the scroll after the reattached content has been laid out, restoring where
        // the user left this tab.
        this.scroll.post(() -> this.scroll.scrollTo(0, cached.scrollY));
    }

    /**
     * Fully reloads the current tab: drops its snapshot, resets edit state and data, and rebuilds
     * the userItems and recommendations columns inside content.
     */
    private void refresh() {
        if (this.deleting) {
            return;
        }
        // Cleared so that loadRecommendations is not blocked by a request that the token bump
        // below has already made stale.
        this.recommendationsLoading = false;
        this.tabCache.remove(this.history);
        ++this.refreshToken;
        this.editing = false;
        this.selected.clear();
        this.saved.clear();
        this.collectionPages.clear();
        this.episodes.clear();
        this.content.removeAllViews();
        this.userItems = this.column();
        this.content.addView(this.userItems);
        this.recommendations = this.column();
        this.content.addView(this.recommendations);
        // With saved empty, this only clears the rows, resets the manage button and hides the edit
        // bar.
        this.renderSaved();
        // History is read synchronously from the DAO; the list tab starts paging at page 1.
        if (this.history) {
            this.showHistory();
            this.finishLocalLoad();
        } else {
            this.collectionsLoading = true;
            this.loadCollections(1, this.userItems);
        }
    }

    /**
     * Loads one page and, on success, recurses with the next page number until a page is empty or
     * repeats; target is the userItems column the load was started for.
     */
    private void loadCollections(int pageNumber, LinearLayout target) {
        // In this branch the local cache replaces paging, and an empty result shows the empty
        // state without requesting recommendations.
        if (ShortDramaRepository.isRemoteEnabled()) {
            this.collectionsLoading = false;
            for (VideoItem item : FindMovieCache.loadFirstPages(this.requireContext())) {
                if (!mockDeleted.contains(item.getId())) {
                    this.saved.put(item.getId(), item);
                }
            }
            this.renderSaved();
            if (this.saved.isEmpty()) {
                this.userItems.addView(this.emptyState(this.requireContext().getString(R.string.s2_empty_list)));
            }
            this.finishLocalLoad();
            return;
        }
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("pn", pageNumber);
        this.request(repository.getVideoCollection(parameters), () -> null, (records, failed) -> {
            // Ignores the response if the user moved to history or a refresh has since replaced
            // userItems, so old pages never land in a new list.
            if (this.history || target != this.userItems) {
                return;
            }
            // Appends a retry view; tapping it removes the view and requests the same page again,
            // so rows from earlier pages stay in place.
            if (failed || records == null) {
                this.collectionsLoading = false;
                View errorView = this.retryView();
                target.addView(errorView);
                errorView.setOnClickListener(view -> {
                    target.removeView(errorView);
                    this.collectionsLoading = true;
                    this.loadCollections(pageNumber, target);
                });
                return;
            }
            // A page whose contents were already seen ends the paging.
            StringBuilder pageKey = new StringBuilder();
            for (VodItem2 record : records) {
                if (record != null) {
                    pageKey.append(record.getNetCineVarType_pid()).append(':').append(record.getNetCineVarId()).append(',');
                }
            }
            // add returns false for a key already seen, e.g. when the server returns page 2's
            // contents again for page 3.
            boolean pagePending = this.collectionPages.add(pageKey.toString());
            for (VodItem2 record : records) {
                // Only pid 5 records are listed; others still count toward the page key above.
                if (record != null && record.getNetCineVarType_pid() == 5) {
                    VideoItem item = this.enrich(new VideoItem(
                            record.getNetCineVarId(),
                            record.getNetCineVarVod_name(),
                            record.getNetCineVarVod_pic()));
                    this.saved.put(item.getId(), item);
                }
            }
            // Renders after each page, so rows appear while later pages are still loading.
            this.renderSaved();
            if (!records.isEmpty() && pagePending) {
                this.loadCollections(pageNumber + 1, target);
            } else {
                this.collectionsLoading = false;
                // Recommendations are requested only when paging has finished with nothing saved.
                if (this.saved.isEmpty()) {
                    this.userItems.addView(this.emptyState(this.requireContext().getString(R.string.s2_empty_list)));
                    this.loadRecommendations();
                }
            }
        });
    }

    /**
     * Scans the first cached pages on every call and returns the cached item itself when its id
     * matches, so its fields replace the server record's; otherwise returns source unchanged.
     */
    private VideoItem enrich(VideoItem source) {
        for (VideoItem cached : FindMovieCache.loadFirstPages(this.requireContext())) {
            if (cached.getId() == source.getId()) {
                return cached;
            }
        }
        return source;
    }

    /**
     * Runs only on the list tab while it is empty, reusing cached recommendations unless the app
     * language has changed since they were fetched.
     */
    private void loadRecommendations() {
        if (this.recommendationsLoading || this.history || !this.saved.isEmpty()) {
            return;
        }
        String currentLanguage = AppPrefs.getAppLanguage();
        if (!Objects.equals(currentLanguage, this.recommendationLanguage)) {
            this.recommendationCache = null;
            this.recommendationLanguage = currentLanguage;
        }
        if (this.recommendationCache != null) {
            this.renderRecommendations();
            return;
        }
        this.recommendationsLoading = true;
        int requestToken = this.refreshToken;
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("pn", 1);
        parameters.put("psize", 20);
        this.request(repository.getS2MyListRecommend(parameters), () -> null, (page, failed) -> {
            // Drops the response after a refresh or tab switch (token changed), on the history
            // tab, or once items exist; refresh and switchList reset the loading flag themselves.
            if (requestToken != this.refreshToken || this.history || !this.saved.isEmpty()) {
                return;
            }
            this.recommendationsLoading = false;
            // On failure a retry view is added; tapping it removes the view and calls
            // loadRecommendations again.
            if (page == null || page.list == null) {
                View retry = this.retryView();
                retry.setOnClickListener(view -> {
                    this.recommendations.removeView(retry);
                    this.loadRecommendations();
                });
                this.recommendations.addView(retry);
                return;
            }
            this.recommendationCache = new ArrayList<>();
            for (VideoItem item : page.list) {
                if (item != null) {
                    this.recommendationCache.add(item);
                }
                // Checked after each add, so the loop stops at 9 non-null items; e.g. if 2 of the
                // first 11 entries are null, exactly those 11 are read.
                if (this.recommendationCache.size() == 9) {
                    break;
                }
            }
            this.renderRecommendations();
        });
    }

    /**
     * Clears and redraws the grid, and updates any empty-state view so it does not fill the
     * viewport while the grid is shown below it.
     */
    private void renderRecommendations() {
        this.recommendations.removeAllViews();
        // An empty non-null cache counts as nothing to show: no title or grid is added.
        boolean watchingNow = this.recommendationCache != null && !this.recommendationCache.isEmpty();
        for (int index = 0; index < this.userItems.getChildCount(); ++index) {
            View child = this.userItems.getChildAt(index);
            if (child instanceof EmptyStateView) {
                ((EmptyStateView) child).setFillViewport(!watchingNow);
            }
        }
        if (!watchingNow) {
            return;
        }
        this.recommendations.addView(CardBuilder.createSectionTitle(this.requireContext(), this.getString(R.string.s2_trending)));
        this.recommendations.addView(CardBuilder.createFilmGrid(
                this.requireContext(), this.recommendationCache, 3, this::open));
    }

    /**
     * Adds each history record of video type 5 once; the containsKey check keeps the first record
     * returned for an id and skips later ones.
     */
    private void showHistory() {
        List<HistoryRecord> records = WatchHistoryDao.getInstance().queryHistory();
        for (HistoryRecord record : records) {
            if (record.getNetCineVarVideoType() != 5 || this.saved.containsKey(record.getNetCineVarId())) {
                continue;
            }
            VideoItem item = this.enrich(new VideoItem(record.getNetCineVarId(), record.getNetCineVarName(), record.getNetCineVarCoverUrl()));
            // Falls back to the record's own description when the cached item has no blurb.
            if (TextUtils.isEmpty(item.getBlurb())) {
                item.setBlurb(record.getNetCineVarVideoDesc());
            }
            this.saved.put(item.getId(), item);
            this.episodes.put(item.getId(), record.getNetCineVarCurrent());
        }
        this.renderSaved();
        if (this.saved.isEmpty()) {
            this.userItems.addView(this.emptyState(this.requireContext().getString(R.string.s2_empty_history)));
        }
    }

    /**
     * Always clears the rows and syncs the header and edit bar before checking saved; callers add
     * an empty state after calling this, because any earlier one would be removed here.
     */
    private void renderSaved() {
        this.userItems.removeAllViews();
        this.updateManageButton();
        this.editBar.setVisibility(this.editing ? View.VISIBLE : View.GONE);
        if (this.saved.isEmpty()) {
            return;
        }
        // Removes recommendations once anything is saved, so the grid only sits under an empty
        // list.
        this.recommendations.removeAllViews();
        for (VideoItem item : this.saved.values()) {
            this.userItems.addView(this.userRow(item, this.episodes.containsKey(item.getId()) ? this.episodes.get(item.getId()) : 0));
        }
    }

    /**
     * In edit mode the button shows cancel text and no icon; otherwise it shows the manage icon
     * and no text, with a matching content description for accessibility.
     */
    private void updateManageButton() {
        this.settings.setText(this.editing ? this.requireContext().getString(R.string.s2_cancel) : "");
        this.settings.setCompoundDrawablesWithIntrinsicBounds(null, null, this.editing ? null : new IconDrawable("manage", -4539718, this.dp(24)), null);
        this.settings.setContentDescription(this.editing
                ? this.requireContext().getString(R.string.s2_cancel_edit)
                : this.requireContext().getString(R.string.s2_manage));
    }

    /**
     * Builds one list row; the card and the row share one action that opens the item normally or
     * toggles its selection in edit mode.
     */
    private View userRow(VideoItem item, int episode) {
        LinearLayout row = this.row();
        row.setGravity(48);
        row.setPadding(this.dp(10), this.dp(8), this.dp(10), this.dp(8));
        Runnable activate = () -> {
            if (this.deleting) {
                return;
            }
            if (!this.editing) {
                this.open(item);
            } else {
                // add returns false when the id is already selected, so a second tap removes it;
                // the full re-render then updates every selector glyph.
                if (!this.selected.add(item.getId())) {
                    this.selected.remove(item.getId());
                }
                this.renderSaved();
            }
        };
        if (this.editing) {
            TextView selector = CardBuilder.createTextView(
                    this.requireContext(),
                    this.selected.contains(item.getId()) ? "\u25cf" : "\u25cb",
                    30.0f,
                    false,
                    -236688);
            selector.setGravity(17);
            // The selector column is given the same 116 height as the card passed below, so the
            // glyph is centred beside the image.
            row.addView(selector, new LinearLayout.LayoutParams(this.dp(36), this.dp(116)));
        }
        View image = CardBuilder.createVideoCard(this.requireContext(), item, 88, 116, false, activate);
        row.addView(image);
        LinearLayout text = this.column();
        text.setPadding(this.dp(11), this.dp(3), 0, 0);
        TextView title = CardBuilder.createTextView(this.requireContext(), item.getTitle(), 14.0f, true, -1);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        text.addView(title, new LinearLayout.LayoutParams(-1, -2));
        String episodeInfo = CardBuilder.firstTag(item);
        // firstTag returns a string; when it is non-empty, the row shows a chip with the localized
        // tag followed by " No.1".
        if (!episodeInfo.isEmpty()) {
            TextView update = CardBuilder.createTagChip(this.requireContext(), LabelLocalizer.localize(this.requireContext(), episodeInfo) + " No.1", false);
            update.setTextColor(-236688);
            update.setTextSize(13.0f);
            LinearLayout.LayoutParams updateParams = new LinearLayout.LayoutParams(-2, -2);
            updateParams.topMargin = this.dp(5);
            text.addView(update, updateParams);
        }
        TextView summary = CardBuilder.createTextView(this.requireContext(), item.getBlurb(), 14.0f, false, -4539718);
        summary.setMaxLines(2);
        summary.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams summaryParams = new LinearLayout.LayoutParams(-1, -2);
        summaryParams.topMargin = this.dp(5);
        text.addView(summary, summaryParams);
        // Shown only for history entries with a positive current episode; list rows pass 0.
        if (episode > 0) {
            text.addView(CardBuilder.createTextView(this.requireContext(), this.requireContext().getString(R.string.s2_episode, episode), 11.0f, false, -4539718));
        }
        row.addView(text, new LinearLayout.LayoutParams(0, -2, 1.0f));
        row.setOnClickListener(view -> activate.run());
        return row;
    }

    /**
     * Deletes the selected ids by one of three routes, then reloads through refresh; with nothing
     * selected it only shows a message.
     */
    private void deleteSelected() {
        if (this.selected.isEmpty()) {
            this.message(this.requireContext().getString(R.string.s2_select_first));
            return;
        }
        // Copied because refresh clears selected before the DAO or server work is finished with
        // the ids.
        Set<Integer> itemsToDelete = new HashSet<>(this.selected);
        // History deletes are local and synchronous, each id removed with video type 5.
        if (this.history) {
            for (int itemId : itemsToDelete) {
                WatchHistoryDao.getInstance().deleteFilmHistory(itemId, 5);
            }
            this.refresh();
            return;
        }
        // In local-cache mode the ids are only remembered in mockDeleted, and the refresh that
        // follows filters them out when it rereads the cache.
        if (ShortDramaRepository.isRemoteEnabled()) {
            mockDeleted.addAll(itemsToDelete);
            this.refresh();
            return;
        }
        // Blocks clicks, tab switches and refresh until the response arrives.
        this.deleting = true;
        Map<String, Object> parameters = new HashMap<>();
        // Ids are joined with commas, e.g. {4, 9} becomes "4,9" or "9,4", since HashSet order is
        // not fixed.
        parameters.put("movie_id", android.text.TextUtils.join(",", itemsToDelete));
        parameters.put("type", 2);
        this.request(repository.requestDelCollectionVideo(parameters), () -> null, (ignored, failed) -> {
            this.deleting = false;
            // On failure the message is shown and the list and selection stay as they are, still
            // in edit mode.
            if (failed) {
                this.message(this.requireContext().getString(R.string.s2_delete_error));
                return;
            }
            // After the server confirms, each id is also removed from the local CollectionStore
            // before the list reloads.
            for (int itemId : itemsToDelete) {
                CollectionStore.getInstance().netCineFundelete(itemId);
            }
            this.refresh();
        });
    }

    /**
     * Builds the empty-state view for the current tab, with an explore chip that calls
     * switchTab(0).
     */
    private View emptyState(String message) {
        EmptyStateView empty = new EmptyStateView(this.requireContext(), message, this.history);
        TextView watchNow = CardBuilder.createEmptyChip(this.requireContext(), this.requireContext().getString(R.string.s2_explore));
        watchNow.setTextColor(-1);
        watchNow.setBackground(CardBuilder.createRoundedBackground(-236688, 6.0f, this.requireContext()));
        LinearLayout.LayoutParams watchParams = new LinearLayout.LayoutParams(this.dp(116), this.dp(40));
        watchParams.topMargin = this.dp(14);
        empty.addView(watchNow, watchParams);
        watchNow.setOnClickListener(view -> this.switchTab(0));
        return empty;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Adds the status bar inset to the same 35 dp top padding that renderPage uses; header is null
     * until renderPage has run, so nothing changes before then.
     */
    @Override
    public void onStatusBarInsetChanged(int topInset) {
        if (this.header != null) {
            this.header.setPadding(this.dp(10), topInset + this.dp(35), this.dp(10), this.dp(14));
        }
    }
}
