/*
 * Builds the rankings screen. It hides mRv, asks RankNewViewModel for the rank categories and,
 * when they arrive, makes one RankListFragment page per shown category in a ViewPager tied to the
 * tab layout. Each page gets the category's video type as pid and its id as topic_id, which
 * RankListFragment reads to load its list.
 */
package ve.cli.ranking.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.FragmentRankNewBinding;

import java.util.ArrayList;
import java.util.List;

import app.RepositoryProvider;
import ve.cli.model.RankItem;
import ve.mod.m12.base.BaseFragment;

/** Rankings: a tab per rank category shown (isShow 1), each a paged ranked list of its video type. */
public class RankingFragment extends BaseFragment<FragmentRankNewBinding, RankNewViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rank_new;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public RankNewViewModel netCineFuninitViewModel() {
        return new RankNewViewModel(requireActivity().getApplication(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void netCineFuninitData() {
        netCineVarbinding.mRv.setVisibility(View.GONE);
        netCineVarviewModel.ranksLoaded.observe(getViewLifecycleOwner(), this::showRanks);
        netCineVarviewModel.loadRankTypes();
    }

    private void showRanks(List<RankItem> ranks) {
        List<Fragment> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (RankItem rank : ranks) {
            // Categories whose isShow is anything other than 1 get no tab; if none qualify, the
            // pager gets an empty adapter.
            if (rank.getNetCineVarIsShow() != 1) continue;
            Bundle args = new Bundle();
            args.putInt("pid", rank.getNetCineVarVideoType());
            args.putInt("topic_id", rank.getNetCineVarId());
            // Pages are created here and kept in the list, so getItem returns these same instances
            // rather than new ones.
            Fragment page = new RankListFragment();
            page.setArguments(args);
            pages.add(page);
            titles.add(rank.getNetCineVarRankName());
        }
        // Uses the child fragment manager because the pages live inside this fragment;
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages from being resumed.
        netCineVarbinding.vpContent.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles line up with pages by index because both lists are filled in the same
                // loop.
                return titles.get(position);
            }
        });
        // Called after setAdapter so the tabs are made from the adapter's page titles.
        netCineVarbinding.tabLayout.setupWithViewPager(netCineVarbinding.vpContent);
    }
}
