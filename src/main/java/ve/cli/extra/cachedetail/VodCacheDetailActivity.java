/*
 * Plays a series' cached episodes in a full-screen vertical pager and puts a rewarded ad in front
 * of playback once enough episodes have been watched. The view model loads the series detail, and
 * bindVodDetail fills the shared collections list, picks the start episode and seeks to a saved
 * position. Adapter callbacks count plays, preload the ad, ask whether an episode may play, and
 * auto-advance when an episode ends. The ad flow uses adLoading, rewardPending, adShowing and
 * pendingAdIndex, plus a main-thread timeout. onPause writes watch history that findSavedPosition
 * reads back on the next visit.
 */
package ve.cli.extra.cachedetail;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityHomeVodCacheDetailBinding;
import com.solrolio.sdk.WxSDK;
import com.yk.e.callBack.MainPreloadAdCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import dialog.LoadingDialog;

import app.navigation.NavigationHelper;
import app.text.ActivityHelper;
import app.BaseActivity;
import app.MainApplication;
import app.RepositoryProvider;
import ve.cli.database.WatchHistoryDao;
import app.cli.adnum.HistoryRecord;
import ve.cli.model.AdItem;
import ve.cli.model.EpisodeItem;
import ve.cli.model.VideoInfo;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import app.splash2.RewardAdController;
import app.splash2.RewardAdListener;
import app.video.dialog.AdLoadingPopup;
import ve.mod.base.app.AppContext;

public class VodCacheDetailActivity extends BaseActivity<ActivityHomeVodCacheDetailBinding, SearchViewModel> {

    public static final String EXTRA_COLLECTION_ID = "collection_id";
    public static final String EXTRA_START_FROM_BEGINNING = "start_from_beginning";
    // Maximum wait for the reward ad before playback continues without it
    private static final long AD_TIMEOUT_MS = 10000L;

    /**
     * Series id from the "id" extra; both the detail request and the watch-history lookups use it.
     */
    private int vodId;
    /**
     * Episode id to open first; 0 or less means start at the first episode.
     */
    private int collectionId;
    private VideoInfo vodDetail;
    /**
     * One list instance shared with the adapter, so it is refilled in place and never reassigned.
     */
    private List<EpisodeItem> collections = new ArrayList<>();
    private CacheDetailAdapter playerAdapter;
    private int currentIndex;
    /**
     * True only between onResume and onPause; setKeepScreenOn reads it so the screen is never held
     * on while the activity is in the background.
     */
    private boolean resumed;

    private AdLoadingPopup popupWindow;
    private LoadingDialog dialog;
    private RewardAdController rewardAdController;
    /**
     * Set while a reward ad covers playback; it blocks resuming and swiping until the ad finishes,
     * closes or times out.
     */
    private boolean adShowing = false;
    private boolean adRequested = false;
    /**
     * Episode index to play once the ad ends; -1 until an ad has been requested for a position.
     */
    private int pendingAdIndex = -1;
    /**
     * Set when an ad has finished loading before anyone asked to show it, so the next canPlayItem
     * check can show it at once.
     */
    private boolean rewardPending = false;
    /**
     * Prevents overlapping loads; cleared when the video starts, on error or on timeout.
     */
    private boolean adLoading = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted by loadRewardAd and removed by every listener outcome; if it runs, waiting for the ad
     * stops.
     */
    private final Runnable hideAdRunnable = this::onRewardAdTimeout;

    @Override
    public int getVariableId() {
        return 4;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_home_vod_cache_detail;
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // The three LiveData streams drive the spinner, the error panel and the detail binding
        // separately.
        viewModel.loadingState.observe(this, this::onLoadingChanged);
        viewModel.failure.observe(this, this::onErrorChanged);
        viewModel.results.observe(this, this::onDetailLoaded);
    }

    private void onDetailLoaded(VideoInfo detail) {
        binding.progressLoading.setVisibility(View.GONE);
        binding.layoutError.setVisibility(View.GONE);
        bindVodDetail(detail);
    }

    /**
     * Refills the episode list, finds the start index and starts playback, seeking if a saved
     * position exists.
     */
    private void bindVodDetail(VideoInfo detail) {
        vodDetail = detail;
        collections.clear();
        List<EpisodeItem> episodes = detail.getNetCineVarVod_collection();
        if (episodes != null) {
            collections.addAll(episodes);
        }

        playerAdapter.setVod(detail);
        playerAdapter.setCoverUrl(detail.getNetCineVarVod_pic());

        // Falls back to the first episode when collectionId is 0 or no episode has that id.
        currentIndex = 0;
        if (collectionId > 0 && episodes != null) {
            for (int i = 0; i < episodes.size(); i++) {
                EpisodeItem episode = episodes.get(i);
                if (episode != null && episode.getNetCineVar_id() == collectionId) {
                    currentIndex = i;
                    break;
                }
            }
        }

        // The adapter must see the new list before the pager is moved to an index inside it.
        playerAdapter.notifyDataSetChanged();
        if (currentIndex >= 0 && currentIndex < collections.size()) {
            binding.viewPager.setCurrentItem(currentIndex, false);
            playerAdapter.playAt(currentIndex);
            // With the start-from-beginning extra the history is skipped; otherwise
            // findSavedPosition gives -1 when there is nothing to resume, and any value not above
            // 0 leaves playback at the start.
            long resumePosition = getIntent().getBooleanExtra(EXTRA_START_FROM_BEGINNING, false)
                    ? 0L
                    : findSavedPosition(currentIndex);
            if (resumePosition > 0) {
                playerAdapter.seekTo(resumePosition);
            }
        }
    }

    private void onLoadingChanged(Boolean loading) {
        if (Boolean.TRUE.equals(loading)) {
            binding.progressLoading.setVisibility(View.VISIBLE);
            binding.layoutError.setVisibility(View.GONE);
        } else {
            binding.progressLoading.setVisibility(View.GONE);
        }
    }

    /**
     * The error panel is shown on any emission; the Boolean value itself is not checked.
     */
    private void onErrorChanged(Boolean error) {
        binding.progressLoading.setVisibility(View.GONE);
        binding.layoutError.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        // The immersive window setup runs before the pager is attached, so the inset listener is
        // in place for the first layout.
        super.initView();
        setupImmersiveWindow();
        vodId = getIntent().getIntExtra("id", 0);
        collectionId = getIntent().getIntExtra(EXTRA_COLLECTION_ID, 0);
        // This listener is the adapter's only link back to the activity, for taps, play events,
        // speed and episode-bar clicks, ad gating and the screen-on state.
        playerAdapter = new CacheDetailAdapter(collections, new CacheDetailAdapter.DetailListener() {
            @Override
            public void onItemClick(int position) {
                openPlayerForEpisode(position);
            }

            @Override
            public void onPlaybackEnded(int position) {
                preloadNextEpisode(position);
            }

            @Override
            public void onPlayStarted(int position) {
                // Each started episode raises the persisted count that decides when a reward ad is
                // due; an ad close or finish resets it to 0.
                AppPrefs.setSvideoWatchCount(AppPrefs.getSvideoWatchCount() + 1);
                // Start loading the reward ad shortly before the free episode limit is reached
                if (AppPrefs.getSvideoWatchCount() >= AppPrefs.getSvideoRewardEpisodeNum() - 2) {
                    // Example: with a reward episode number of 5, loading starts at count 3, so
                    // the ad is usually ready when canShowRewardAd first passes at count 5.
                    loadRewardAd();
                }
            }

            @Override
            public void onMoreClick(int position) {
                showSpeedMenu();
            }

            @Override
            public boolean canPlayItem(int position) {
                // Returns true only after handing the position to showRewardAdAt; when no ad is
                // due it returns false, and when an ad is due but not loaded it starts a load and
                // returns false.
                if (!canShowRewardAd()) return false;
                if (rewardPending && rewardAdController != null && rewardAdController.loader != null) {
                    showRewardAdAt(position);
                    return true;
                }
                loadRewardAd();
                return false;
            }

            @Override
            public void onEpisodeBarClick(int position) {
                showCollectionPicker(position);
            }

            @Override
            public void onSpeedClick(int position, TextView speedView) {
                showSpeedSlider();
            }

            @Override
            public void onPlayStateChanged(boolean active) {
                setKeepScreenOn(active);
            }
        });
        binding.viewPager.setAdapter(playerAdapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Each page change starts that page's episode, so swipes, the picker and
                // auto-advance all play through playAt.
                playerAdapter.playAt(position);
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry only repeats the detail request; the pager and adapter stay as they are.
                openPlayer();
            }
        });
        openPlayer();
        preloadRewardAd();
        // Preloading in the SDK cache and loading the controller both start at once, so the first
        // ad can be ready before the count reaches the limit.
        loadRewardAd();
    }

    /**
     * Draws content behind transparent status and navigation bars and into the cutout, then uses
     * insets as padding so controls stay clear of the system bars.
     */
    private void setupImmersiveWindow() {
        ActivityHelper.setFitsSystemWindows(this, false);

        ViewGroup content = findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View rootContent = content.getChildAt(0);
            // The padding on the first content child is cleared so the padding set by the inset
            // listener is not added on top of it.
            rootContent.setPadding(0, 0, 0, 0);
        }

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(params);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().setStatusBarContrastEnforced(false);
        }

        View root = findViewById(R.id.vodPlayerRoot);
        root.setOnApplyWindowInsetsListener((v, windowInsets) -> {
            // The larger of the status-bar inset and the cutout's safe top is used, so the back
            // button clears a notch taller than the status bar.
            int top = windowInsets.getSystemWindowInsetTop();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayCutout cutout = windowInsets.getDisplayCutout();
                if (cutout != null) {
                    top = Math.max(top, cutout.getSafeInsetTop());
                }
            }

            // Top padding stays 0 so video can fill the area under the status bar; only the back
            // button is pushed down.
            v.setPadding(windowInsets.getSystemWindowInsetLeft(), 0,
                    windowInsets.getSystemWindowInsetRight(),
                    windowInsets.getSystemWindowInsetBottom());

            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) binding.ivBack.getLayoutParams();
            // Example: a top inset of 96 px at density 3 gives a top margin of 96 + 24 = 120 px.
            params.topMargin = top + Math.round(8 * getResources().getDisplayMetrics().density);
            binding.ivBack.setLayoutParams(params);
            return windowInsets;
        });
        root.requestApplyInsets();
    }

    private void applySpeed(float speed) {
        playerAdapter.setPlaybackSpeed(speed);
    }

    private void openPlayer() {
        // Sends a new detail request; results reach bindVodDetail through the observed LiveData.
        viewModel.search(vodId, 0);
    }

    /**
     * Opens the episode in VodDetailActivity with the same extras this screen reads; a null
     * episode sends id 0.
     */
    private void openPlayerForEpisode(int position) {
        if (vodDetail == null || position < 0 || position >= collections.size()) {
            return;
        }
        EpisodeItem episode = collections.get(position);
        int episodeId = episode != null ? episode.getNetCineVar_id() : 0;
        Bundle opt = new Bundle();
        opt.putInt("id", vodId);
        opt.putInt(EXTRA_COLLECTION_ID, episodeId);
        startActivity(VodDetailActivity.class, opt);
    }

    /**
     * Returns the newest saved content position for this series at the given list index, or -1
     * when none should be used.
     */
    private long findSavedPosition(int position) {
        ArrayList<HistoryRecord> history = WatchHistoryDao.getInstance().queryItemHistory(vodId);
        if (history == null || history.isEmpty()) return -1;
        HistoryRecord matched = null;
        for (HistoryRecord record : history) {
            // Only records of video type 5 are matched, the same type saveWatchHistory writes, and
            // the stored index must equal the requested one.
            if (record.getNetCineVarVideoType() != 5
                    || record.getNetCineVarCurrent() != position) {
                continue;
            }
            // Several records can share an index; the one with the latest update time wins.
            if (matched == null || record.getNetCineVarUpdateTime() > matched.getNetCineVarUpdateTime()) {
                matched = record;
            }
        }
        if (matched == null || matched.getNetCineVarContentPosition() <= 0) return -1;
        // A position close to the end means the episode was finished. Example: duration 60000 and
        // position 59500 leave 500, which is at most 1000, so -1 is returned and playback starts
        // from the start.
        if (matched.getNetCineVarDuration() > 0
                && matched.getNetCineVarDuration() - matched.getNetCineVarContentPosition() <= 1000) {
            return -1;
        }
        return matched.getNetCineVarContentPosition();
    }

    /**
     * Writes the current episode, list index and player position so findSavedPosition can resume
     * it later; it does nothing until the detail and a valid playing index exist.
     */
    private void saveWatchHistory() {
        if (vodDetail == null || playerAdapter == null) return;
        int position = playerAdapter.getPlayingIndex();
        if (position < 0 || position >= collections.size()) return;
        EpisodeItem episode = collections.get(position);
        if (episode == null) return;
        HistoryRecord record = new HistoryRecord();
        record.setNetCineVarId(vodId);
        record.setNetCineVarName(vodDetail.getNetCineVarVod_name() + " " + episode.getNetCineVarCollection());
        record.setNetCineVarCoverUrl(vodDetail.getNetCineVarVod_pic());
        record.setNetCineVarVideoType(5);
        record.setNetCineVarVideoDesc(vodDetail.getNetCineVarVod_blurb());
        record.setNetCineVarUrl(episode.getNetCineVarOrginal_url());
        record.setNetCineVarUpdateTime(System.currentTimeMillis());
        // The list index is stored, not the episode id, so resuming depends on the list order
        // staying the same.
        record.setNetCineVarCurrent(position);
        record.setNetCineVarCollection(episode.getNetCineVar_id());
        record.setNetCineVarContentPosition(playerAdapter.getPlayerPosition());
        record.setNetCineVarDuration(playerAdapter.getPlayerDuration());
        WatchHistoryDao.getInstance().insertHistory(record);
    }

    /**
     * Warms the SDK's reward-ad cache only for users who may see ads, when rewards are enabled and
     * at least one ad is configured; both callbacks are ignored.
     */
    private void preloadRewardAd() {
        if (NavigationHelper.hasFullAccess()
                && (AppPrefs.isVip() || AppPrefs.isFreeAd())) {
            return;
        }
        if (AppPrefs.getAdReward() != 1
                || MainApplication.cacheModel == null
                || MainApplication.cacheModel.getNetCineVarAd_position_27() == null
                || MainApplication.cacheModel.getNetCineVarAd_position_27().size() == 0) {
            return;
        }
        WxSDK.initAdCache(this);
        WxSDK.preloadRewardAd(new MainPreloadAdCallback() {
            @Override
            public void onSucceeded() {
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * Shared end of an ad episode, used after a timeout, a load error, a missing loader or a
     * failed show. It unlocks the pager, resets the watch count and plays the episode that was
     * held back.
     */
    private void onRewardAdFinished(AdItem adItem) {
        handler.removeCallbacks(hideAdRunnable);
        adShowing = false;
        binding.viewPager.setUserInputEnabled(true);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (adItem != null) {
            // Stats are reported only when an ad item is known; showRewardAdAt passes null when no
            // loader existed.
            AppConfigManager.reportAdStat(1, adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(), 27, adItem.getNetCineVarAd_id(), 0, vodId, pendingAdIndex + 1);
        }
        AppPrefs.setSvideoWatchCount(0);
        playerAdapter.playAt(pendingAdIndex);
        preloadRewardAd();
    }

    /**
     * Runs AD_TIMEOUT_MS after a load started; if no ad covers the screen by then it only clears
     * adLoading, otherwise it ends the ad with the first configured item.
     */
    private void onRewardAdTimeout() {
        adLoading = false;
        if (!adShowing) return;
        AdItem item = null;
        if (MainApplication.cacheModel != null
                && MainApplication.cacheModel.getNetCineVarAd_position_27() != null
                && MainApplication.cacheModel.getNetCineVarAd_position_27().size() > 0) {
            item = MainApplication.cacheModel.getNetCineVarAd_position_27().get(0);
        }
        onRewardAdFinished(item);
    }

    /**
     * All of these must hold for an ad to be due: not a full-access VIP or ad-free user, rewards
     * enabled, a watch count at or above the limit, and at least one ad configured.
     */
    private boolean canShowRewardAd() {
        if (NavigationHelper.hasFullAccess()
                && (AppPrefs.isVip() || AppPrefs.isFreeAd())) {
            return false;
        }
        if (AppPrefs.getAdReward() != 1) {
            return false;
        }
        if (AppPrefs.getSvideoWatchCount()
                < AppPrefs.getSvideoRewardEpisodeNum()) {
            return false;
        }
        return MainApplication.cacheModel != null
                && MainApplication.cacheModel.getNetCineVarAd_position_27() != null
                && MainApplication.cacheModel.getNetCineVarAd_position_27().size() > 0;
    }

    /**
     * Locks playback behind the ad: it records the target episode, pauses the player and disables
     * swiping before showing it.
     */
    private void showRewardAdAt(int position) {
        if (adShowing || isFinishing() || isDestroyed()) {
            return;
        }
        adShowing = true;
        adRequested = false;
        pendingAdIndex = position;
        // The loaded ad is used up here, so a later canPlayItem check has to load a new one.
        rewardPending = false;
        playerAdapter.pausePlayback();
        binding.viewPager.setUserInputEnabled(false);
        if (rewardAdController != null && rewardAdController.loader != null) {
            rewardAdController.loader.showAd();
            return;
        }
        // Without a loader there is nothing to show, so the episode is released at once instead of
        // staying locked.
        onRewardAdFinished(null);
    }

    private void setKeepScreenOn(boolean active) {
        // The flag is added only when all three conditions hold; any other combination clears it,
        // so pausing, an ad or stopped playback lets the screen sleep.
        if (resumed && !adShowing && active) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Starts one reward-ad load with the first configured ad, replacing any previous controller.
     * Its listener either shows the ad at once if one is already waiting on screen or marks it as
     * pending.
     */
    private void loadRewardAd() {
        if (adLoading || rewardPending || adShowing || isFinishing() || isDestroyed()) {
            return;
        }
        if (MainApplication.cacheModel == null
                || MainApplication.cacheModel.getNetCineVarAd_position_27() == null
                || MainApplication.cacheModel.getNetCineVarAd_position_27().size() == 0) {
            return;
        }
        adLoading = true;
        AdItem ad = MainApplication.cacheModel.getNetCineVarAd_position_27().get(0);
        // The timeout is posted before the load starts so a load that never calls back still
        // clears adLoading.
        handler.postDelayed(hideAdRunnable, AD_TIMEOUT_MS);
        if (rewardAdController != null) {
            // The old controller is released first so its listener can no longer change the shared
            // flags.
            rewardAdController.release();
        }
        rewardAdController = new RewardAdController(this, ad);
        rewardAdController.setListener(new RewardAdListener() {
            @Override
            public void onVideoStart() {
                handler.removeCallbacks(hideAdRunnable);
                adLoading = false;
                AppConfigManager.reportAdStat(4, ad.getNetCineVarAd_type(), ad.getNetCineVarAd_source_id(), 27, ad.getNetCineVarAd_id(), 1, vodId, pendingAdIndex + 1);
                // If showRewardAdAt was already waiting on this load, the ad is shown now;
                // otherwise it is kept for the next canPlayItem check.
                if (adShowing) {
                    if (rewardAdController != null && rewardAdController.loader != null
                            && !isFinishing() && !isDestroyed()) {
                        rewardAdController.loader.showAd();
                    } else {
                        onRewardAdFinished(ad);
                    }
                } else {
                    rewardPending = true;
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                handler.removeCallbacks(hideAdRunnable);
                adLoading = false;
                rewardPending = false;
                // A failed load only ends the ad flow when an episode is actually blocked behind
                // it.
                if (adShowing) {
                    onRewardAdFinished(ad);
                }
            }

            @Override
            public void onReward() {
                AppConfigManager.reportAdStat(6, ad.getNetCineVarAd_type(), ad.getNetCineVarAd_source_id(), 27, ad.getNetCineVarAd_id(), 1, vodId, pendingAdIndex + 1);
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdShow() {
                AppConfigManager.reportAdStat(2, ad.getNetCineVarAd_type(), ad.getNetCineVarAd_source_id(), 27, ad.getNetCineVarAd_id(), 1, vodId, pendingAdIndex + 1);
            }

            // The user closed the ad: playback resumes at the held-back episode, the count
            // restarts at 0 and the next ad starts loading straight away.
            @Override
            public void onAdClose() {
                handler.removeCallbacks(hideAdRunnable);
                adShowing = false;
                rewardPending = false;
                binding.viewPager.setUserInputEnabled(true);
                AppConfigManager.reportAdStat(5, ad.getNetCineVarAd_type(), ad.getNetCineVarAd_source_id(), 27, ad.getNetCineVarAd_id(), 1, vodId, pendingAdIndex + 1);
                AppPrefs.setSvideoWatchCount(0);
                playerAdapter.playAt(pendingAdIndex);
                preloadRewardAd();
                loadRewardAd();
            }

            @Override
            public void onAdClick() {
                AppConfigManager.reportAdStat(3, ad.getNetCineVarAd_type(), ad.getNetCineVarAd_source_id(), 27, ad.getNetCineVarAd_id(), 1, vodId, pendingAdIndex + 1);
            }

            @Override
            public void onVideoComplete() {
            }
        });
        if (rewardAdController.loader != null) {
            rewardAdController.loader.loadAd("27");
        }
    }

    /**
     * Builds one label per episode, with an empty label for null entries, and jumps straight to
     * the chosen one without animation.
     */
    private void showCollectionPicker(int position) {
        if (collections == null || collections.isEmpty()) {
            return;
        }
        ArrayList<String> items = new ArrayList<>();
        for (EpisodeItem item : collections) {
            items.add(String.valueOf(item != null ? item.getNetCineVarCollection() : ""));
        }
        EpisodePickerDialog.OnCollectionSelectedListener listener =
                new EpisodePickerDialog.OnCollectionSelectedListener() {
            @Override
            public void onEpisodeSelected(int pos) {
                if (pos >= 0 && pos < collections.size()) {
                    binding.viewPager.setCurrentItem(pos, false);
                    playerAdapter.playAt(pos);
                }
            }
        };
        EpisodePickerDialog.newInstance(items, position, listener).showEpisodePicker(getSupportFragmentManager());
    }

    /**
     * Shows the current speed with one decimal in US format, e.g. 2.0 as "2.0X"; the dialog's
     * speed tap opens the slider.
     */
    private void showSpeedMenu() {
        SpeedDialog2 dialog = new SpeedDialog2(this, playerAdapter.getPlaybackSpeed());
        dialog.setSpeedText(String.format(Locale.US, "%.1fX", playerAdapter.getPlaybackSpeed()));
        dialog.setListener(new SpeedDialog2.OnSpeedClickListener() {
            @Override
            public void onSpeedClick() {
                showSpeedSlider();
            }
        });
        dialog.show();
    }

    private void showSpeedSlider() {
        // Changes from the slider go straight to the adapter through applySpeed.
        new SpeedDialog(this, playerAdapter.getPlaybackSpeed(), this::applySpeed).show();
    }

    /**
     * After an episode ends, waits 500 ms and then moves the pager to the next episode, which
     * plays through onPageSelected.
     */
    private void preloadNextEpisode(int position) {
        if (collections == null || collections.isEmpty()) return;
        int nextIndex = position + 1;
        if (nextIndex >= 0 && nextIndex < collections.size()) {
            binding.viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing() || isDestroyed()) return;
                    // The move is skipped if the user has already left the finished page during
                    // the delay, and also when it was the last episode.
                    if (binding.viewPager.getCurrentItem() == position) {
                        binding.viewPager.setCurrentItem(nextIndex, true);
                    }
                }
            }, 500);
        }
    }

    @Override
    public SearchViewModel createViewModel() {
        // The view model gets the application-wide context, not this activity.
        AppContext context = AppContext.getInstance();
        return new SearchViewModel(context, RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void onDestroy() {
        resumed = false;
        setKeepScreenOn(false);
        super.onDestroy();
        // Clears the pending ad timeout and any other posts on this handler so nothing touches the
        // views after destroy; the pager's delayed advance instead checks isDestroyed itself.
        handler.removeCallbacksAndMessages(null);
        if (playerAdapter != null) {
            playerAdapter.stopAll();
        }
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
        if (rewardAdController != null) {
            rewardAdController.release();
            rewardAdController = null;
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void onPause() {
        // resumed is cleared before setKeepScreenOn so the flag is always cleared here.
        resumed = false;
        setKeepScreenOn(false);
        super.onPause();
        // History is saved before pausing, while the player still reports the position being
        // watched.
        saveWatchHistory();
        if (playerAdapter != null) {
            playerAdapter.pausePlayback();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (playerAdapter != null) {
            // While an ad is showing, playback stays paused so the episode does not play behind
            // the ad.
            if (!adShowing) {
                int currentIndex = binding.viewPager.getCurrentItem();
                playerAdapter.resumePlayback();
                playerAdapter.playAt(currentIndex);
            }
            setKeepScreenOn(playerAdapter.isPlayerActive());
        }
    }
}
