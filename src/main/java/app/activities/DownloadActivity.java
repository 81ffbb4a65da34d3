/*
 * Hosts a two-tab download screen with an in-progress page and a completed page, each a fragment
 * paired with a localized title. initData fills the parallel fragment and title lists, reverses
 * them for right-to-left layouts, and hands them to a TabPagerAdapter on the ViewPager that the
 * TabLayout follows. Page selection toggles two view-model visibility flags. Two view-model
 * commands become DownloadEditEvent posts on the EventBus, each carrying the current page index.
 */
package app.activities;

import adapter.TabPagerAdapter;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityDownloadBinding;

import java.util.ArrayList;
import java.util.Collections;

import bus.EventBus;

import app.text.ActivityHelper;
import app.text.AppContext2;

import app.BaseActivity;
import app.RepositoryProvider;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.ScreenUtils;
import ve.cli.viewmodel.MineEditViewModel;
import ve.mod.base.app.AppContext;
import ve.mod.m12.base.BaseFragment;

import event.DownloadEditEvent;

/**
 * TODO: 下载
 */
public class DownloadActivity extends BaseActivity<ActivityDownloadBinding, MineEditViewModel> {

    /**
     * Parallel lists: the title at index i labels the fragment at index i, so both are always
     * filled and reversed together.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_download;
    }
    
    @Override
    public int getVariableId() {
        return 4;
    }

    @Override
    public MineEditViewModel createViewModel() {
        return new MineEditViewModel(AppContext.getApplication(), 
            RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.init(this);
        AppConfigManager.reportPage(String.valueOf(AppPrefs.getUserId()), DownloadActivity.class.toString(), "", "");
    }
    
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each command posts a DownloadEditEvent with the current page index; the two handlers
        // differ only in which view-model field goes along with it.
        viewModel.nameEditCompletedCommand.observe(this, this::postFirstPageEvent);

        viewModel.phoneEditCompletedCommand.observe(this, this::postSecondPageEvent);
    }
    @Override
    public void initData() {
        super.initData();

        binding.tabLayout.addTab(binding.tabLayout
            .newTab().setText(AppContext2.getContext().getResources()
                .getString(R.string.text_mine_download_is_download)));
        titles.add(AppContext2.getContext().getResources()
            .getString(R.string.text_mine_download_is_download));
        // Before any RTL reversal, the in-progress page is index 0 and the completed page is index
        // 1.
        fragments.add(DialogHost.newInstance(1));

        binding.tabLayout.addTab(binding.tabLayout
            .newTab().setText(AppContext2.getContext().getResources()
                .getString(R.string.text_mine_download_complete_download)));
        titles.add(AppContext2.getContext().getResources()
            .getString(R.string.text_mine_download_complete_download));
        fragments.add(CompleteDownloadFragment.newInstance(2));

        // Reversing both lists together keeps each title paired with its fragment; in RTL the
        // completed page becomes index 0.
        if (ScreenUtils.isRtl()) {
            Collections.reverse(fragments);
            Collections.reverse(titles);
        }

        // 0 is TabLayout's scrollable tab mode.
        binding.tabLayout.setTabMode(0);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        binding.tabLayout.setupWithViewPager(binding.vpContent);
        pagerAdapter.setFragments(this.fragments);
        pagerAdapter.setTitles(titles);
        binding.vpContent.setAdapter(pagerAdapter);
        binding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixel) {

            }
            @Override
            public void onPageSelected(int position) {
                // The check is by index, not by fragment: index 0 shows the name text and hides
                // the other, and any other index swaps them. In RTL this first branch therefore
                // runs for the completed page.
                if(position == 0 ){
                    viewModel.nameTextVisible.set(true);
                    viewModel.nameTextHidden.set(false);
                }else{
                    viewModel.nameTextVisible.set(false);
                    viewModel.nameTextHidden.set(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    /**
     * The event pairs the page visible at the moment of the command with nameEditing;
     * postSecondPageEvent sends phoneEditing instead.
     */
    private void postFirstPageEvent(Void unused) {
        EventBus.getDefault().post(new DownloadEditEvent(binding.vpContent.getCurrentItem(), viewModel.nameEditing));
    }

    private void postSecondPageEvent(Void unused) {
        EventBus.getDefault().post(new DownloadEditEvent(binding.vpContent.getCurrentItem(), viewModel.phoneEditing));
    }
}
