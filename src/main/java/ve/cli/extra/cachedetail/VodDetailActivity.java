/*
 * Detail screen for one video. initView reads the video id and an optional episode id from the
 * Intent, sets up the episode strip, the recommendation grid, the native ad, the toolbar and the
 * buttons, and then asks the ViewModel to load the detail. Results arrive through the LiveData
 * observers registered in observeViewModel. A loaded video fills the cover, title, synopsis, tags
 * and episodes, then triggers the favourite check and the recommendation load. Picking an episode
 * or a recommendation starts VodCacheDetailActivity with an id bundle and finishes this screen.
 */
package ve.cli.extra.cachedetail;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityHomeVodDetailInfoBinding;

import java.util.ArrayList;
import java.util.List;

import ve.cli.model.EpisodeItem;
import ve.cli.model.VideoInfo;
import app.BaseActivity;
import app.RepositoryProvider;
import ve.cli.content.home.NativeAdView;
import ve.mod.base.app.AppContext;

/**
 * 视频详情页，使用 activity_home_vod_detail_info.xml。
 * 负责：绑定数据、三行简介展开、选集列表与 EP.xx 标签、猜你喜欢、收藏同步。
 */
public class VodDetailActivity extends BaseActivity<ActivityHomeVodDetailInfoBinding, VideoDetailViewModel> {

    private static final String TAG = "HomeVodDetailInfo";
    /** 从列表点进详情时传入，高亮该集并标题显示 EP.该集 collection */
    public static final String EXTRA_COLLECTION_ID = "collection_id";
    /**
     * The "id" extra, or 0 when it is absent. With 0 the favourite button does nothing, because of
     * its vodId <= 0 check.
     */
    private int vodId;
    /**
     * The episode's getNetCineVar_id to highlight. A value of 0 or less means no preselection, so
     * bindEpisodes highlights the first episode.
     */
    private int collectionId;
    private VideoInfo vodInfo;
    private EpisodeListAdapter episodeAdapter;
    /**
     * This same list instance is given to EpisodeListAdapter's constructor. bindEpisodes clears
     * and refills it rather than replacing it.
     */
    private List<EpisodeItem> episodes = new ArrayList<>();
    private NativeAdView adView;

    /**
     * Position in episodes of the highlighted episode. bindEpisodes sets it to a found match or to
     * 0, so it is a valid index whenever the list is non-empty.
     */
    private int episodeIndex = 0;
    /**
     * Last known favourite state. It decides whether the button adds or removes the video.
     */
    private boolean collected = false;
    private boolean synopsisExpanded = false;
    private RecommendAdapter recommendAdapter;

    @Override
    public void initParam() {
        super.initParam();
        // The translucent status bar lets content draw beneath it. initView then pads the toolbar
        // by the status bar height to make up for this.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    public int getVariableId() {
        return 4;
    }

    @Override
    public VideoDetailViewModel createViewModel() {
        return new VideoDetailViewModel(AppContext.getApplication(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_home_vod_detail_info;
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // 只观察 ViewModel 的数据并更新 UI
        viewModel.loadingLiveData.observe(this, this::onLoadingChanged);
        viewModel.detailErrorEvent.observe(this, this::showError);
        viewModel.detailLiveData.observe(this, this::onVodLoaded);
        viewModel.inCollectionLiveData.observe(this, this::onCollectedChanged);
        // Reports the outcome of an add or remove request. onCollectClicked flips the local state
        // only on success.
        viewModel.collectionActionLiveData.observe(this, this::onCollectClicked);
        viewModel.guessListLiveData.observe(this, this::onRecommendLoaded);
    }

    @Override
    public void initView() {
        super.initView();

        // 从 Intent 取 vodId、collection_id（从列表点进来时传入）
        vodId = getIntent().getIntExtra("id", 0);
        collectionId = getIntent().getIntExtra(EXTRA_COLLECTION_ID, 0);

        episodeAdapter = new EpisodeListAdapter(episodes, new EpisodeListAdapter.OnEpisodeItemClickListener() {
            @Override
            public void onEpisodeItemClick(int position, EpisodeItem episode) {
                onEpisodeSelected(position);
            }
        });
        binding.rvEpisodes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvEpisodes.setAdapter(episodeAdapter);

        recommendAdapter = new RecommendAdapter(new RecommendAdapter.OnRecommendClickListener() {
            @Override
            public void onItemClick(int position, VideoInfo vodInfo) {
                // Opening a recommendation finishes this screen, so the new detail replaces it
                // instead of stacking on top of it.
                if (vodInfo == null) return;
                Bundle bundle = new Bundle();
                bundle.putInt("id", vodInfo.getId());
                startActivity(VodCacheDetailActivity.class, bundle);
                finish();
            }
        });
        binding.rvRecommend.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvRecommend.setAdapter(recommendAdapter);

        // 原生广告
        adView = new NativeAdView(this, "detail", 0, true);
        binding.nativeAdContainer.addView(adView, new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));

        // 返回
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // 工具栏避开状态栏：顶部留出状态栏高度，总高度为状态栏 + ActionBar
        int statusBarHeight = getStatusBarHeight();
        int actionBarHeight = getActionBarHeight();
        // Example: a 72 px status bar and a 168 px action bar give a 240 px toolbar. Its top 72 px
        // are padding, which keeps the title and back arrow below the status bar.
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0);
        ViewGroup.LayoutParams layoutParams = binding.toolbar.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = statusBarHeight + actionBarHeight;
            binding.toolbar.setLayoutParams(layoutParams);
        }

        // 重试
        binding.btnRetry.setOnClickListener(v -> loadDetail());

        binding.tvExpand.setOnClickListener(v -> onSynopsisClicked());

        binding.tvSynopsis.setOnClickListener(v -> {
            // Only toggle if expand button is visible (meaning content is truncated)
            if (binding.tvExpand.getVisibility() == View.VISIBLE) {
                onSynopsisClicked();
            }
        });

        binding.btnAddToList.setOnClickListener(v -> {
            if (vodId <= 0) return;
            // The action depends on the current collected value. The text and icon change only
            // later, when the ViewModel reports the result through onCollectClicked.
            if (collected) {
                viewModel.removeFromCollection(vodId);
            } else {
                viewModel.addToCollection(vodId);
            }
        });

        binding.rlEpisodesHeader.setOnClickListener(v -> onEpisodeHeaderClicked());
        binding.tvEpisodeMore.setOnClickListener(v -> onEpisodeHeaderClicked());

        loadDetail();
    }

    private void onLoadingChanged(Boolean loading) {
        // A null value counts as not loading. Showing the spinner also hides the error panel, so a
        // retry clears the earlier failure view.
        if (Boolean.TRUE.equals(loading)) {
            binding.progressLoading.setVisibility(View.VISIBLE);
            binding.layoutError.setVisibility(View.GONE);
        } else {
            binding.progressLoading.setVisibility(View.GONE);
        }
    }

    /**
     * The event's value is ignored. Any emission hides the spinner and shows the retry panel.
     */
    private void showError(Boolean unused) {
        binding.progressLoading.setVisibility(View.GONE);
        binding.layoutError.setVisibility(View.VISIBLE);
    }

    private void onVodLoaded(VideoInfo vod) {
        binding.progressLoading.setVisibility(View.GONE);
        binding.layoutError.setVisibility(View.GONE);
        bindVod(vod);
    }

    private void onCollectedChanged(Boolean inCollection) {
        // A null value is treated as not collected.
        collected = Boolean.TRUE.equals(inCollection);
        updateCollectionButton();
    }

    private void onCollectClicked(Boolean added) {
        // Only a true result toggles collected. A false or null result leaves the button
        // unchanged, so a failed request shows no change.
        if (Boolean.TRUE.equals(added)) {
            collected = !collected;
            updateCollectionButton();
        }
    }

    private void onRecommendLoaded(List<VideoInfo> records) {
        recommendAdapter.setItems(records);
    }

    /**
     * Also used by the retry button. vodId is passed on as is, including 0.
     */
    private void loadDetail() {
        // 只通过 ViewModel 触发加载
        viewModel.loadVideoDetail(vodId);
    }

    private void bindVod(VideoInfo vod) {
        vodInfo = vod;
        // vodInfo is stored even when the video is null. For a null video the method then returns
        // without touching the UI, so earlier content stays on screen.
        if (vod == null) return;
        // 读取详情字段，结果未使用
        vod.getId();
        vod.getNetCineVarVod_name();
        vod.getNetCineVarVod_tag();
        vod.getNetCineVarVod_blurb();
        (vod.getNetCineVarVod_collection() != null ? Integer.valueOf(vod.getNetCineVarVod_collection().size()) : "null").toString();
        vod.getNetCineVarType_pid();
        // The steps below must follow the episode binding only in the sense that the collection
        // check and the recommendation load are started from here, once per loaded video, using
        // vodId and the video's type and area.
        vod.getNetCineVarVod_area();

        // 封面
        image.ImageLoader2.loadImage(this, vod.getNetCineVarVod_pic(), binding.ivCover, false);

        // 标题
        binding.toolbar.setTitle(vod.getNetCineVarVod_name());

        // 综述
        bindSynopsis(vod.getNetCineVarVod_blurb());

        // 标签
        addTags(vod.getNetCineVarVod_tag());

        // 选集列表
        bindEpisodes(vod.getNetCineVarVod_collection());

        // 收藏状态
        viewModel.checkInCollection(vodId);

        // 猜你喜欢
        viewModel.loadGuessVideos(vodId, vod.getNetCineVarType_pid(), vod.getNetCineVarVod_area());
    }

    /**
     * Rebuilds the tag row from a comma-separated string, with one rounded chip per piece. A null
     * or blank string shows a single "No tags" chip.
     */
    private void addTags(String tag) {
        // Clear previous tags
        binding.llTags.removeAllViews();

        // If no tags, add default "No tags"
        if (tag == null || tag.trim().isEmpty()) {
            TextView textView = new TextView(this);
            textView.setText("No tags");
            textView.setTextColor(getResources().getColor(android.R.color.white));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // The padding and margin are raw pixels, not dp, so the chip spacing scales with
            // screen density.
            textView.setPadding(24, 8, 24, 8);
            textView.setBackgroundResource(R.drawable.bg_round_dark);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(16);
            textView.setLayoutParams(params);
            binding.llTags.addView(textView);
            return;
        }

        // Explode tags by comma
        String[] tagArray = tag.split(",");
        // Each piece is trimmed and empty pieces are skipped. For example, " Drama, ,Action" gives
        // two chips, "Drama" and "Action". A string made only of commas, such as ",,", yields no
        // chips, because only the whole string is checked for blankness.
        for (String tagItem : tagArray) {
            if (tagItem.trim().isEmpty()) continue;

            TextView textView = new TextView(this);
            textView.setText(tagItem.trim());
            textView.setTextColor(getResources().getColor(android.R.color.white));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setPadding(24, 8, 24, 8);
            textView.setBackgroundResource(R.drawable.bg_round_dark);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(16);
            textView.setLayoutParams(params);
            binding.llTags.addView(textView);
        }
    }

    private void onEpisodeSelected(int index) {
        // Indexes outside episodes are ignored. The strip's click listener and the picker dialog
        // both call this.
        if (index < 0 || index >= episodes.size()) return;
        EpisodeItem ep = episodes.get(index);
        // 传入剧集 id 与该集的 collection_id
        Bundle bundle = new Bundle();
        bundle.putInt("id", vodId);
        // Sends the video id together with the episode's getNetCineVar_id as collection_id. A null
        // entry sends 0.
        bundle.putInt(EXTRA_COLLECTION_ID, ep != null ? ep.getNetCineVar_id() : 0);
        startActivity(VodCacheDetailActivity.class, bundle);
        finish();
    }

    /** 选集标题点击：弹出选集弹窗（显示 EP 数字列表，选中后打开该集） */
    private void onEpisodeHeaderClicked() {
        // With no episodes nothing opens. Otherwise each entry's getNetCineVarCollection number
        // becomes the label, a null entry becomes an empty string, and episodeIndex is
        // preselected.
        if (episodes.isEmpty()) return;
        ArrayList<String> names = new ArrayList<>();
        for (EpisodeItem ep : episodes) {
            names.add(ep != null ? String.valueOf(ep.getNetCineVarCollection()) : "");
        }
        EpisodePickerDialog.newInstance(names, episodeIndex, this::onEpisodeSelected)
                .showEpisodePicker(getSupportFragmentManager());
    }

    /**
     * Resets the synopsis to the collapsed three-line state on every bind. Whether to show the
     * expand link is decided after layout, because line counts and ellipsis only exist once the
     * text is measured.
     */
    private void bindSynopsis(String blurb) {
        synopsisExpanded = false;
        binding.tvSynopsis.setMaxLines(3);
        if (blurb != null && !blurb.trim().isEmpty()) {
            binding.tvSynopsis.setText(blurb.trim());
            // Wait for layout to be drawn.
            binding.tvSynopsis.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so it runs once per bind rather than on
                    // every later layout pass.
                    binding.tvSynopsis.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    boolean isTruncated = binding.tvSynopsis.getLineCount() >= 3;
                    if (isTruncated) {
                        // Check if any part is ellipsized (hidden)
                        android.text.Layout layout = binding.tvSynopsis.getLayout();
                        // Checks the last shown line for ellipsized characters. For example, a
                        // long blurb capped at three lines has an ellipsis on line index 2, so the
                        // link appears. Text that fits has no ellipsis, so the link is hidden.
                        if (layout != null && layout.getEllipsisCount(binding.tvSynopsis.getLineCount() - 1) > 0) {
                            binding.tvExpand.setVisibility(View.VISIBLE);
                            binding.tvExpand.setText(R.string.expand);
                            return;
                        }
                    }

                    // If we reach here, synopsis is short enough to be fully visible
                    binding.tvExpand.setVisibility(View.GONE);
                }
            });
        } else {
            // A missing or blank blurb shows placeholder text, and there is nothing to expand.
            binding.tvSynopsis.setText("No description");
            binding.tvExpand.setVisibility(View.GONE);
        }
    }

    /**
     * Switches between the three-line cap and Integer.MAX_VALUE lines, and swaps the link text to
     * match. The flag flips after the change, so the branch tests the old state.
     */
    private void onSynopsisClicked() {
        if (synopsisExpanded) {
            binding.tvSynopsis.setMaxLines(3);
            binding.tvExpand.setText(R.string.expand);
        } else {
            binding.tvSynopsis.setMaxLines(Integer.MAX_VALUE);
            binding.tvExpand.setText(R.string.collapse);
        }
        synopsisExpanded = !synopsisExpanded;
    }

    /** 收藏按钮图标与文案：按是否已收藏切换 */
    private void updateCollectionButton() {
        TextView tvCollection = binding.tvCollection;
        ImageView ivCollection = binding.ivCollection;
        if (collected) {
            tvCollection.setText(R.string.added_to_my_list);
            ivCollection.setImageResource(R.drawable.ic_video_land_collection_select);
        } else {
            tvCollection.setText(R.string.add_to_my_list);
            ivCollection.setImageResource(R.drawable.ic_video_land_collection);
        }
    }

    /**
     * Replaces episodes with the given list (null gives an empty list) and picks the highlight:
     * the first episode whose getNetCineVar_id equals collectionId, otherwise 0. For example, if
     * collectionId 57 matches the third item, episodeIndex becomes 2, and that item is highlighted
     * and scrolled into view.
     */
    private void bindEpisodes(List<EpisodeItem> list) {
        episodes.clear();
        if (list != null) episodes.addAll(list);
        // 从列表点进来时 collectionId 有值，用它把 episodeIndex 设到对应集
        episodeIndex = 0;
        if (collectionId > 0) {
            for (int i = 0; i < episodes.size(); i++) {
                EpisodeItem ep = episodes.get(i);
                if (ep != null && ep.getNetCineVar_id() == collectionId) {
                    episodeIndex = i;
                    break;
                }
            }
        }
        episodeAdapter.setSelectedIndex(episodeIndex);
        episodeAdapter.notifyDataSetChanged();
        // With an empty list episodeIndex is 0 but not a valid position, so scrolling is skipped.
        if (episodeIndex >= 0 && episodeIndex < episodes.size()) {
            binding.rvEpisodes.scrollToPosition(episodeIndex);
        }
        // 标题右上角显示 EP.xx
        updateEpisodeLabel();
    }

    private void updateEpisodeLabel() {
        // 显示当前集 EP.xx；无数据时显示 EP.--
        binding.rlEpisodesHeader.setVisibility(View.VISIBLE);
        binding.rvEpisodes.setVisibility(episodes.isEmpty() ? View.GONE : View.VISIBLE);
        if (episodes.isEmpty()) {
            binding.tvEpisodeMore.setText("EP.--");
            return;
        }
        EpisodeItem ep = episodes.get(episodeIndex);
        // Shows the episode's getNetCineVarCollection number. For a null entry it falls back to
        // position + 1, so episodeIndex 2 with a null entry shows EP.3.
        int epNum = ep != null ? ep.getNetCineVarCollection() : (episodeIndex + 1);
        binding.tvEpisodeMore.setText("EP." + epNum);
    }

    @Override
    public void onDestroy() {
        // The ad is released before super.onDestroy, and the field is nulled so the null checks in
        // onPause and onResume skip it.
        if (adView != null) {
            adView.release();
            adView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad is made inactive before the activity pauses. onResume reactivates it only after
        // super.onResume, so it is active only while the screen is in the foreground.
        if (adView != null) adView.setActive(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) adView.setActive(true);
    }

    /**
     * Resolves the theme's actionBarSize in pixels. If the attribute is missing or resolves to 0,
     * it falls back to 56 dp, for example 168 px at density 3.0.
     */
    private int getActionBarHeight() {
        int actionBarHeight = 0;
        android.util.TypedValue tv = new android.util.TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = android.util.TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        if (actionBarHeight <= 0) {
            actionBarHeight = (int) android.util.TypedValue.applyDimension(
                    android.util.TypedValue.COMPLEX_UNIT_DIP,
                    56,
                    getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    /**
     * Looks up the platform dimension named status_bar_height. If that resource is not found it
     * returns 0, and the toolbar then gets no top padding.
     */
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }
}
