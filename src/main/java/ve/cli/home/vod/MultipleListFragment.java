/*
 * Shows one channel's module rows and genre tags in a single RecyclerView and uses ItemAdapter so
 * slide rows get their carousels. Load more is turned off because the page has no paging. Pull to
 * refresh calls loadData again with the channel id and video type the view model kept from the
 * first call. The id and video_type arguments start that first load, and taps from any row come
 * back as vodClickEvent and open through BaseHomeFragment.openVod.
 */
package ve.cli.home.vod;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.FragmentHomeContentMultipleListBinding;

import app.RepositoryProvider;
import ve.mod.m12.base.BaseFragment;

/** A channel page of the Movies tab: the home.vod module rows and the genre tags, pull to refresh. */
public class MultipleListFragment extends BaseFragment<FragmentHomeContentMultipleListBinding, MultipleListViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_content_multiple_list;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public MultipleListViewModel netCineFuninitViewModel() {
        return new MultipleListViewModel(requireActivity().getApplication(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void netCineFuninitData() {
        ItemAdapter adapter = new ItemAdapter(requireContext());
        netCineVarbinding.setMAdapter(adapter);
        netCineVarbinding.rvList.setAdapter(adapter);
        netCineVarbinding.refreshLayout.setEnableLoadMore(false);
        // Refresh reuses the ids the view model stored, so it depends on the first loadData having
        // run.
        netCineVarbinding.refreshLayout.setOnRefreshListener(layout -> netCineVarviewModel.loadData(netCineVarviewModel.channelId, netCineVarviewModel.videoType));
        netCineVarviewModel.loadFinished.observe(getViewLifecycleOwner(), v -> netCineVarbinding.refreshLayout.finishRefresh());
        netCineVarviewModel.vodClickEvent.observe(getViewLifecycleOwner(), video -> BaseHomeFragment.openVod(this, video));
        netCineVarviewModel.loadData(requireArguments().getInt("id"), requireArguments().getInt("video_type"));
    }
}
