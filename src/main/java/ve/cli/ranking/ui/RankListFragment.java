/*
 * Shows one rank category's list in a refresh layout, driven by RankViewModel. netCineFuninitData
 * sets the adapter and the refresh and load-more listeners and observes the finish, no-more and
 * open events. Only after that does it give the view model its category from the arguments and
 * start the first load, so the first answer finds its observers in place.
 */
package ve.cli.ranking.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.FragmentRankContentListBinding;

import app.RepositoryProvider;
import ve.cli.extra.cachedetail.VodCacheDetailActivity;
import ve.cli.tc.detail.VideoDetailActivity;
import ve.mod.m12.base.BaseFragment;

/** One rank category's list (args pid, topic_id): pull to refresh, load more 20 a page, tap to play. */
public class RankListFragment extends BaseFragment<FragmentRankContentListBinding, RankViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rank_content_list;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public RankViewModel netCineFuninitViewModel() {
        return new RankViewModel(requireActivity().getApplication(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void netCineFuninitData() {
        netCineVarbinding.rvList.setAdapter(new RankItemBinder<>(requireContext(), requireActivity()));
        netCineVarbinding.refreshLayout.setOnRefreshListener(layout -> {
            // A refresh clears the no-more flag, so load more works again after the end of the
            // list was reached.
            layout.setNoMoreData(false);
            netCineVarviewModel.requestRankList(true, false);
        });
        netCineVarbinding.refreshLayout.setOnLoadMoreListener(layout -> netCineVarviewModel.requestRankList(false, false));
        netCineVarviewModel.finishLoadingEvent.observe(getViewLifecycleOwner(), v -> {
            // Both finishes are called whichever kind of load ended, so neither spinner is left
            // running.
            netCineVarbinding.refreshLayout.finishRefresh();
            netCineVarbinding.refreshLayout.finishLoadMore();
        });
        netCineVarviewModel.noMoreEvent.observe(getViewLifecycleOwner(), v -> netCineVarbinding.refreshLayout.finishLoadMoreWithNoMoreData());
        netCineVarviewModel.openItemEvent.observe(getViewLifecycleOwner(), video -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", video.getId());
            // Items with type pid 5 open VodCacheDetailActivity and all others open
            // VideoDetailActivity, both with the item id as extra "id".
            startActivity(video.getNetCineVarType_pid() == 5 ? VodCacheDetailActivity.class : VideoDetailActivity.class, bundle);
        });
        // requireArguments throws if the fragment was made without arguments; RankingFragment
        // always sets pid and topic_id.
        netCineVarviewModel.setCategory(requireArguments().getInt("pid"), requireArguments().getInt("topic_id"));
        netCineVarviewModel.loadInitial();
    }
}
