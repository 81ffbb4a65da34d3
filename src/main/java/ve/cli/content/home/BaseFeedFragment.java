/*
 * Provides the common frame for code-built feed pages: netCineFuninitData fetches the repository,
 * adds a loading spinner, listens for status-bar insets and then calls the subclass's renderPage.
 * Pages load data through request, whose results land on the main thread. Every result hides the
 * spinner and ends any pull-to-refresh before the callback sees either the server result or the
 * local fallback. Requests are tied to the view, and onDestroyView drops them along with the
 * refresh layout that installRefresh creates around a page's scroll view.
 */
package ve.cli.content.home;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.pritafen.carparking.BR;
import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.FragmentS2PageBinding;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.concurrent.Callable;

import app.RepositoryProvider;
import app.text.ToastUtils;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import rx.RxTransformers;
import ve.cli.api.CineRepository;
import ve.cli.extra.cachedetail.EmptyStateView;
import ve.cli.extra.cachedetail.LoadErrorView;
import ve.cli.extra.cachedetail.VodCacheDetailActivity;
import ve.cli.model.VideoItem;
import ve.cli.player.SplashHost;
import ve.mod.m12.base.BaseFragment;
import ve.mod.m12.http.ApiResponse;

/** Code-built short-drama page on fragment_s2_page: requests with a local fallback, pull to refresh, shared views. */
public abstract class BaseFeedFragment extends BaseFragment<FragmentS2PageBinding, ModuleViewModel> {
    protected LinearLayout root;
    protected CineRepository repository;
    /**
     * Holds the subscriptions of this view's requests; it is cleared, not disposed, in
     * onDestroyView so the same container works for the next view.
     */
    private final CompositeDisposable viewRequests = new CompositeDisposable();
    /**
     * Set only by installRefresh and cleared with the view; null means no pull-to-refresh is
     * installed.
     */
    private SmartRefreshLayout refreshLayout;

    public abstract void renderPage();

    @Override public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_s2_page;
    }

    @Override public int initVariableId() { return BR.netCineVarviewModel; }

    @Override public ModuleViewModel netCineFuninitViewModel() {
        return new ModuleViewModel(requireActivity().getApplication(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override public void netCineFuninitData() {
        repository = RepositoryProvider.netCineFunProvideBrowserRepository();
        root = netCineVarbinding.pageRoot;
        ProgressBar spinner = new ProgressBar(requireContext());
        // Tints the spinner with the page's accent colour; it is sized 40 dp square and centred in
        // initialLoading.
        spinner.setIndeterminateTintList(ColorStateList.valueOf(0xfffc6370));
        netCineVarbinding.initialLoading.addView(spinner, new FrameLayout.LayoutParams(dp(40), dp(40), Gravity.CENTER));
        // The page draws under the status bar when the host goes edge to edge; its header takes the inset.
        ViewCompat.setOnApplyWindowInsetsListener(netCineVarbinding.getRoot(), (view, insets) -> {
            // Returning the insets unchanged keeps them available to the views below the root.
            onStatusBarInsetChanged(insets.getInsets(WindowInsetsCompat.Type.statusBars()).top);
            return insets;
        });
        // renderPage runs last, after root and repository are set, since pages build into root.
        renderPage();
    }

    @Override public void onDestroyView() {
        // Without this, pending responses would reach deliver, which touches the binding, after
        // the view is gone.
        viewRequests.clear();
        refreshLayout = null;
        super.onDestroyView();
    }

    /**
     * Hook that receives the status-bar height in pixels; it does nothing unless a page overrides
     * it.
     */
    public void onStatusBarInsetChanged(int top) {
    }

    /**
     * Returns null when there is no binding, so the loading toggles below become no-ops.
     */
    public View initialLoadingView() { return netCineVarbinding == null ? null : netCineVarbinding.initialLoading; }

    public void beginInitialLoad() { setLoadingVisible(true); }

    /**
     * Used when a page shows local data itself: hides the spinner and ends any pull-to-refresh in
     * progress.
     */
    public void finishLocalLoad() { setLoadingVisible(false); finishRefresh(); }

    /**
     * Unlike finishLocalLoad, this leaves a running refresh spinning.
     */
    public void showCachedContent() { setLoadingVisible(false); }

    private void setLoadingVisible(boolean visible) {
        View loading = initialLoadingView();
        if (loading != null) loading.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void finishRefresh() {
        if (refreshLayout != null && refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
    }

    public LinearLayout row() {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }

    public LinearLayout column() {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    /**
     * Rounds to the nearest pixel; at a density of 2.75, dp(40) is 110 and dp(52) is 143.
     */
    public int dp(int value) { return Math.round(value * getResources().getDisplayMetrics().density); }

    /** Puts the scroll view, in its place, inside a pull-to-refresh layout that runs onRefresh. */
    public void installRefresh(ScrollView scroll, Runnable onRefresh) {
        // The scroll view must already sit in a ViewGroup. Its index and layout params are kept so
        // the refresh layout takes its exact place.
        ViewGroup parent = (ViewGroup) scroll.getParent();
        int index = parent.indexOfChild(scroll);
        ViewGroup.LayoutParams params = scroll.getLayoutParams();
        parent.removeView(scroll);
        refreshLayout = new SmartRefreshLayout(requireContext());
        refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshContent(scroll);
        // Only one refresh layout is remembered; calling this again changes which one
        // finishRefresh ends.
        refreshLayout.setOnRefreshListener(layout -> onRefresh.run());
        parent.addView(refreshLayout, index, params);
    }

    /** Delivers the result of an OK response, else the fallback's value (or null) flagged as fallback. */
    public <T> void request(Single<ApiResponse<T>> source, Callable<T> fallback, ModuleResultCallback<T> callback) {
        // Work is subscribed on IO and results are observed on the main thread, so deliver can
        // touch views. Errors and responses that are null or not OK both take the fallback path.
        viewRequests.add(source.compose(RxTransformers::applySchedulers).subscribe(
                response -> deliver(response != null && response.isOk() ? response : null, fallback, callback),
                error -> deliver(null, fallback, callback)));
    }

    /**
     * Network and fallback results both hide the initial spinner and end a running refresh first,
     * so the page does not stay in a loading state.
     */
    private <T> void deliver(ApiResponse<T> response, Callable<T> fallback, ModuleResultCallback<T> callback) {
        netCineVarbinding.initialLoading.setVisibility(View.GONE);
        finishRefresh();
        if (response != null) { callback.onResult(response.getResult(), false); return; }
        T local = null;
        // A throwing fallback counts as no local data: the callback still runs, with null and
        // fromFallback true.
        try { local = fallback.call(); } catch (Exception ignored) { }
        callback.onResult(local, true);
    }

    public View emptyView(String message) { return new EmptyStateView(requireContext(), message); }

    public View retryView() { return new LoadErrorView(requireContext(), false); }

    public void message(String text) { ToastUtils.showShort(text); }

    public void open(VideoItem item) {
        // Items that are null or have an id of 0 or less are ignored; others open the detail
        // screen with the id under the key id.
        if (item == null || item.getId() <= 0) return;
        Bundle args = new Bundle();
        args.putInt("id", item.getId());
        startActivity(VodCacheDetailActivity.class, args);
    }

    public int demoCover(int negativeId) { return R.drawable.ic_video_default; }

    public void switchTab(int index) {
        // Does nothing when the host activity is not a SplashHost or the fragment is detached.
        if (getActivity() instanceof SplashHost) ((SplashHost) getActivity()).switchTab(index);
    }
}
