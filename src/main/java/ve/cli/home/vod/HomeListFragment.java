/*
 * Shows one channel's videos as a paged grid whose view model gets its repository from
 * RepositoryProvider. Pull to refresh and load more both call loadPage, and the view model's
 * single events come back as calls on the refresh layout. The video_type argument is copied into
 * the view model before the first loadPage(true), because loadPage puts it into every request.
 * Item taps arrive as itemSelectEvent and open the video through BaseHomeFragment.openVod.
 */
package ve.cli.home.vod;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.FragmentHomeContentListBinding;

import app.RepositoryProvider;
import ve.mod.m12.base.BaseFragment;

/** A channel page shown as a grid of its type's videos, with pull to refresh and load more. */
public class HomeListFragment extends BaseFragment<FragmentHomeContentListBinding, HomeListViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_content_list;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public HomeListViewModel netCineFuninitViewModel() {
        return new HomeListViewModel(requireActivity().getApplication(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void netCineFuninitData() {
        netCineVarbinding.refreshLayout.setOnRefreshListener(layout -> {
            // Clears the no-more-data state that an earlier empty page set, so load more works
            // again after a refresh.
            layout.setNoMoreData(false);
            netCineVarviewModel.loadPage(true);
        });
        netCineVarbinding.refreshLayout.setOnLoadMoreListener(layout -> netCineVarviewModel.loadPage(false));
        netCineVarviewModel.loadFinished.observe(getViewLifecycleOwner(), v -> {
            netCineVarbinding.refreshLayout.finishRefresh();
            netCineVarbinding.refreshLayout.finishLoadMore();
        });
        netCineVarviewModel.noMoreData.observe(getViewLifecycleOwner(), v -> netCineVarbinding.refreshLayout.finishLoadMoreWithNoMoreData());
        netCineVarviewModel.itemSelectEvent.observe(getViewLifecycleOwner(), item -> BaseHomeFragment.openVod(this, item.vod));
        netCineVarviewModel.videoType = requireArguments().getInt("video_type");
        netCineVarviewModel.loadPage(true);
    }
}
