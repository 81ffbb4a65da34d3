/*
 * Runs a filtered video search page: the view model owns the query and results, while the fragment
 * forwards refresh and load-more gestures and reacts to the view model's events. Pull to refresh
 * asks for a fresh first page, and load more asks for the next one. Each finished load stops both
 * spinners, an empty answer marks the list as exhausted, and a refresh re-arms it. The app bar's
 * collapsed state decides whether the summary title is shown. The channel filter load starts only
 * after every listener and observer is in place.
 */
package ve.cli.tc.utw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.FragmentChannelLookBinding;

import app.RepositoryProvider;
import app.widget.AppBarStateListener;
import ve.cli.viewmodel.VideoSearchViewModel;
import ve.mod.m12.base.BaseFragment;

/**
 * "Categories" page of the Movies tab: channel, genre, language, year and sort chips over the
 * filtered results, pull to refresh and load more. The collapsed bar shows the filter summary.
 */
public class CategoryFragment extends BaseFragment<FragmentChannelLookBinding, VideoSearchViewModel> {

    /**
     * The type is stored in the arguments under the key "type", so it survives fragment
     * recreation.
     */
    public static CategoryFragment newInstance(int type) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_channel_look;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public VideoSearchViewModel netCineFuninitViewModel() {
        return new VideoSearchViewModel(requireActivity().getApplication(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void netCineFuninitData() {
        // true starts again from the first page; the load-more listener below passes false to
        // append the next page.
        netCineVarbinding.refreshLayout.setOnRefreshListener(layout -> netCineVarviewModel.loadSearchResult(true));
        netCineVarbinding.refreshLayout.setOnLoadMoreListener(layout -> netCineVarviewModel.loadSearchResult(false));
        netCineVarviewModel.loadMoreDoneEvent.observe(getViewLifecycleOwner(), v -> {
            // Clears the loading flag and ends whichever of refresh or load-more is running, since
            // the same event closes both.
            netCineVarviewModel.loading.set(false);
            netCineVarbinding.refreshLayout.finishRefresh();
            netCineVarbinding.refreshLayout.finishLoadMore();
        });
        netCineVarviewModel.showEmptyEvent.observe(getViewLifecycleOwner(), v -> netCineVarbinding.refreshLayout.finishLoadMoreWithNoMoreData());
        netCineVarviewModel.refreshEvent.observe(getViewLifecycleOwner(), v -> netCineVarbinding.refreshLayout.setNoMoreData(false));
        netCineVarviewModel.scrollToTopEvent.observe(getViewLifecycleOwner(), v -> netCineVarbinding.rvList.scrollToPosition(0));
        netCineVarviewModel.showFilterEvent.observe(getViewLifecycleOwner(), v -> netCineVarbinding.appBarLayout.setExpanded(true));
        netCineVarbinding.appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Any state other than fully collapsed clears the title.
                netCineVarbinding.sortToolbarTitle.setText(state == State.COLLAPSED ? netCineVarviewModel.buildTitle() : "");
            }
        });
        netCineVarviewModel.loadChannelFilter();
    }
}
