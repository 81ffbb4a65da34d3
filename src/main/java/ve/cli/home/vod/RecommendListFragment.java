/*
 * Sets up the first channel page with ViewHost as its view model and HomeItemBinder as the adapter
 * of the bound list, with load more turned off. The id argument starts the first load, and pull to
 * refresh repeats loadData with ViewHost's channelId. loadFinished stops the refresh spinner, and
 * vodClickEvent opens the tapped video through BaseHomeFragment.openVod.
 */
package ve.cli.home.vod;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.FragmentHomeRecommendMultipleListBinding;

import app.RepositoryProvider;
import ve.cli.home.items.HomeItemBinder;
import ve.cli.home.items.ViewHost;
import ve.mod.m12.base.BaseFragment;

/** First channel page of the Movies tab: the home.items module rows, pull to refresh. */
public class RecommendListFragment extends BaseFragment<FragmentHomeRecommendMultipleListBinding, ViewHost> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_recommend_multiple_list;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public ViewHost netCineFuninitViewModel() {
        return new ViewHost(requireActivity().getApplication(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void netCineFuninitData() {
        // The binder is built with both the context and the activity, and it is set only on the
        // binding variable, not on the RecyclerView directly.
        netCineVarbinding.setMAdapter(new HomeItemBinder<>(requireContext(), requireActivity()));
        netCineVarbinding.refreshLayout.setEnableLoadMore(false);
        netCineVarbinding.refreshLayout.setOnRefreshListener(layout -> netCineVarviewModel.loadData(netCineVarviewModel.channelId));
        netCineVarviewModel.loadFinished.observe(getViewLifecycleOwner(), v -> netCineVarbinding.refreshLayout.finishRefresh());
        netCineVarviewModel.vodClickEvent.observe(getViewLifecycleOwner(), video -> BaseHomeFragment.openVod(this, video));
        netCineVarviewModel.loadData(requireArguments().getInt("id"));
    }
}
