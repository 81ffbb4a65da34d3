/*
 * Shows one paged search result list for a keyword and type, with its own SearchViewModel2.
 * newInstance stores type_id and keyword as arguments and initParam reads them back.
 * netCineFuninitData sets the adapter and the refresh and load-more listeners and runs the first
 * search; initViewObservable turns the view model's events into further searches, finished
 * spinners and navigation. Every search passes the same typeId and keyword, with true when it
 * comes from a refresh and false when it comes from load more.
 */
package ve.cli.tc.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.FragmentHomeContentSearchListBinding;

import app.RepositoryProvider;
import app.navigation.NavigationHelper;
import ve.cli.extra.cachedetail.VodCacheDetailActivity;
import ve.cli.model.VideoInfo;
import ve.cli.viewmodel.SearchViewModel2;
import ve.mod.base.app.AppContext;
import ve.mod.m12.base.BaseFragment;

/**
 * One result tab of the search page: the keyword's results of one type (0 = all), paged.
 */
public class SearchResultFragment extends BaseFragment<FragmentHomeContentSearchListBinding, SearchViewModel2> {
    private int typeId;
    private String keyword;

    /**
     * Values travel as arguments so they survive the system recreating the fragment, which always
     * uses the no-argument constructor.
     */
    public static SearchResultFragment newInstance(int typeId, String keyword) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putInt("type_id", typeId);
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParam() {
        typeId = requireArguments().getInt("type_id");
        // keyword is null if the bundle lacks it, and it is passed to every search as read.
        keyword = requireArguments().getString("keyword");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_content_search_list;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public SearchViewModel2 netCineFuninitViewModel() {
        // The view model is built on the app-wide context, not on this fragment's activity.
        return new SearchViewModel2(AppContext.getInstance(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void netCineFuninitData() {
        // Result rows with their ad placeholders (pos 22)
        netCineVarbinding.rvList.setAdapter(new AdAwareBindingAdapter<>(requireContext(), requireActivity()));
        netCineVarbinding.refreshLayout.setOnRefreshListener(layout -> netCineVarviewModel.search(true, typeId, keyword));
        netCineVarbinding.refreshLayout.setOnLoadMoreListener(layout -> netCineVarviewModel.search(false, typeId, keyword));
        // The first page is requested directly here, without waiting for a pull.
        netCineVarviewModel.search(true, typeId, keyword);
    }

    @Override
    public void initViewObservable() {
        // A load-more request from the view model fetches the next page, the same as pulling up.
        netCineVarviewModel.loadMoreEvent.observe(this, v -> netCineVarviewModel.search(false, typeId, keyword));
        // A network error starts the search over from the first page.
        netCineVarviewModel.networkErrorEvent.observe(this, v -> netCineVarviewModel.search(true, typeId, keyword));
        netCineVarviewModel.finishEvent.observe(this, v -> {
            netCineVarbinding.refreshLayout.finishRefresh();
            netCineVarbinding.refreshLayout.finishLoadMore();
        });
        // Once no more results are reported, the layout stops offering load more.
        netCineVarviewModel.emptyEvent.observe(this, v -> netCineVarbinding.refreshLayout.finishLoadMoreWithNoMoreData());
        // dataChangedEvent carries the tapped video, and that video is opened.
        netCineVarviewModel.dataChangedEvent.observe(this, video -> openVideo((VideoInfo) video));
    }

    /** Short dramas (pid 5) open the episode player, everything else the detail page. */
    private void openVideo(VideoInfo video) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", video.getId());
        if (video.getNetCineVarType_pid() == 5) {
            startActivity(new Intent(requireContext(), VodCacheDetailActivity.class).putExtras(bundle));
        } else {
            NavigationHelper.openMainPage(requireContext(), bundle);
        }
    }
}
