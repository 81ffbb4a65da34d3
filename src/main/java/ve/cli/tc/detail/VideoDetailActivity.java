/*
 * Playback runs as a chain. loadData reads the stored intro and outro skip and requests the
 * detail; onDetail picks the episode and position from the watch history; playEpisode, fired by
 * the view model's play event, resolves the URL and loads it into the single ExoPlayer as a cached
 * MediaSourceHelper source. A one-second ticker handles the outro skip and danmaku, and both the
 * ticker and STATE_ENDED lead to onEpisodeEnded. History is saved before each switch and on pause,
 * keyed by playingPosition, which changes only when a resolved URL is loaded. The popups call back
 * into the view model, the download proxy or a cast renderer.
 */
package ve.cli.tc.detail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityVideoPlayDetailBinding;
import com.pritafen.carparking.databinding.DialogClingOpenFloatBinding;

import java.util.ArrayList;
import java.util.List;

import app.BaseActivity;
import app.MainApplication;
import app.RepositoryProvider;
import app.cli.adnum.CacheEntryL;
import app.cli.adnum.HistoryRecord;
import app.splash2.RewardAdController;
import app.splash2.RewardAdListener;
import app.text.ActivityHelper;
import app.video.dialog.BarrageDialog;
import app.video.dialog.CommentMenuPopup;
import app.video.dialog.AdDownloadPopup;
import app.video.dialog.DownloadAdapter;
import app.video.dialog.DownloadAdapter2;
import app.video.dialog.DownloadNumAdapter;
import app.video.dialog.FeedbackPopup;
import app.video.dialog.SetNumPopup;
import app.video.dialog.SetNumPopup2;
import app.video.dialog.SharePopup;
import app.video.dialog.SpeedAdapter;
import app.video.dialog.VarietySetNumPopup;
import app.video.dialog.VarietySetPopup;
import app.video.dialog.VideoDetailMorePopup;
import app.video.dialog.VideoDetailPopup;
import app.video.dialog.VideoUpdatePopup;
import app.widget.DevicePopup;
import bus.EventBus;
import dlna.callback.ActionInvoker;
import dlna.callback.ResultCallback;
import event.PlayPositionEvent;
import event.SkipUpdateEvent;
import player.PlayerManager;
import ve.cli.content.home.EpisodePlayUrlResolver;
import ve.cli.database.HistoryRepository;
import ve.cli.database.SkipVideoDatabase;
import ve.cli.database.WatchHistoryDao;
import ve.cli.extra.floatplayer.FloatingPlayerService;
import ve.cli.model.AdItem;
import ve.cli.model.Danmaku;
import ve.cli.model.EpisodeItem;
import ve.cli.model.Option;
import ve.cli.model.VideoInfo;
import ve.cli.player.MediaSourceHelper;
import ve.cli.util.AdDisplayManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.HttpHelper;
import ve.cli.util.PlayerQosListener;
import ve.cli.util.VideoPlayEventTracker;
import ve.cli.viewmodel.CommentItem;
import ve.cli.viewmodel.VideoPlayDetailViewModel;

/**
 * Long-video (Movies & TV) detail player: extras "id" (vod id) and "language_type". Plays the
 * chosen episode through the loopback proxy, resumes from the watch history, skips intro and outro
 * as stored per video, and hosts the episode, speed, "more", info, report, danmaku and comment
 * popups.
 */
public class VideoDetailActivity extends BaseActivity<ActivityVideoPlayDetailBinding, VideoPlayDetailViewModel> {
    /**
     * Choices for the speed popup; an option's index is also its index in this array.
     */
    private static final float[] SPEEDS = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f};

    private ExoPlayer player;
    /**
     * The episode actually loaded in the player, or -1 before any. Unlike viewModel.playPosition,
     * it moves only after the URL resolves, so history, casting and advancing all use what is
     * really playing.
     */
    private int playingPosition = -1;
    private int languageType;
    /**
     * Seconds to skip at the start and before the end, where 0 means no skip; they are multiplied
     * by 1000 wherever they are compared with player milliseconds.
     */
    private int skipHead, skipEnd;
    /**
     * Set when an episode is prepared with an intro skip; the first READY after that uses it up.
     */
    private boolean skipHeadPending;
    /**
     * Milliseconds to seek to when the next episode loads. It is set from history and cleared
     * after one use, so only the first episode played resumes.
     */
    private long resumePosition;
    private float speed = 1.0f;
    /**
     * Danmaku for the current episode; barrageEvent replaces the whole list, and each new episode
     * empties it.
     */
    private List<Danmaku> barrages = new ArrayList<>();
    private TextView barrageView;
    private String playUrl;
    /**
     * Created in showCastDialog and dismissed when floatEvent fires.
     */
    private Dialog castDialog;
    private final PlayerQosListener qosListener = new PlayerQosListener(VideoPlayEventTracker.getInstance());
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs onTick every 1000 ms on the main thread. Each episode start removes and reposts it so
     * only one chain runs, and onDestroy stops it.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            onTick();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_video_play_detail;
    }

    @Override
    public VideoPlayDetailViewModel createViewModel() {
        return new VideoPlayDetailViewModel(getApplication(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.initActivity(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The player is built here and released in onDestroy, and every other method assumes it
        // exists.
        player = new ExoPlayer.Builder(this).build();
        binding.exoPlayContextId.setPlayer(player);
        player.addAnalyticsListener(qosListener);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // The intro skip waits for READY so the seek happens on a prepared source, and it
                // only moves forward: a resume at 100 s with skipHead 90 stays at 100 s, while a
                // start at 0 s jumps to 90 000 ms.
                if (state == Player.STATE_READY && skipHeadPending) {
                    skipHeadPending = false;
                    if (player.getCurrentPosition() < skipHead * 1000L) player.seekTo(skipHead * 1000L);
                } else if (state == Player.STATE_ENDED) {
                    onEpisodeEnded();
                }
            }
        });
        barrageView = findViewById(R.id.tv_barrage_show);
        binding.ivBack.setOnClickListener(v -> finish());
        findViewById(R.id.tvSpeed).setOnClickListener(this::showSpeedPopup);
        findViewById(R.id.tvEpisodeMore).setOnClickListener(v -> showLandEpisodePopup());
        findViewById(R.id.tv_more).setOnClickListener(v -> showMorePopup());
        findViewById(R.id.tv_barrage).setOnClickListener(v -> showInputDialog(true));
        findViewById(R.id.tv_cast).setOnClickListener(v -> showDevicePopup());
    }

    @Override
    public void loadData() {
        // A missing id gives 0.
        int id = getIntent().getIntExtra("id", 0);
        languageType = getIntent().getIntExtra("language_type", 0);
        // Only the first stored skip entry is used; with none, skipHead and skipEnd stay at 0.
        List<CacheEntryL> skip = SkipVideoDatabase.getInstance().queryItemSkipVideo(id);
        if (!skip.isEmpty()) applySkip(skip.get(0));
        viewModel.loadDetail(id);
    }

    @Override
    public void bindObservers() {
        viewModel.detailEvent.observe(this, this::onDetail);
        viewModel.playEvent.observe(this, this::playEpisode);
        viewModel.setNumEvent.observe(this, v -> new SetNumPopup(this, viewModel.episodes, viewModel.playPosition).showAsDropDown(binding.exoPlayContextId));
        viewModel.varietyEvent.observe(this, v -> new VarietySetPopup(this, viewModel.episodes, viewModel.name.get(), "", viewModel.playPosition).showAsDropDown(binding.exoPlayContextId));
        viewModel.introEvent.observe(this, v -> new VideoDetailPopup(this, this, viewModel.videoInfo).showAsDropDown(binding.exoPlayContextId));
        viewModel.feedbackEvent.observe(this, v -> showFeedbackPopup());
        viewModel.shareEvent.observe(this, v -> new SharePopup(this, this, viewModel.videoInfo, viewModel, binding.exoPlayContextId,
                viewModel.playPosition, viewModel.name.get()).showAsDropDown(binding.exoPlayContextId));
        viewModel.downloadEvent.observe(this, v -> showDownloadPopup());
        viewModel.commentEntryEvent.observe(this, v -> showInputDialog(false));
        viewModel.commentMenuEvent.observe(this, this::showCommentMenu);
        // A related video opens a new instance of this activity on top of this one.
        viewModel.openVideoEvent.observe(this, info -> startActivity(new Intent(this, VideoDetailActivity.class).putExtra("id", info.getId())));
        // The list is replaced rather than merged, so onTick matches against whatever arrived
        // last.
        viewModel.barrageEvent.observe(this, list -> barrages = list);
        viewModel.floatEvent.observe(this, open -> {
            castDialog.dismiss();
            if (open) startService(new Intent(this, FloatingPlayerService.class).putExtra("video_url", playUrl));
        });
        // Episode picks from the popups arrive on the bus and go through setPlayPosition, the same
        // path onDetail uses to start playback.
        addSubscribe(EventBus.getInstance().observeEvent(PlayPositionEvent.class).subscribe(e -> viewModel.setPlayPosition(e.position)));
        // Skip edits made elsewhere take effect at once: the next tick and the next READY use the
        // new values.
        addSubscribe(EventBus.getInstance().observeEvent(SkipUpdateEvent.class).subscribe(e -> applySkip(e.entry)));
    }

    /** Starts at the episode and position last watched, else at the first episode. */
    private void onDetail(VideoInfo info) {
        int position = 0;
        long updated = -1;
        for (HistoryRecord record : WatchHistoryDao.getInstance().queryItemHistory(info.getId())) {
            // The newest record whose episode index still exists wins. For example, with 5
            // episodes, records (episode 2, time 500) and (episode 7, time 900) pick episode 2,
            // because 7 is out of range; starting updated at -1 lets any record with a time of 0
            // or more qualify.
            if (record.getUpdateTime() > updated && record.getCurrent() < viewModel.episodes.size()) {
                updated = record.getUpdateTime();
                position = record.getCurrent();
                resumePosition = record.getContentPosition();
            }
        }
        // With no usable record, this starts episode 0 with no resume.
        viewModel.setPlayPosition(position);
    }

    private void playEpisode(int position) {
        // History is written for the outgoing episode before anything changes; before the first
        // play, playingPosition is -1 and nothing is saved.
        saveHistory();
        String url = viewModel.episodes.get(position).getNetCineVarVod_path();
        // An episode with no path is skipped, and the player keeps whatever it had.
        if (url == null || url.isEmpty()) return;
        // Resolution is asynchronous and its errors are ignored, so an episode that fails to
        // resolve leaves the previous one in the player.
        addSubscribe(EpisodePlayUrlResolver.resolvePlayUrl(url).subscribe(playUrl -> {
            // An answer for an episode the user has already left is dropped.
            if (position != viewModel.playPosition) return;
            playingPosition = position;
            this.playUrl = playUrl;
            // Episode numbers sent to the tracker are 1-based: position 0 is reported as episode
            // 1.
            VideoPlayEventTracker.getInstance().startEpisode(this, String.valueOf(viewModel.episodes.get(position).getNetCineVar_id()),
                    String.valueOf(viewModel.vodId), position + 1, false, null);
            // QoS counters restart for each episode.
            qosListener.reset();
            // Detail playback uses the disk cache, unlike the feed player.
            player.setMediaSource(MediaSourceHelper.getInstance(this).createMediaSource(playUrl, true));
            // The seek comes after the source is set and before prepare, so the new source starts
            // at the resume point.
            if (resumePosition > 0) player.seekTo(resumePosition);
            resumePosition = 0;
            // Armed only when there is an intro to skip; the READY handler clears it.
            skipHeadPending = skipHead > 0;
            player.prepare();
            player.setPlayWhenReady(true);
            // The previous episode's danmaku are dropped and the display is cleared before the new
            // ones load.
            barrages = new ArrayList<>();
            barrageView.setText("");
            viewModel.loadBarrage();
            // Removing the ticker first keeps a single chain running when episodes change quickly.
            handler.removeCallbacks(ticker);
            handler.post(ticker);
        }, e -> { }));
    }

    private void applySkip(CacheEntryL entry) {
        // A null entry clears both skips to 0.
        skipHead = entry == null ? 0 : entry.getNetCineVarProgress_head();
        skipEnd = entry == null ? 0 : entry.getNetCineVarProgress_end();
    }

    /** Outro skip and the danmaku of the current second. */
    private void onTick() {
        // Returns while paused, buffering or idle, so the outro skip never fires while playback is
        // stopped.
        if (!player.isPlaying()) return;
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        // With skipEnd 60 and a 2 700 000 ms episode, any tick at 2 640 000 ms or later pauses and
        // moves on. duration > 0 rules out media3's negative value for an unknown duration.
        if (skipEnd > 0 && duration > 0 && duration - position <= skipEnd * 1000L) {
            player.pause();
            onEpisodeEnded();
            // Returning here keeps the ended episode's danmaku from showing.
            return;
        }
        for (Danmaku d : barrages) {
            // Matching is to the whole second, so a line sent at 75 shows while the position is 75
            // 000 to 75 999 ms. The last match in the list wins, and the text stays until another
            // line replaces it.
            if (d.getNetCineVarSend_time() == (int) (position / 1000)) barrageView.setText(d.getNetCineVarContent());
        }
    }

    /** Next episode, or the update prompt when the last one of an unfinished series is over. */
    private void onEpisodeEnded() {
        // Uses playingPosition, the episode actually playing, so a pick that has not resolved yet
        // does not change what comes next.
        if (playingPosition + 1 < viewModel.episodes.size()) {
            viewModel.setPlayPosition(playingPosition + 1);
        } else if (viewModel.videoInfo.getNetCineVarVod_isend() != 1) {
            // Reached only after the last episode of a series not marked finished (vod_isend other
            // than 1); a finished series just stops there.
            new VideoUpdatePopup(this, this, viewModel.playPosition, viewModel.episodes.size()).showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        }
    }

    private void saveHistory() {
        VideoInfo info = viewModel.videoInfo;
        // Nothing is saved until an episode has loaded.
        if (playingPosition < 0) return;
        EpisodeItem episode = viewModel.episodes.get(playingPosition);
        HistoryRecord record = new HistoryRecord();
        record.setId(info.getId());
        record.setName(info.getNetCineVarVod_name());
        record.setCoverUrl(info.getNetCineVarVod_pic());
        record.setVideoType(info.getNetCineVarType_pid());
        record.setVideoDesc(info.getNetCineVarVod_blurb());
        record.setUrl(episode.getNetCineVarVod_path());
        record.setUpdateTime(System.currentTimeMillis());
        record.setCurrent(playingPosition);
        record.setCollection(episode.getNetCineVar_id());
        // Position and duration are read from the player at save time; a duration that is still
        // unknown is stored as 0 by the max.
        record.setContentPosition(player.getCurrentPosition());
        record.setDuration(Math.max(player.getDuration(), 0));
        record.setLanguage_type(languageType);
        WatchHistoryDao.getInstance().insertHistory(record);
    }

    /** Cast: the picked renderer plays the episode; then the cast dialog offers the floating player. */
    public void showDevicePopup() {
        // The popup's own value callback is unused; the choice arrives through setSelectListener.
        DevicePopup popup = new DevicePopup(this, this, value -> { });
        popup.setSelectListener((subscription, device) -> {
            ActionInvoker renderer = PlayerManager.getInstance().getPlayer();
            // Casting needs a renderer from PlayerManager and a loaded episode; otherwise the pick
            // is ignored.
            if (renderer == null || playingPosition < 0) return;
            // The renderer receives the episode's stored path, not the resolved URL, and Play is
            // sent only after SetAVTransportURI succeeds.
            renderer.invokeActionWithArg("SetAVTransportURI", viewModel.episodes.get(playingPosition).getNetCineVarVod_path(), new ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    renderer.invokeAction("Play", new ResultCallback() {
                        @Override
                        public void onSuccess(Object obj) {
                            // The dialog is created on the UI thread through runOnUiThread.
                            runOnUiThread(VideoDetailActivity.this::showCastDialog);
                        }

                        @Override
                        public void onFailure(String string) { }
                    });
                }

                @Override
                public void onFailure(String string) { }
            });
        });
        popup.showAtLocation(binding.getRoot(), Gravity.END, 0, 0);
    }

    private void showCastDialog() {
        // Local playback pauses while the renderer plays.
        player.pause();
        DialogClingOpenFloatBinding dialog = DialogClingOpenFloatBinding.inflate(getLayoutInflater());
        dialog.setNetCineVarviewModel(viewModel);
        // Kept so floatEvent can dismiss it; the dialog's controls act through the view model
        // bound to it.
        castDialog = new AlertDialog.Builder(this).setView(dialog.getRoot()).show();
    }

    private void showSpeedPopup(View anchor) {
        List<Option> options = new ArrayList<>();
        // Each option holds its index, the speed as text, a label such as 1.5X, and whether it
        // equals the current speed; 1.0 is marked until another speed is picked.
        for (int i = 0; i < SPEEDS.length; i++) options.add(new Option(i, String.valueOf(SPEEDS[i]), SPEEDS[i] + "X", SPEEDS[i] == speed));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        SpeedAdapter adapter = new SpeedAdapter(this, options);
        list.setAdapter(adapter);
        // The popup is focusable (last argument true), so with a background set, a tap outside it
        // or back dismisses it.
        PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setBackgroundDrawable(getResources().getDrawable(R.color.translucent));
        adapter.setClickListener(position -> {
            speed = SPEEDS[position];
            // The speed is applied to the player and remembered so the next popup marks it.
            player.setPlaybackParameters(new PlaybackParameters(speed));
            adapter.setSelectedPosition(options, position);
            popup.dismiss();
        });
        popup.showAtLocation(anchor, Gravity.END, 0, 0);
    }

    /** Episode picker for downloads: a numbered grid for a series, variety rows for a variety show, named rows for a movie. */
    private void showDownloadPopup() {
        View view = getLayoutInflater().inflate(R.layout.pop_layout_video_detail_tv_set_num, null);
        RecyclerView list = view.findViewById(R.id.rv_list);
        String name = viewModel.name.get();
        // isShowNumList takes priority over isVariety, and a null value counts as false.
        if (Boolean.TRUE.equals(viewModel.isShowNumList.get())) {
            list.setLayoutManager(new GridLayoutManager(this, 5));
            DownloadNumAdapter adapter = new DownloadNumAdapter(this, viewModel.episodes);
            // Each adapter marks its row as downloaded only after the download task has been
            // created.
            adapter.setListener((position, cName) -> pickDownload(position, () -> adapter.setDownloaded(viewModel.episodes, position)));
            list.setAdapter(adapter);
        } else if (Boolean.TRUE.equals(viewModel.isVariety.get())) {
            list.setLayoutManager(new GridLayoutManager(this, 5));
            DownloadAdapter adapter = new DownloadAdapter(this, viewModel.episodes, name);
            adapter.setItemClickListener((position, cName) -> pickDownload(position, () -> adapter.markDownloaded(viewModel.episodes, position)));
            list.setAdapter(adapter);
        } else {
            list.setLayoutManager(new LinearLayoutManager(this));
            DownloadAdapter2 adapter = new DownloadAdapter2(this, viewModel.episodes, name);
            adapter.setClickListener((position, cName) -> pickDownload(position, () -> adapter.markDownloaded(viewModel.episodes, position)));
            list.setAdapter(adapter);
        }
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Tapping the top area closes the popup.
        view.findViewById(R.id.rl_top).setOnClickListener(v -> popup.dismiss());
        popup.showAsDropDown(binding.exoPlayContextId);
    }

    /**
     * A picked episode becomes a downloader task (type=2) and a video_download row. With ads on, a user who is
     * neither VIP nor ad-free spends one of the downloads a reward ad gave (AppPrefs.adMyDownloadNum), and with
     * none left gets the watch-an-ad-or-share prompt first.
     */
    private void pickDownload(int position, Runnable marked) {
        // Gating applies only when ads are on and the user is neither VIP nor ad-free.
        boolean gated = AppPrefs.getAdReward() == 1 && !AppPrefs.isVip() && !AppPrefs.isFreeAd();
        if (gated && AppPrefs.getAdMyDownloadNum() <= 0) {
            // With no downloads left, the reward prompt is shown; once it grants some, this same
            // pick is retried.
            showAdDownloadPopup(() -> pickDownload(position, marked));
            return;
        }
        // One download is spent before the request is sent.
        if (gated) AppPrefs.setAdMyDownloadNum(AppPrefs.getAdMyDownloadNum() - 1);
        String url = viewModel.episodes.get(position).getNetCineVarVod_path();
        // completeName is the show name, a space, and the episode title.
        String name = viewModel.name.get(), completeName = name + " " + viewModel.episodes.get(position).getNetCineVarTitle();
        // The task goes to the local proxy on the port held in MainApplication.nativeInitResult,
        // with the episode path appended as the url parameter exactly as stored.
        HttpHelper.get2("http://127.0.0.1:" + MainApplication.nativeInitResult + "/download-task"
                + "?resource=&type=2&token=" + AppPrefs.getUserToken() + "&url=" + url, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    // The trimmed body is taken as the task's resource; an unsuccessful response
                    // or an empty body records nothing and marks nothing.
                    String resource = r.body().string().trim();
                    if (!r.isSuccessful() || resource.isEmpty()) return;
                    HistoryRepository.getInstance().netCineFuninsertHistory(resource, url, name,
                            viewModel.videoInfo.getNetCineVarVod_pic(), completeName, position);
                    // The row is marked through runOnUiThread because marking touches the adapter.
                    runOnUiThread(marked);
                } catch (java.io.IOException e) {
                    e.toString();
                }
            }
            @Override
            public void onError(java.io.IOException e) {}
        });
    }

    /** The reward ad (pos 27) gives AppPrefs.adDownloadNum downloads; once it closes with them, the picked one starts. */
    private void showAdDownloadPopup(Runnable download) {
        List<AdItem> ads = MainApplication.cacheModel == null ? null : MainApplication.cacheModel.getNetCineVarAd_position_27();
        // Without position-27 ads there is no reward controller, and the prompt is shown without
        // any ad wiring.
        RewardAdController reward = ads == null || ads.isEmpty() ? null : new RewardAdController(this, ads.get(0));
        AdDownloadPopup popup = new AdDownloadPopup(this, reward);
        if (reward != null) {
            reward.setListener(new RewardAdListener() {
                // The prompt closes as soon as the ad video starts, and the ad is shown.
                @Override public void onVideoStart() { popup.dismiss(); reward.loader.showAd(); }
                // A reward sets the balance to adDownloadNum, replacing what was left rather than
                // adding to it.
                @Override public void onReward() { AppPrefs.setAdMyDownloadNum(AppPrefs.getAdDownloadNum()); }
                @Override public void onAdClose() {
                    popup.dismiss();
                    // The pick runs only if a reward left a positive balance; closing the ad
                    // without a reward leaves the balance at 0 or below, so nothing more happens.
                    if (AppPrefs.getAdMyDownloadNum() > 0) download.run();
                }
                @Override public void onError(String errorCode, String errorMsg) { popup.dismiss(); }
                @Override public void onVideoComplete() { }
                @Override public void onAdShow() { }
                @Override public void onAdClick() { }
                @Override public void onAdLoaded() { }
            });
            // The prompt's ad callback swaps to its loading layout and loads the ad for slot 27.
            popup.setAdListener((start, showLayout, loadingLayout, context) -> {
                showLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                reward.loader.loadAd("27");
            });
        }
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    private void showLandEpisodePopup() {
        // No popup opens until the episodes have loaded.
        if (viewModel.episodes.isEmpty()) return;
        PopupWindow popup = Boolean.TRUE.equals(viewModel.isVariety.get())
                ? new VarietySetNumPopup(this, viewModel.episodes, viewModel.name.get(), "", viewModel.playPosition)
                : new SetNumPopup2(this, viewModel.episodes, viewModel.playPosition);
        popup.showAtLocation(binding.getRoot(), Gravity.END, 0, 0);
    }

    private void showMorePopup() {
        if (viewModel.videoInfo == null) return;
        new VideoDetailMorePopup(this, this, viewModel.videoInfo, viewModel, binding.exoPlayContextId, null,
                viewModel.playPosition, String.valueOf(viewModel.vodId)).showAtLocation(binding.getRoot(), Gravity.END, 0, 0);
    }

    private void showFeedbackPopup() {
        if (viewModel.videoInfo == null) return;
        FeedbackPopup popup = new FeedbackPopup(this, viewModel.videoInfo, String.valueOf(viewModel.vodId));
        popup.setListener((tag, content) -> {
            popup.dismiss();
            viewModel.submitFeedback(1, tag, content, viewModel.vodId, viewModel.playPosition, "");
        });
        popup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /** One input dialog for a danmaku line (sent at the current second) or a comment. */
    private void showInputDialog(boolean barrage) {
        if (viewModel.episodes.isEmpty()) return;
        BarrageDialog dialog = new BarrageDialog(this, this);
        dialog.setOnSubmitListener(content -> {
            // Empty input keeps the dialog open.
            if (content.isEmpty()) return;
            dialog.dismiss();
            // A danmaku is stamped with the current whole second, the same unit onTick matches
            // against.
            if (barrage) viewModel.sendBarrage(content, (int) (player.getCurrentPosition() / 1000));
            else viewModel.addComment(content);
        });
        dialog.show();
    }

    private void showCommentMenu(CommentItem item) {
        CommentMenuPopup popup = new CommentMenuPopup(this, item);
        popup.setListener((comment, code) -> {
            popup.dismiss();
            // Code 1 deletes the comment; any other code reports it.
            if (code == 1) viewModel.deleteComment(comment);
            else viewModel.reportComment(comment);
        });
        popup.showAtLocation(binding.rvCommentList, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // History is saved on every pause, so leaving the screen keeps the current episode and
        // position.
        saveHistory();
        player.pause();
        // The video-pause ad over the player, when ads are on and configured.
        List<AdItem> pauseAds = MainApplication.cacheModel == null ? null : MainApplication.cacheModel.getNetCineVarAd_position_16();
        // The isFinishing check skips the ad on the pause that comes from leaving the screen.
        if (AppPrefs.getAdReward() == 1 && !isFinishing() && pauseAds != null && !pauseAds.isEmpty()) {
            // The ad goes into the player view's parent, which the cast requires to be a
            // RelativeLayout.
            AdDisplayManager.showPauseBannerRotation(this, (RelativeLayout) binding.exoPlayContextId.getParent(), pauseAds);
        }
    }

    @Override
    protected void onDestroy() {
        // The ticker is removed before release so no tick touches a released player.
        handler.removeCallbacks(ticker);
        player.release();
        super.onDestroy();
    }
}
