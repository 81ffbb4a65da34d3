/*
 * Builds the Movies & TV tab. netCineFuninitData asks HomeViewModel for the channel list. When
 * titlesLoaded delivers it, netCineFuninitTitle makes one page fragment per channel, lets
 * subclasses append extra pages, and wires up the pager, the tab strip and the custom tab labels.
 * The public hooks default to doing nothing or mapping indexes one to one, so subclasses can add
 * or reorder pages without changing the build loop. openVod is the shared path from any page's
 * card to a player.
 */
package ve.cli.home.vod;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import app.RepositoryProvider;
import ve.cli.extra.cachedetail.VodCacheDetailActivity;
import ve.cli.model.ChannelInfo2;
import ve.cli.model.VideoInfo;
import ve.cli.tc.detail.VideoDetailActivity;
import ve.mod.m12.base.BaseFragment;

/**
 * Movies & TV tab: a page per server channel in the pager under the tab strip. The first channel
 * is the recommend page, a short-drama channel (video type 5) a plain grid, any other a module page.
 */
public class BaseHomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        // The same binding variable id that the item bindings in home.items use.
        return 4;
    }

    @Override
    public HomeViewModel netCineFuninitViewModel() {
        return new HomeViewModel(requireActivity().getApplication(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void netCineFuninitData() {
        // Observed before loadTitles runs so the answer is not missed, and tied to the view
        // lifecycle so observation stops with the view.
        netCineVarviewModel.titlesLoaded.observe(getViewLifecycleOwner(), this::netCineFuninitTitle);
        netCineVarviewModel.loadTitles();
    }

    public void netCineFuninitTitle(List<ChannelInfo2> dataList) {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            ChannelInfo2 channel = dataList.get(i);
            Bundle args = new Bundle();
            // Every page receives the channel id and video type in its arguments.
            args.putInt("id", channel.getId());
            args.putInt("video_type", channel.getNetCineVarVod_type_id());
            // The first channel is always the recommend page whatever its type; later channels
            // pick by video type, and type 5 gives HomeListFragment.
            BaseFragment page = i == 0 ? new RecommendListFragment() : channel.getNetCineVarVod_type_id() == 5 ? new HomeListFragment() : new MultipleListFragment();
            page.setArguments(args);
            fragments.add(page);
            titles.add(channel.getNetCineVarChannel_name());
        }
        // Runs after the channel loop, so pages added here go into the lists after the channel
        // pages.
        appendHomeTabs(fragments, titles);
        netCineVarbinding.vpContent.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // A limit equal to the page count keeps every page on either side of the current one
        // alive, so switching tabs does not recreate them.
        netCineVarbinding.vpContent.setOffscreenPageLimit(fragments.size());
        // Must follow setAdapter, because the tabs are created from the adapter's page titles.
        netCineVarbinding.tabLayout.setupWithViewPager(netCineVarbinding.vpContent);
        // Each tab then gets a plain TextView showing the same title as its custom view.
        for (int i = 0; i < netCineVarbinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = netCineVarbinding.tabLayout.getTabAt(i);
            TextView text = new TextView(requireContext());
            text.setText(titles.get(i));
            tab.setCustomView(text);
        }
        // Opens on the page holding channel 0, which is page 0 under the default hooks.
        netCineVarbinding.vpContent.setCurrentItem(homePagerIndex(0));
    }

    /** Hook for pages that are not server channels; they go into both lists at the same index. */
    public void appendHomeTabs(ArrayList<BaseFragment> fragments, ArrayList<String> titles) {
    }

    /** Hook: shows a section of the tab asked for by a module jump (101-105). */
    public void selectLongVideoSection(int section) {
    }

    /** Pager page of a channel, and the channel of a pager page (-1 for a page that is none). */
    public int homePagerIndex(int channelIndex) {
        // Both mappings are identity by default, matching the build loop, where page i is channel
        // i.
        return channelIndex;
    }

    public int homeChannelIndex(int pageIndex) {
        return pageIndex;
    }

    /** A card of any page opens its video: short dramas (type 5) in the episode player, others in the detail player. */
    static void openVod(BaseFragment fragment, VideoInfo video) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", video.getId());
        // type_pid 5 opens VodCacheDetailActivity and any other value opens VideoDetailActivity;
        // only the id travels in the bundle.
        fragment.startActivity(video.getNetCineVarType_pid() == 5 ? VodCacheDetailActivity.class : VideoDetailActivity.class, bundle);
    }
}
