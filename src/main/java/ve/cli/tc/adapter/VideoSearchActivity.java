/*
 * An Android search screen that shows saved search history as tappable tags, debounces typing in
 * the search box, and switches between an input state and a result state that shows tabbed result
 * fragments. Typed text flows through an Rx chain into handleSearchText, which sets view-model
 * flags and asks the view model for extended words. View-model events subscribed in
 * observeViewModel drive history saving, result display, keyboard hiding, the clear-history dialog
 * and the ad strip. Result display and the dialog depend on the adapter and dialog binding that
 * initViews creates. History tags are capped at ten, with the newest first.
 */
package ve.cli.tc.adapter;

import adapter.TabPagerAdapter;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.text.ActivityHelper;
import app.text.AppContext2;
import app.text.TextUtil;

import app.util.ELog;

import textevent.DelayedClickTask;
import textevent.TextChangeEvent;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivitySearchVideoBinding;
import com.pritafen.carparking.databinding.DialogSearchHistoryClearBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.BaseActivity;
import app.MainApplication;
import app.RepositoryProvider;
import ve.cli.database.SyncLockHolder;
import app.cli.adnum.CacheEntryJ;
import ve.cli.model.AdItem;
import ve.cli.util.AdDisplayManager;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.KeyboardHelper;
import ve.cli.util.ScreenUtils;
import ve.cli.viewmodel.SearchViewModel;
import app.video.dialog.DialogFactory;
import ve.mod.base.app.AppContext;
import ve.mod.m12.base.BaseFragment;

public class VideoSearchActivity extends BaseActivity<ActivitySearchVideoBinding, SearchViewModel> {
    /**
     * Result fragments handed to the pager adapter; this same list instance is cleared and
     * refilled on each result display.
     */
    private ArrayList<BaseFragment> fragments;
    /**
     * Tab titles in the order all, TV, movie; showSearchResult copies this list so reversing for
     * RTL never changes the stored order.
     */
    private ArrayList<String> tabTitles;
    private TabPagerAdapter adapter;
    private List<CacheEntryJ> historyList;
    /**
     * Set in onPause and read then reset in onResume, so onResume can tell whether it follows a
     * pause.
     */
    private boolean paused;
    /**
     * Built in showHistory, which initViews always calls, so it is set before any later
     * addHistoryView call uses it.
     */
    private LinearLayout.LayoutParams historyParams;
    private Dialog clearDialog;
    private DialogSearchHistoryClearBinding clearDialogBinding;
    /**
     * Changed only through setPageState, except for the reset in initViews.
     */
    private SearchPageState pageState = SearchPageState.INPUT;
    /**
     * Trimmed text of the last debounced emission from the search box.
     */
    private String query = "";
    /**
     * Nothing is posted to it here; onDestroy clears its queue and drops it.
     */
    private Handler handler;

    public VideoSearchActivity() {
        this.fragments = new ArrayList<>();
        this.tabTitles = new ArrayList<>();
        this.historyList = new ArrayList<>();
        this.handler = new Handler();
    }

    /**
     * Emits the box text only after 500 ms without a change, so typing "abc" quickly yields one
     * emission, "abc". The filter passes every event, and flatMap just wraps the text in a
     * one-item observable.
     */
    public void setupSearchDebounce(EditText editText) {
        DelayedClickTask.textChanges(editText).debounce(500L, TimeUnit.MILLISECONDS).filter(new Predicate() {
            public boolean checkEvent(TextChangeEvent event) {
                event.text().toString();
                return true;
            }

            @Override
            public boolean test(Object o) {
                return checkEvent((TextChangeEvent) o);
            }
        }).flatMap(new Function() {
            public ObservableSource<String> searchObservable(TextChangeEvent textChangeEvent) {
                String text = textChangeEvent.text().toString();
                ELog.debug(textChangeEvent.text().toString());
                return Observable.just(text);
            }

            @Override
            public Object apply(Object o) {
                return searchObservable((TextChangeEvent) o);
            }
        }).subscribe(new Observer<String>() {
            public void onComplete() {
            }

            public void onError(Throwable e) {
            }

            // Expects submittedKeyword to hold a non-null string, since equals is called on it.
            // Text that differs from the submitted keyword returns to the input state. Empty text
            // matching an empty submitted keyword also returns there, but only from the result
            // state.
            public void handleSearchText(String text) {
                query = text.trim();
                if (!viewModel.submittedKeyword.get().equals(query)) {
                    viewModel.showClear.set(false);
                    viewModel.showHistory.set(true);
                    setPageState(SearchPageState.INPUT);
                } else if (TextUtil.isNullOrEmpty(query) && pageState == VideoSearchActivity.SearchPageState.RESULT) {
                    viewModel.showClear.set(false);
                    viewModel.showHistory.set(true);
                    setPageState(SearchPageState.INPUT);
                }

                // Because a differing query has just cleared showClear, it gets the search label.
                // For example, submitted "cat" and typed "cats" sets the search label and requests
                // extended words for "cats". Empty text sets the cancel label and clears both
                // result flags.
                if (!TextUtil.isNullOrEmpty(query)) {
                    if (viewModel.showClear.get()) {
                        viewModel.cancelText.set(getResources().getString(R.string.text_cannel));
                    } else {
                        viewModel.cancelText.set(getResources().getString(R.string.text_home_videosearch_search));
                    }
                    viewModel.hasResults.set(true);
                    viewModel.searchExtendWords(query);
                } else {
                    viewModel.cancelText.set(getResources().getString(R.string.text_cannel));
                    viewModel.hasResults.set(false);
                    viewModel.emptyResult.set(false);
                }
            }

            @Override
            public void onNext(String s) {
                this.handleSearchText(s);
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        });
    }

    /**
     * Uses wrap-content sizing (-2) with 10 px margins, and rebuilds the container from scratch
     * without saving anything. Since each tag is inserted at index 0 and the eleventh is removed,
     * a list A to L of twelve entries ends up showing L down to C.
     */
    public void showHistory(List<CacheEntryJ> items) {
        historyParams = new LinearLayout.LayoutParams(-2, -2);
        historyParams.setMargins(10, 10, 10, 10);
        if (binding.flSearchHistory != null) {
            binding.flSearchHistory.removeAllViews();
        }
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); ++i) {
                this.addHistoryView(items.get(i), false);
            }
        }

    }

    /**
     * With save true, the entry is stored first and a result of 0 skips the view. The initial -1
     * lets unsaved entries through. Tapping a tag puts its text in the keyword and runs the close
     * command.
     */
    public void addHistoryView(final CacheEntryJ item, boolean save) {
        long result = -1;
        if (save) {
            result = SyncLockHolder.getInstance().netCineFuninsertHistory(item);
        }

        if (!save || result != 0L) {
            viewModel.showHot.set(true);
            View tagView = LayoutInflater.from(this).inflate(R.layout.item_history_search, binding.flSearchHistory, false);
            TextView tag = tagView.findViewById(R.id.tv_name);
            tag.setText(item.getContent());
            tag.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    viewModel.keyword.set(item.getContent());
                    viewModel.closeCommand.execute();
                }
            });
            binding.flSearchHistory.addView(tag, 0, this.historyParams);
            // keep at most ten history entries, dropping the oldest
            if (binding.flSearchHistory.getChildCount() == 11) {
                binding.flSearchHistory.removeViewAt(10);
            }
        }

    }

    @Override
    public void initViews() {
        super.initViews();

        pageState = SearchPageState.INPUT;
        pageStateName(pageState);
        // Inflated with the application context and no parent, then bound to the view model so the
        // dialog layout reads the same state as the screen.
        DialogSearchHistoryClearBinding dialogBinding = (DialogSearchHistoryClearBinding) DataBindingUtil.inflate(LayoutInflater.from(AppContext2.getContext()), R.layout.dialog_search_history_clear, null, false);
        clearDialogBinding = dialogBinding;
        clearDialogBinding.setNetCineVarviewModel(viewModel);

        // An empty stored history clears showHot, which hides the history area.
        historyList = SyncLockHolder.getInstance().queryHistory();
        if (historyList.size() == 0) {
            viewModel.showHot.set(false);
        }

        showHistory(historyList);

        viewModel.loadHotSearchCache();

        // The loop runs five times but only indices 0 to 2 add tabs, giving three tabs whose
        // titles go into tabTitles at matching positions.
        for (int i = 0; i < 5; ++i) {
            if (i == 0) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(AppContext2.getContext().getResources().getString(R.string.text_video_type_all)));
                tabTitles.add(AppContext2.getContext().getResources().getString(R.string.text_video_type_all));
            } else if (i == 1) {
                binding.tabLayout.addTab(this.binding.tabLayout.newTab().setText(AppContext2.getContext().getResources().getString(R.string.text_tv)));
                tabTitles.add(AppContext2.getContext().getResources().getString(R.string.text_tv));
            } else if (i == 2) {
                binding.tabLayout.addTab(this.binding.tabLayout.newTab().setText(AppContext2.getContext().getResources().getString(R.string.text_movie)));
                tabTitles.add(AppContext2.getContext().getResources().getString(R.string.text_movie));
            }
        }

        // 0 is TabLayout's scrollable mode.
        binding.tabLayout.setTabMode(0);
        // The adapter starts with the empty fragments list; showSearchResult fills it later.
        adapter = new TabPagerAdapter(getSupportFragmentManager());
        binding.tabLayout.setupWithViewPager(binding.vpContent);
        adapter.setFragments(fragments);
        adapter.setTitles(tabTitles);
        binding.vpContent.setAdapter(adapter);

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the IME search action
                if (actionId == 3) {
                    // The search key acts like the close command, and returning true consumes the
                    // action so no default handling follows.
                    viewModel.closeCommand.execute();
                    return true;
                } else {
                    return false;
                }
            }
        });

        setupSearchDebounce(binding.etSearch);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_search_video;
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public SearchViewModel createViewModel() {
        return new SearchViewModel(AppContext.getInstance(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // Routes each view-model event to its handler: saved keywords add history, clearEvent
        // shows results, refreshEvent hides the keyboard, showHotLoading toggles the dialog,
        // clearHistoryEvent wipes history and dataLoaded updates the ad strip.
        viewModel.saveHistory.observeEvent(this, s -> {
            addHistory(s);
        });

        viewModel.clearEvent.observeEvent(this, s -> {
            showSearchResult(s);
        });
        viewModel.refreshEvent.observeEvent(this, aVoid -> {
            hideKeyboard(aVoid);
        });

        viewModel.showHotLoading.observeEvent(this, aBoolean -> {
            onClearDialogToggle(aBoolean);
        });

        viewModel.clearHistoryEvent.observeEvent(this, aBoolean -> {
            clearHistory(aBoolean);
        });

        viewModel.searchTrigger.observeEvent(this, aVoid -> {
            readSearchKeyword(aVoid);
        });

        viewModel.dataLoaded.observeEvent(this, aVoid -> {
            updateAdView(aVoid);
        });
    }

    private void hideKeyboard(Void aVoid) {
        EditText search = binding.getRoot().findViewById(R.id.et_search);
        KeyboardHelper.hideKeyboard(search);
    }

    /**
     * Null values are ignored, as are calls made while historyList is null.
     */
    private void onClearDialogToggle(Boolean aBoolean) {
        if (aBoolean != null && historyList != null) {
            showClearDialog(aBoolean);
        }
    }

    /**
     * Views and stored history are cleared only when the container exists, but the dialog is
     * dismissed either way. The Boolean argument is not read.
     */
    private void clearHistory(Boolean aBoolean) {
        if (binding.flSearchHistory != null) {
            viewModel.showHot.set(false);
            binding.flSearchHistory.removeAllViews();
            SyncLockHolder.getInstance().netCineFunclearHistory();
        }

        if (this.clearDialog != null) {
            this.clearDialog.dismiss();
        }

    }

    private void readSearchKeyword(Void aVoid) {
        String word = viewModel.keyword.get();
    }

    /**
     * The strip is shown only when ad status is 1, the user is not ad-free, ads are not suppressed
     * and the position-3 list is non-empty. Any failed check hides it and returns early.
     */
    private void updateAdView(Void aVoid) {
        int adStatus = AppPrefs.getAdStatus();
        boolean adFree = AppPrefs.isAdFree();

        if (adStatus != 1 || adFree || AppPrefs.isAdSuppressed() || MainApplication.cacheModel.getNetCineVarAd_position_3() == null || MainApplication.cacheModel.getNetCineVarAd_position_3().size() <= 0) {
            binding.layoutAdView.setVisibility(View.GONE);
            return;
        }

        binding.layoutAdView.setVisibility(View.VISIBLE);
        List<AdItem> ads = MainApplication.cacheModel.getNetCineVarAd_position_3();
        AdDisplayManager.showSearchAdRotation(this, binding.layoutAdView, ads);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.register(this);
        // Reports the view with the user id as a string and the class's toString text as the page
        // name.
        AppConfigManager.reportPageView(String.valueOf(AppPrefs.getUserId()), VideoSearchActivity.class.toString(), "", "");
    }

    public enum SearchPageState {
        INPUT,
        RESULT;

        /**
         * Returns a new array on each call.
         */
        public static VideoSearchActivity.SearchPageState[] allStates() {
            return new VideoSearchActivity.SearchPageState[]{INPUT, RESULT};
        }
    }

    /**
     * Maps a state to its page name; a null state yields an empty string.
     */
    private static String pageStateName(VideoSearchActivity.SearchPageState state) {
        if (state == SearchPageState.INPUT) {
            return "search_page";
        } else {
            return state == SearchPageState.RESULT ? "search_result_page" : "";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the reference is dropped here.
        if (this.clearDialog != null) {
            this.clearDialog = null;
        }

        if (handler != null) {
            // Passing null removes every pending callback and message.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onPause() {
        this.paused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The name is computed only when resuming after a pause; the flag is then cleared whatever
        // its value was.
        if (this.paused) {
            pageStateName(pageState);
        }

        this.paused = false;
    }

    //region SearchLogic

    private void addHistory(String item) {
        CacheEntryJ browserModel = new CacheEntryJ();
        browserModel.setNetCineVarcreateTime(System.currentTimeMillis());
        browserModel.setContent(item);
        this.addHistoryView(browserModel, true);
    }

    /**
     * Switches to the result state and rebuilds the three fragments with type codes 0, 2 and 1,
     * matching the all, TV and movie titles. In RTL both lists are reversed together so they stay
     * paired, and item 0 is then the type-1 fragment. Setting the adapter again makes the pager
     * pick up the new fragments.
     */
    private void showSearchResult(String query) {
        viewModel.showHistory.set(false);
        viewModel.showClear.set(true);
        setPageState(SearchPageState.RESULT);
        viewModel.cancelText.set(AppContext2.getContext().getResources().getString(R.string.text_cannel));
        adapter.bindViewPager(binding.vpContent);
        this.fragments.clear();
        fragments.add(SearchResultFragment.newInstance(0, query));
        fragments.add(SearchResultFragment.newInstance(2, query));
        fragments.add(SearchResultFragment.newInstance(1, query));

        ArrayList<String> titles = new ArrayList<>(tabTitles);
        if (ScreenUtils.isRtlLayout()) {
            Collections.reverse(fragments);
            Collections.reverse(titles);
        }
        adapter.setFragments(fragments);
        adapter.setTitles(titles);
        binding.vpContent.setAdapter(adapter);
        binding.vpContent.setCurrentItem(0);
    }


    /**
     * Does nothing when the state is unchanged; otherwise it stores the new state and computes
     * both page names.
     */
    private void setPageState(VideoSearchActivity.SearchPageState state) {
        if (this.pageState != state) {
            String oldState = pageStateName(this.pageState);
            this.pageState = state;
            String newState = pageStateName(state);
        }
    }

    /**
     * Creates the dialog once from the binding root set up in initViews and reuses it for every
     * later show; hiding only dismisses an existing dialog.
     */
    public void showClearDialog(boolean isShow) {
        if (isShow) {
            if (this.clearDialog == null) {
                this.clearDialog = DialogFactory.createDialog(this, clearDialogBinding.getRoot(), true);
            }
            this.clearDialog.show();
        } else {
            if (this.clearDialog != null) {
                this.clearDialog.dismiss();
            }
        }

    }

    //endregion
}
