/*
 * A screen that lists videos for one channel type, with a filter bar, a collapsing app bar,
 * pull-to-refresh and load-more. initData reads the "name" and "video_type" intent extras into the
 * view model, sets up the views, and then asks the view model for the filter options and the first
 * page of videos. From then on, LiveData events from the view model drive the refresh layout
 * through the callbacks registered in bindObservers. Pull gestures call back into the view model,
 * so control goes back and forth between the gestures, loadVideos and the observers.
 */
package ve.cli.channel.ui;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.FragmentChannelBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import adapter.ChannelTypeAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ve.cli.viewmodel.VideoFilterViewModel;
import app.BaseActivity;
import app.RepositoryProvider;
import app.widget.AppBarStateListener;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.mod.base.app.AppContext;

import app.text.ActivityHelper;
import app.text.TextUtil;

public class ChannelActivity extends BaseActivity<FragmentChannelBinding, VideoFilterViewModel> {

    private ChannelTypeAdapter channelTypeAdapter;
    private String videoName;
    private int videoType;

    /**
     * Runs when typeChanged fires. autoRefresh plays the header animation and invokes the refresh
     * listener, so a type change reloads from the first page through loadVideos(true).
     */
    private void finishRefresh(Void unused) {
        binding.refreshLayout.autoRefresh();
    }

    /**
     * On pageLoaded, ends the pull-down animation and clears the view model's isLoading flag.
     */
    private void finishLoadMore(Void unused) {
        binding.refreshLayout.finishRefresh();
        viewModel.isLoading.set(false);
    }

    /**
     * On pageAdvanced, ends only the footer animation, so the user can still pull up for further
     * pages.
     */
    private void finishRefreshSilently(Void unused) {
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * On noMoreData, ends the footer and marks the list as exhausted, so later pull-ups do not
     * reach onLoadMore.
     */
    private void finishRefreshWithAnimation(Void unused) {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * On filterChanged, clears the exhausted state so a new filter can page again.
     */
    private void setNoMoreData(Void unused) {
        binding.refreshLayout.setNoMoreData(false);
    }

    // Keep a few entries before the selected type visible
    private void scrollToTypePosition(Integer position) {
        // For example, position 5 scrolls to 2, while positions 0 to 2 do not scroll at all.
        if (position - 3 >= 0)
            binding.rvChannelType.scrollToPosition(position - 3);
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        ClassicsHeader header = new ClassicsHeader(this);
        binding.refreshLayout.setEnableLoadMore(true);
        header.setTextSizeTitle(12.0F);
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setTextSizeTitle(12.0F);
        // A pull-down passes true to restart at the first page. A pull-up passes false to fetch
        // the next page.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.loadVideos(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadVideos(false);
            }
        });
    }

    @Override
    public VideoFilterViewModel createViewModel() {
        return new VideoFilterViewModel(AppContext.getInstance(),
                RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_channel;
    }

    @Override
    public int getBindingVariableId() {
        return 4;
    }

    @Override
    public void bindObservers() {
        super.bindObservers();
        // Each observer is bound to this activity's lifecycle, so its callback runs only while the
        // activity is active.
        viewModel.typeChanged.observe(this, this::finishRefresh);
        viewModel.pageLoaded.observe(this, this::finishLoadMore);
        viewModel.pageAdvanced.observe(this, this::finishRefreshSilently);
        viewModel.noMoreData.observe(this, this::finishRefreshWithAnimation);
        viewModel.filterChanged.observe(this, this::setNoMoreData);
        viewModel.typeSelectedIndex.observe(this, this::scrollToTypePosition);
    }

    @Override
    public void initData() {
        super.initData();
        videoName = getIntent().getStringExtra("name");
        // The extra defaults to 0 when absent, which skips the typeId and title setup entirely.
        // Values 1 to 4 each pick a title. Any other positive value sets typeId but leaves the
        // title as it was.
        videoType = getIntent().getIntExtra("video_type", 0);
        if (videoType > 0) {
            viewModel.typeId = videoType;
            if (videoType == 1) {
                viewModel.title.set(AppContext.getInstance().getResources().getString(R.string.text_movie));
            } else if (videoType == 2) {
                viewModel.title.set(AppContext.getInstance().getResources().getString(R.string.text_tv));
            } else if (videoType == 4) {
                viewModel.title.set(AppContext.getInstance().getResources().getString(R.string.text_dongman));
            } else if (videoType == 3) {
                viewModel.title.set(AppContext.getInstance().getResources().getString(R.string.text_zongyi));
            }
        }
        // The name replaces viewModel.type only when it is non-empty, so a missing extra keeps the
        // view model's default.
        if (!TextUtil.isNullOrEmpty(videoName)) {
            viewModel.type = videoName;
        }

        // Show the compact title bar only while the app bar is collapsed
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    binding.sortToolbarTitle.setText("");
                    binding.rlTitle.setVisibility(View.GONE);
                    binding.llTop.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) {
                    binding.sortToolbarTitle.setText(viewModel.buildFilterTitle());
                    binding.rlTitle.setVisibility(View.VISIBLE);
                    binding.llTop.setVisibility(View.GONE);
                } else {
                    binding.sortToolbarTitle.setText("");
                    binding.rlTitle.setVisibility(View.GONE);
                    binding.llTop.setVisibility(View.VISIBLE);
                }
            }
        });

        initRefreshLayout();
        // Both loading image views show the same animated drawable.
        Glide
                .with(this)
                .load(R.drawable.ic_is_loading)
                .into(binding.imgLoading);
        Glide
                .with(this)
                .load(R.drawable.ic_is_loading)
                .into(binding.imgLoading1);
        channelTypeAdapter = new ChannelTypeAdapter();
        binding.rvChannelType.setAdapter(channelTypeAdapter);
        // These requests come after the listeners and the adapter are in place, so their results
        // have views to update.
        viewModel.loadChannelFilter();
        viewModel.loadVideos(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.register(this);
        ActivityHelper.track(this);
        // Reports a page view tagged with the user id as a string and this class's name.
        AppConfigManager.reportPageView(String.valueOf(AppPrefs.getUserId()), ChannelActivity.class.toString(), "", "");
    }

}
