/*
 * Supplies a ViewPager with fragments and titles from two lists that callers replace as a whole.
 * Each setter swaps its list and notifies the pager. Because every item reports POSITION_NONE, the
 * pager rebuilds all pages on each change instead of keeping old fragments at their positions.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment pages with their tab titles, for a ViewPager joined to a TabLayout.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {
    private List<? extends Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public TabPagerAdapter(@NonNull FragmentManager fm) {
        // Only the current page is moved to the resumed state; the neighbours the pager keeps stay
        // merely started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(List<? extends Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    /** Takes this adapter off the pager before its page list is replaced. */
    public void bindViewPager(ViewPager pager) {
        pager.setAdapter(null);
    }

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
        // Titles may be fewer than fragments; with three fragments and two titles, the third tab
        // gets null.
        return position < titles.size() ? titles.get(position) : null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
