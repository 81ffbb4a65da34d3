/*
 * Builds a search screen in code with three parts: a header holding a back arrow, a text input and
 * a search button; a strip for typed-ahead suggestions; and a scrolling list. The list shows saved
 * history and a hot list in the home state, or paged results after a query. Typing is debounced
 * for 300 ms before suggestions are fetched. Submitting a keyword records it in a history of at
 * most 20 entries, stored as JSON in shared preferences, then loads page 1 and each further page
 * as scrolling reaches the bottom. The counters searchToken and historyToken are bumped on each
 * reset so that responses from older requests are ignored.
 */
package ve.cli.extra.cachedetail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pritafen.carparking.R;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;

import ve.cli.model.VideoItem;
import ve.cli.model.RecommendPage;
import app.RepositoryProvider;
import ve.cli.api.CineRepository;
import ve.mod.m12.http.ApiResponse;
import rx.RxTransformers;
import remote.SearchApi;
import image.ImageLoader2;

public class ShortSearchActivity extends AppCompatActivity {
    /**
     * Every request subscription is added here and cleared in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Bound to the main looper, so the debounced suggestion fetch runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept most-recent-first and trimmed to 20 entries both on load and on each submit.
     */
    private final List<String> history = new ArrayList<>();

    private CineRepository repository;
    private EditText searchInput;
    private LinearLayout historyLayout;
    private LinearLayout resultsLayout;
    private ScrollView scrollView;
    private View footerView;
    /**
     * Only the latest suggestion request, so cancelPendingSearch can dispose it on its own.
     */
    private Disposable searchDisposable;
    private Runnable pendingSearch;
    /**
     * Raised while the code itself calls setText, so the text watcher does not schedule a
     * suggestion fetch for that change.
     */
    private boolean ignoreTextChange;
    /**
     * Together with hasMore, gates loadNextPage so that only one page request runs at a time and
     * paging stops after the last page.
     */
    private boolean pageLoading;
    private boolean hasMore;
    // Incremented to invalidate responses of outdated requests
    private int searchToken;
    /**
     * Captured when suggestions are scheduled; showHistorySuggestions drops a response whose
     * captured value no longer matches.
     */
    private int historyToken;
    /**
     * One-based; after page n loads successfully it becomes n + 1, and it is left unchanged on
     * failure so a retry asks for the same page.
     */
    private int nextPage = 1;
    /**
     * Empty means the home state; back handling and scroll paging both check it.
     */
    private String query = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        Window window = getWindow();
        window.setStatusBarColor(0xff101010);
        window.setNavigationBarColor(0xff101010);

        repository = RepositoryProvider.netCineFunProvideBrowserRepository();

        LinearLayout root = createVerticalLayout();
        root.setBackgroundColor(0xff101010);

        LinearLayout header = new LinearLayout(this);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = createTextView("‹");
        back.setTextSize(30);
        back.setContentDescription(getString(R.string.short_search_back));
        header.addView(back, new LinearLayout.LayoutParams(dp(40), dp(52)));
        back.setOnClickListener(v -> onBackClick(v));

        searchInput = new EditText(this);
        searchInput.setSingleLine(true);
        searchInput.setTextColor(Color.WHITE);
        searchInput.setHintTextColor(0xffaaaaaa);
        searchInput.setHint(R.string.text_home_videosearch_search);
        searchInput.setTextSize(16);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        header.addView(searchInput, new LinearLayout.LayoutParams(0, dp(52), 1));

        TextView searchButton = createTextView(getString(R.string.text_home_videosearch_search));
        header.addView(searchButton);
        searchButton.setOnClickListener(v -> onSearchClick(v));
        root.addView(header);

        historyLayout = createVerticalLayout();
        root.addView(historyLayout);

        scrollView = new ScrollView(this);
        resultsLayout = createVerticalLayout();
        scrollView.addView(resultsLayout);
        // Width -1 matches the parent, and height 0 with weight 1 lets the scroll view take all
        // height left below the header and suggestion strip.
        root.addView(scrollView, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);

        searchInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text is trimmed before scheduling, so whitespace-only input returns to the home
                // view.
                if (!ignoreTextChange) scheduleSearch(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));

        try {
            String saved = getSharedPreferences("s1_short_search", MODE_PRIVATE)
                    .getString("history", "[]");
            JSONArray items = new JSONArray(saved);
            // Reads at most 20 entries; if parsing throws, any entries already read are kept and
            // the rest are skipped.
            for (int i = 0; i < items.length() && i < 20; i++) {
                history.add(items.getString(i));
            }
        } catch (JSONException ignored) {
        }
        // Draws the initial home view, which needs the history loaded above.
        resetToHome();
    }

    /**
     * Bumps searchToken so that any in-flight page or hot-list response is discarded. It then
     * redraws the history block, with a clear button, only when history is non-empty. A hot
     * heading and a fresh container follow, and that container is filled asynchronously under the
     * new token.
     */
    private void resetToHome() {
        searchToken++;
        query = "";
        pageLoading = false;
        hasMore = false;
        resultsLayout.removeAllViews();
        footerView = null;
        if (!history.isEmpty()) {
            TextView historyText = createTextView(getString(R.string.text_home_videosearch_search_history));
            resultsLayout.addView(historyText);
            TextView clearButton = createTextView(getString(R.string.short_search_clear_history));
            resultsLayout.addView(clearButton);
            clearButton.setOnClickListener(v -> clearHistory(v));
            for (String value : history) {
                TextView view = createTextView(value);
                view.setOnClickListener(v -> onHistoryItemClick(value, v));
                resultsLayout.addView(view);
            }
        }
        resultsLayout.addView(createTextView(getString(R.string.text_home_videosearch_search_hot)));
        LinearLayout suggestions = createVerticalLayout();
        resultsLayout.addView(suggestions);
        loadSuggestions(suggestions, searchToken);
    }

    /**
     * An empty keyword after trimming goes back home. Otherwise the method cancels pending
     * suggestions, starts a new token, and resets paging to page 1 with hasMore set.
     */
    private void submitSearch(String value) {
        String keyword = value.trim();
        if (keyword.isEmpty()) {
            cancelPendingSearch();
            resetToHome();
            return;
        }
        cancelPendingSearch();
        searchToken++;
        query = keyword;
        nextPage = 1;
        pageLoading = false;
        hasMore = true;
        // Suppresses the watcher so that writing the keyword back into the input does not schedule
        // a suggestion fetch that would reopen the strip.
        ignoreTextChange = true;
        searchInput.setText(keyword);
        searchInput.setSelection(keyword.length());
        ignoreTextChange = false;
        // Removing the keyword before inserting it moves a repeat to the front instead of
        // duplicating it: history [a, b, c] searched for b becomes [b, a, c].
        history.remove(keyword);
        history.add(0, keyword);
        while (history.size() > 20) history.remove(history.size() - 1);
        saveHistory();
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard so the results are visible.
        manager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        resultsLayout.removeAllViews();
        footerView = null;
        scrollView.scrollTo(0, 0);
        // Runs after the list has been cleared and scrolled to the top, so page 1 starts from an
        // empty list.
        loadNextPage();
    }

    private void scheduleSearch(String value) {
        // The cancel bumps historyToken first, so the token captured below is newer than that of
        // every earlier scheduled fetch.
        cancelPendingSearch();
        if (value.isEmpty()) {
            resetToHome();
            return;
        }
        int token = historyToken;
        // Stored in a field so the next keystroke or a reset can remove it before the delay
        // expires.
        pendingSearch = () -> fetchSuggestions(value, token);
        // Debounce typing before requesting suggestions
        handler.postDelayed(pendingSearch, 300);
    }

    private TextView createTextView(String value) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setPadding(dp(12), dp(10), dp(12), dp(10));
        return view;
    }

    /**
     * Invalidates outstanding suggestions in four steps: it bumps historyToken, removes the
     * debounced runnable, disposes the live suggestion request and empties the suggestion strip.
     */
    private void cancelPendingSearch() {
        historyToken++;
        if (pendingSearch != null) handler.removeCallbacks(pendingSearch);
        if (searchDisposable != null) searchDisposable.dispose();
        historyLayout.removeAllViews();
    }

    /**
     * Errors are swallowed, so a failed suggestion fetch just leaves the strip empty.
     */
    private void fetchSuggestions(String keyword, int token) {
        searchDisposable = SearchApi.suggest(repository, keyword)
                .compose(RxTransformers::applySchedulers)
                .subscribe(response -> showHistorySuggestions(token, response), throwable -> {
                });
        disposables.add(searchDisposable);
    }

    private void showHistorySuggestions(int token, ApiResponse<List<String>> response) throws Exception {
        // Drops the response when a newer keystroke or a reset has bumped historyToken, when the
        // activity is finishing, or when the response is not ok or is empty.
        if (token != historyToken || isFinishing() || !response.isOk() || response.getResult() == null) {
            return;
        }
        // At most five suggestions are shown
        for (String value : response.getResult()) {
            TextView view = createTextView(value);
            view.setOnClickListener(v -> onSuggestionClick(value, v));
            historyLayout.addView(view);
            // The count starts at zero because cancelPendingSearch empties this layout before each
            // fetch is scheduled.
            if (historyLayout.getChildCount() == 5) return;
        }
    }

    /**
     * Shows a spinner until the hot list arrives; the token ties the response to the home view
     * that requested it.
     */
    private void loadSuggestions(LinearLayout target, int token) {
        target.removeAllViews();
        ProgressBar loading = new ProgressBar(this);
        target.addView(loading);
        executeRequest(SearchApi.hotList(repository), response -> showSuggestions(token, target, response));
    }

    private void loadNextPage() {
        // Returns early when a page is already loading or the last page has been reached.
        if (pageLoading || !hasMore) return;
        pageLoading = true;
        // Token, page and keyword are captured now, so the response is applied only if no newer
        // search or reset has happened in between.
        int token = searchToken;
        int page = nextPage;
        String keyword = query;
        // Replaces any existing footer, such as an earlier error view, with a loading label.
        if (footerView != null) resultsLayout.removeView(footerView);
        footerView = createTextView(getString(R.string.short_search_loading));
        resultsLayout.addView(footerView);
        executeRequest(SearchApi.search(repository, keyword, page), response -> showSearchPage(token, page, response));
    }

    private void retryLoadSuggestions(LinearLayout target, int token) {
        loadSuggestions(target, token);
    }

    private void showSuggestions(int token, LinearLayout target, List<VideoItem> response) {
        // A newer search or reset has replaced this home view, so its hot list is ignored.
        if (token != searchToken) return;
        target.removeAllViews();
        // Null means the request failed or was not ok, as mapped by executeRequest; the retry
        // reloads into the same container under the same token.
        if (response == null) {
            showLoadingThenRun(target, () -> retryLoadSuggestions(target, token));
            return;
        }
        if (response.isEmpty()) {
            target.addView(new EmptyStateView(this, getString(R.string.text_home_videosearch_search_empty), false));
        } else for (VideoItem item : response) {
            // Null entries are skipped.
            if (item != null) target.addView(createVideoItem(item));
        }
    }

    private void showSearchPage(int token, int page, RecommendPage response) {
        // Ignores pages from a superseded search.
        if (token != searchToken) return;
        pageLoading = false;
        if (footerView != null) {
            resultsLayout.removeView(footerView);
            footerView = null;
        }
        // A failure clears hasMore so scrolling does not keep re-requesting. The error footer is
        // told whether this was a follow-up page, and a click on it retries.
        if (response == null || response.list == null) {
            hasMore = false;
            footerView = new LoadErrorView(this, page > 1);
            resultsLayout.addView(footerView);
            footerView.setOnClickListener(this::onRetryLoadMore);
            return;
        }
        for (VideoItem item : response.list) if (item != null) resultsLayout.addView(createVideoItem(item));
        // An empty state is shown only for an empty first page; an empty later page just ends
        // paging.
        if (page == 1 && response.list.isEmpty()) resultsLayout.addView(new EmptyStateView(this, getString(R.string.text_home_videosearch_search_empty)));
        nextPage = page + 1;
        // Paging continues only when the server reports more and this page was non-empty; for
        // example, page 3 returning an empty list with has_more true still stops paging.
        hasMore = response.has_more && !response.list.isEmpty();
    }

    private void onRetryLoadMore(View view) {
        // Failure cleared hasMore, so it is set again. nextPage was not advanced, so the same page
        // is requested, and loadNextPage removes the error footer.
        hasMore = true;
        loadNextPage();
    }

    private void showLoadingThenRun(LinearLayout target, Runnable retry) {
        // Passes the container and the retry action to LoadErrorView.attachTo.
        LoadErrorView.attachTo(target, false, retry);
    }

    private View createVideoItem(VideoItem item) {
        LinearLayout row = new LinearLayout(this);
        row.setPadding(dp(12), dp(6), dp(12), dp(6));
        ImageView cover = new ImageView(this);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(cover, new LinearLayout.LayoutParams(dp(82), dp(115)));
        // The default image is set first so the cover is not blank when there is no URL or while
        // loading is pending.
        cover.setImageResource(R.drawable.ic_video_default);
        if (!TextUtils.isEmpty(item.getCover())) {
            ImageLoader2.load(this, item.getCover(), R.drawable.ic_video_default, R.drawable.ic_video_default, cover, false);
        }
        LinearLayout info = createVerticalLayout();
        row.addView(info, new LinearLayout.LayoutParams(0, -2, 1));
        TextView title = createTextView(item.getTitle());
        title.setMaxLines(2);
        info.addView(title);
        if (item.getTags() != null && !item.getTags().isEmpty()) {
            // Tags are shown on one line separated by " · ".
            info.addView(createTextView(TextUtils.join(" · ", item.getTags())));
        }
        row.setOnClickListener(v -> openVideo(item, v));
        return row;
    }

    private void openVideo(VideoItem item, View view) {
        Intent intent = new Intent(this, VodCacheDetailActivity.class);
        // The detail screen receives the item id under the extra key "id".
        intent.putExtra("id", item.getId());
        startActivity(intent);
    }

    private void onHistoryItemClick(String keyword, View view) {
        submitSearch(keyword);
    }

    private void clearHistory(View view) {
        history.clear();
        // Persists the empty list before redrawing the home view without the history block.
        saveHistory();
        resetToHome();
    }

    @Override
    public void onBackPressed() {
        // Inside a search, back returns to the home view instead of leaving. Only when query is
        // empty, including while text is typed but not submitted, does the default back handling
        // run.
        if (!query.isEmpty()) {
            // The watcher is suppressed so clearing the input does not schedule work;
            // cancelPendingSearch and resetToHome then restore the home state directly.
            ignoreTextChange = true;
            searchInput.setText("");
            ignoreTextChange = false;
            cancelPendingSearch();
            resetToHome();
            return;
        }
        super.onBackPressed();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSearchClick(View view) {
        submitSearch(searchInput.getText().toString());
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning true consumes the keyboard's search action; other actions fall through to
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitSearch(searchInput.getText().toString());
            return true;
        }
        return false;
    }

    private void onSuggestionClick(String value, View view) {
        submitSearch(value);
    }

    private void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Load the next page once the bottom is reached
        if (!query.isEmpty() && hasMore && !pageLoading && !scrollView.canScrollVertically(1)) {
            // The query check keeps scrolling in the home view from paging; canScrollVertically(1)
            // being false means the bottom has been reached.
            loadNextPage();
        }
    }

    private void saveHistory() {
        // Uses the same preferences file and key that onCreate reads; apply writes in the
        // background without blocking.
        getSharedPreferences("s1_short_search", MODE_PRIVATE)
                .edit()
                .putString("history", new JSONArray(history).toString())
                .apply();
    }

    private <T> void executeRequest(Single<ApiResponse<T>> request, Consumer<T> callback) {
        // Any error, null response or non-ok response is turned into callback(null), so every
        // callback treats null as failure.
        disposables.add(request.compose(RxTransformers::applySchedulers).subscribe(response -> callback.accept(response != null && response.isOk() ? response.getResult() : null), throwable -> callback.accept(null)));
    }

    private LinearLayout createVerticalLayout() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    private int dp(int value) {
        // Converts dp to pixels rounded to the nearest integer; for example, dp(12) at density
        // 2.75 gives 33.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDestroy() {
        // Removes the debounced runnable from the handler and disposes the suggestion request
        // before all other subscriptions are cleared.
        cancelPendingSearch();
        disposables.clear();
        super.onDestroy();
    }
}
