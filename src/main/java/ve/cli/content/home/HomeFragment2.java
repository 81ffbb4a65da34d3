/*
 * Restyles the home screen built by BaseHomeFragment: a gradient header sized to end at the tab
 * strip, a rounded search field with a separate text button, bold tabs without an indicator, and a
 * black pager. It inserts a HiddenHeaderFragment page and a CategoryFragment page after the first
 * channel. It also maps between channel indices and pager positions to account for those two extra
 * pages. Window insets push the search row below the status bar, and resuming or showing/hiding
 * posts EdgeToEdgeUtil.update. A section requested before the pager has an adapter is held in
 * pendingSection until netCineFuninitTitle applies it.
 */
package ve.cli.content.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import kf.ImmersiveHome;

import ve.cli.model.ChannelInfo2;
import ve.cli.home.vod.BaseHomeFragment;
import ve.cli.tc.utw.CategoryFragment;
import ve.mod.m12.base.BaseFragment;

/**
 * 首页壳，负责顶部搜索栏、分类标签和 ViewPager 的样式与布局。
 */
public class HomeFragment2 extends BaseHomeFragment implements ImmersiveHome {
    /**
     * Pager index waiting for the pager to get an adapter; null means no jump is pending.
     */
    private Integer pendingSection;
    private int dpToPx(int dp) {
        return CardBuilder.dpToPx(requireContext(), dp);
    }

    /**
     * Runs the superclass setup first, then adjusts the views it created. The casts assume the
     * binding is a FragmentHomeBinding.
     */
    @Override
    public void netCineFuninitData() {
        super.netCineFuninitData();
        ((FragmentHomeBinding) netCineVarbinding).llHome.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.s2_movie_header_gradient_start));
        // llHome's first child is used as the gradient layer; the layout-change listener below
        // later sets its height.
        View gradientView = ((FragmentHomeBinding) netCineVarbinding).llHome.getChildAt(0);
        gradientView.setBackground(new MovieHeaderDrawable(requireContext()));
        ((FragmentHomeBinding) netCineVarbinding).ivLook.setVisibility(View.GONE);
        ((FragmentHomeBinding) netCineVarbinding).ivDownload.setVisibility(View.GONE);
        ((FragmentHomeBinding) netCineVarbinding).marqueeText.setVisibility(View.GONE);
        ((FragmentHomeBinding) netCineVarbinding).ivHomeSearch.setVisibility(View.VISIBLE);
        ((FragmentHomeBinding) netCineVarbinding).ivHomeSearch.setImageDrawable(new IconDrawable("search", ContextCompat.getColor(requireContext(), R.color.s2_movie_header_icon), dpToPx(22)));
        ((FragmentHomeBinding) netCineVarbinding).ivHomeSearch.getLayoutParams().width = dpToPx(22);
        ((FragmentHomeBinding) netCineVarbinding).ivHomeSearch.getLayoutParams().height = dpToPx(22);
        ((FragmentHomeBinding) netCineVarbinding).rlHomeTopSearch.setBackground(CardBuilder.createRoundedBackground(ContextCompat.getColor(requireContext(), R.color.s2_movie_header_search), 28.0F, requireContext()));
        ((FragmentHomeBinding) netCineVarbinding).rlHomeTopSearch.setPadding(dpToPx(14), 0, dpToPx(12), 0);

        // 母体控件父布局 (RelativeLayout) 设置水平上下左右外边距
        RelativeLayout searchContainer = (RelativeLayout) ((FragmentHomeBinding) netCineVarbinding).rlHomeTopSearch.getParent();
        // The casts assume the search row's parent is a RelativeLayout inside another
        // RelativeLayout; otherwise they throw.
        RelativeLayout.LayoutParams containerLp = (RelativeLayout.LayoutParams) searchContainer.getLayoutParams();
        containerLp.setMargins(dpToPx(16), dpToPx(20), dpToPx(8), dpToPx(3));
        searchContainer.setLayoutParams(containerLp);

        // The added button forwards taps to the search field's performClick, so both trigger the
        // field's own click listener.
        TextView searchButton = CardBuilder.createTextView(requireContext(), getString(R.string.s2_search), 15.0F, false, Color.WHITE);
        // A generated id is needed so that the search field can be placed START_OF this button.
        searchButton.setId(View.generateViewId());
        searchButton.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(dpToPx(68), dpToPx(40));
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        searchContainer.addView(searchButton, buttonParams);
        searchButton.setOnClickListener(v -> ((FragmentHomeBinding) netCineVarbinding).rlHomeTopSearch.performClick());

        RelativeLayout.LayoutParams searchParams = (RelativeLayout.LayoutParams) ((FragmentHomeBinding) netCineVarbinding).rlHomeTopSearch.getLayoutParams();
        // MATCH_PARENT combined with START_OF makes the field fill the row up to the button's
        // start edge.
        searchParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        searchParams.height = dpToPx(40);
        searchParams.addRule(RelativeLayout.START_OF, searchButton.getId());
        searchParams.setMarginEnd(0);
        ((FragmentHomeBinding) netCineVarbinding).rlHomeTopSearch.setLayoutParams(searchParams);

        TabLayout tabLayout = ((FragmentHomeBinding) netCineVarbinding).tabLayout;
        // Hides the indicator line; styleTabs shows the selected tab by text colour instead.
        tabLayout.setSelectedTabIndicatorHeight(0);
        tabLayout.setBackgroundColor(Color.TRANSPARENT);
        tabLayout.setPadding(dpToPx(10), dpToPx(12), dpToPx(10), dpToPx(12));
        tabLayout.setLayoutParams(withHeight(tabLayout.getLayoutParams(), dpToPx(56)));
        View tabLayoutParent = (View) tabLayout.getParent();
        RelativeLayout.LayoutParams tabLp = (RelativeLayout.LayoutParams) tabLayoutParent.getLayoutParams();
        // With zero top margins, the tabs and then the pager stack directly under the search row.
        tabLp.topMargin = 0;
        tabLayoutParent.setLayoutParams(tabLp);
        RelativeLayout.LayoutParams viewPagerParams = (RelativeLayout.LayoutParams) ((FragmentHomeBinding) netCineVarbinding).vpContent.getLayoutParams();
        viewPagerParams.topMargin = 0;
        ((FragmentHomeBinding) netCineVarbinding).vpContent.setLayoutParams(viewPagerParams);
        ((FragmentHomeBinding) netCineVarbinding).vpContent.setBackgroundColor(Color.BLACK);
        // Keeps the gradient's height at the tab strip's bottom in header coordinates; for
        // example, a parent top of 120 px plus a tab bottom of 168 px gives 288 px. ALIGN_BOTTOM
        // is dropped so the explicit height applies. The inequality check keeps the listener from
        // re-laying out when nothing changed.
        tabLayoutParent.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int topH = v.getTop() + tabLayout.getBottom();
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) gradientView.getLayoutParams();
            if (lp.height != topH) {
                lp.removeRule(RelativeLayout.ALIGN_BOTTOM);
                lp.bottomMargin = 0;
                lp.height = topH;
                gradientView.setLayoutParams(lp);
            }
        });
        // Both selection and unselection repaint every tab, because styleTabs colours tabs by the
        // selected position.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                HomeFragment2.restyleTabs(HomeFragment2.this);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                HomeFragment2.restyleTabs(HomeFragment2.this);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Styles only the tabs that exist now; netCineFuninitTitle styles them again once channel
        // titles have added tabs.
        styleTabs();
    }

    /**
     * The superclass builds the tabs from dataList first; only after that can the tabs be styled
     * and a pending jump reach its page.
     */
    @Override
    public void netCineFuninitTitle(List<ChannelInfo2> dataList) {
        super.netCineFuninitTitle(dataList);
        styleTabs();
        // Applies a section requested before the pager was ready, then clears it so the jump
        // happens only once.
        if (pendingSection != null) {
            ((FragmentHomeBinding) netCineVarbinding).vpContent.setCurrentItem(pendingSection);
            pendingSection = null;
        }
    }

    /**
     * Skips tabs without a TextView custom view. Every styled tab gets 17sp bold text, white when
     * selected and 0xFFBABABA otherwise.
     */
    private void styleTabs() {
        TabLayout tabLayout = ((FragmentHomeBinding) netCineVarbinding).tabLayout;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null || !(tab.getCustomView() instanceof TextView)) continue;
            TextView textView = (TextView) tab.getCustomView();
            textView.setTextSize(17);
            textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            textView.setTextColor(i == tabLayout.getSelectedTabPosition() ? Color.WHITE : 0xFFBABABA);
        }
    }

    public static void restyleTabs(HomeFragment2 fragment) {
        fragment.styleTabs();
    }

    @Override
    public void appendHomeTabs(ArrayList<BaseFragment> fragments, ArrayList<String> titles) {
        // min(1, size) puts the two pages after the first channel, or at the front of an empty
        // list; for example, [A, B, C] becomes [A, HiddenHeaderFragment, CategoryFragment, B, C].
        // Titles are inserted at the same indices to keep the two lists aligned.
        int insertIndex = Math.min(1, fragments.size());
        fragments.add(insertIndex, new HiddenHeaderFragment());
        titles.add(insertIndex, getString(R.string.s2_rankings));
        fragments.add(insertIndex + 1, CategoryFragment.newInstance(0));
        titles.add(insertIndex + 1, getString(R.string.s2_categories));
    }

    private ViewGroup.LayoutParams withHeight(ViewGroup.LayoutParams params, int height) {
        params.height = height;
        return params;
    }

    @Override
    public void selectLongVideoSection(int section) {
        // 102 maps to page 1 (HiddenHeaderFragment), 104 to page 2 (CategoryFragment), and any
        // other value to page 0.
        pendingSection = section == 102 ? 1 : section == 104 ? 2 : 0;
        // Jumps at once when the view and adapter exist; otherwise the index waits in
        // pendingSection.
        if (getView() != null && ((FragmentHomeBinding) netCineVarbinding).vpContent.getAdapter() != null) {
            ((FragmentHomeBinding) netCineVarbinding).vpContent.setCurrentItem(pendingSection);
            pendingSection = null;
        }
    }

    @Override
    public int homePagerIndex(int channelIndex) {
        // Channel 0 stays on page 0, and later channels shift by the two inserted pages; for
        // example, channel 3 is page 5.
        return channelIndex == 0 ? 0 : channelIndex + 2;
    }

    @Override
    public int homeChannelIndex(int pageIndex) {
        // Inverse of homePagerIndex. Pages 1 and 2 have no channel and report -1; page 5 gives
        // channel 3.
        if (pageIndex == 1 || pageIndex == 2) return -1;
        return pageIndex > 2 ? pageIndex - 2 : pageIndex;
    }

    /**
     * Uses the larger of the status bar inset and, from API 28, the cutout's safe top inset. The
     * search row's top margin becomes that value plus 20dp, replacing the 20dp set in
     * netCineFuninitData; for example, 72 px at 3x density gives 72 + 60 = 132 px.
     */
    private WindowInsets lambdaInsets(View view, WindowInsets insets) {
        int statusBarHeight = insets.getSystemWindowInsetTop();
        if (Build.VERSION.SDK_INT >= 28 && insets.getDisplayCutout() != null) {
            statusBarHeight = Math.max(statusBarHeight, insets.getDisplayCutout().getSafeInsetTop());
        }

        View searchContainer = (View) ((FragmentHomeBinding) netCineVarbinding).rlHomeTopSearch.getParent();
        if (searchContainer.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) searchContainer.getLayoutParams();
            int desiredTopMargin = statusBarHeight + dpToPx(20);
            // Writes the params only when the margin changes, so repeated insets dispatches don't
            // each request a layout.
            if (lp.topMargin != desiredTopMargin) {
                lp.topMargin = desiredTopMargin;
                searchContainer.setLayoutParams(lp);
            }
        }
        return insets;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With fitsSystemWindows off, the listener alone handles the top inset; requestApplyInsets
        // starts the first dispatch.
        view.setFitsSystemWindows(false);
        view.setOnApplyWindowInsetsListener((v, insets) -> lambdaInsets(v, insets));
        view.requestApplyInsets();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This fragment implements ImmersiveHome, so EdgeToEdgeUtil counts it whenever it is added
        // and visible; resuming re-checks the window.
        updateBars();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing this fragment changes the result of EdgeToEdgeUtil's visible-fragment
        // scan, so the window is checked again.
        updateBars();
    }

    private void updateBars() {
        if (getActivity() == null) return;
        FragmentActivity activity = getActivity();
        // The activity is captured before posting, so the runnable still has it if the fragment
        // detaches first; update itself ignores a finishing activity.
        activity.getWindow().getDecorView().post(() -> EdgeToEdgeUtil.update(activity));
    }

}
