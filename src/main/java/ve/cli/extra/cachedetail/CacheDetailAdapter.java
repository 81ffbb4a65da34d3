/*
 * Shows one episode per full-screen row and keeps at most one active ExoPlayer, attached to the
 * row at playingIndex. playAt releases the current and preloaded players, then either reuses a
 * paused player prepared for that episode or resolves a URL in three steps: the resolvedUrls
 * cache, a local URL from EpisodeApi, and finally a request to a loopback HTTP service. After
 * playback starts, the URLs of the neighbouring episodes are resolved and paused players are
 * prepared for them, so the next swipe can reuse one. playingIndex, holder and player are shared
 * by the adapter, the row holder and every player listener, and each async callback checks
 * playingIndex to drop results for episodes no longer playing. Two main-thread handlers drive the
 * 500 ms progress refresh and the 5 s auto-hide of the overlay panels.
 */
package ve.cli.extra.cachedetail;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;

import episode.PlaybackReporter;
import media.PlayerPoolManager;
import vod.EpisodeApi;

import image.ImageLoader2;

import ve.cli.model.EpisodeItem;
import ve.cli.model.VideoInfo;
import app.MainApplication;
import ve.cli.player.MediaSourceHelper;
import ve.cli.util.AppPrefs;
import ve.cli.util.HttpPoster;
import ve.cli.util.PlayerQosListener;
import ve.cli.util.VideoPlayEventTracker;
import ve.mod.base.app.AppContext;

/**
 * 缓存详情页面适配器，负责逐集全屏播放视频
 */
public class CacheDetailAdapter extends RecyclerView.Adapter<CacheDetailAdapter.CacheDetailHolder> {

    /**
     * Time after which hideTask hides the overlay panels; each scheduleHideDelayed call restarts
     * the full window.
     */
    private static final long HIDE_DELAY_MS = 5000L;

    /**
     * Stored without copying, so its indexes are the keys of resolvedUrls and preloadedPlayers and
     * of every position passed to the listener.
     */
    private final List<EpisodeItem> items;

    private VideoInfo vod;
    private String coverUrl;

    /**
     * -1 means nothing is playing; playAt sets it and releaseCurrent resets it. Async callbacks
     * and PlayerStateListener compare against it so stale events are dropped.
     */
    private int playingIndex = -1;
    /**
     * The row bound at playingIndex. bind assigns it and releaseCurrent clears it, so UI updates
     * must null-check it.
     */
    private CacheDetailHolder holder;
    /**
     * The only player attached to a view, created in startPlayback or taken over from
     * preloadedPlayers.
     */
    private ExoPlayer player;
    private final PlaybackReporter progressRecorder = new PlaybackReporter();
    private final PlayerQosListener qosListener = new PlayerQosListener(VideoPlayEventTracker.getInstance());

    private float playbackSpeed = 1f;

    /**
     * This tracks overlay panel visibility, not the player's own play-when-ready flag; touches and
     * the hide timer flip it.
     */
    private boolean playWhenReady = true;
    /**
     * Set by the first tap after playAt; until then the play/pause button stays hidden even while
     * panels are shown.
     */
    private boolean userToggled = false;
    /**
     * Makes onPlaybackEnded fire only once per playAt, even if the ended state is reported again.
     */
    private boolean ended = false;

    /**
     * Position to playable URL. Entries are only added, never removed, so coming back to an
     * episode skips the request.
     */
    private final Map<Integer, String> resolvedUrls = new HashMap<>();
    /**
     * Paused, already prepared players for neighbours of the playing episode, keyed by position.
     */
    private final Map<Integer, ExoPlayer> preloadedPlayers = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 500 ms until stopProgressTicker removes it.
     */
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            updateProgressUi();
            mainHandler.postDelayed(this, 500);
        }
    };

    private final Handler hideHandler = new Handler(Looper.getMainLooper());
    private final Runnable hideTask = () -> applyPlayState(false);

    private final DetailListener listener;
    /**
     * Seek target in ms, or -1 for none. It is kept until the player reaches the ready state, then
     * applied once and reset.
     */
    private long pendingSeekMs = -1;

    /**
     * Callbacks to the hosting screen. All positions are adapter indexes.
     */
    public interface DetailListener {
        void onItemClick(int position);
        void onSpeedClick(int position, TextView speedText);
        void onMoreClick(int position);
        void onEpisodeBarClick(int position);
        void onPlayStarted(int position);
        void onPlayStateChanged(boolean playing);
        void onPlaybackEnded(int position);
        boolean canPlayItem(int position);
    }

    public CacheDetailAdapter(List<EpisodeItem> items, DetailListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public void setVod(VideoInfo vod) {
        this.vod = vod;
    }

    public void setCoverUrl(String url) {
        this.coverUrl = url;
    }

    public void setPlaybackSpeed(float speed) {
        // A non-positive speed falls back to normal, e.g. 0 gives 1.0.
        this.playbackSpeed = speed <= 0 ? 1f : speed;
        if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(playbackSpeed));
        }
        // Rebinds every row with a payload, so only the speed label changes and the player and
        // layout are left alone.
        notifySpeedChanged();
    }

    public float getPlaybackSpeed() {
        return playbackSpeed;
    }

    public int getPlayingIndex() {
        return playingIndex;
    }

    public long getPlayerPosition() {
        return player != null ? player.getCurrentPosition() : 0L;
    }

    public long getPlayerDuration() {
        return player != null ? player.getDuration() : 0L;
    }

    /**
     * Idle and ended states count as inactive, as does a paused player.
     */
    public boolean isPlayerActive() {
        // 3: ready, 2: buffering
        return player != null && playingIndex >= 0 && player.getPlayWhenReady()
                && (player.getPlaybackState() == 3
                    || player.getPlaybackState() == 2);
    }

    @NonNull
    @Override
    public CacheDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_vod_cache_detail, parent, false);
        return new CacheDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CacheDetailHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    /**
     * The payload path avoids a full bind. Unknown payloads change nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull CacheDetailHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        for (Object payload : payloads) {
            if ("speed_changed".equals(payload)) {
                holder.bindSpeed();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Re-selecting the playing index returns at once, so the current episode is not restarted.
     */
    public void playAt(int position) {
        if (position == playingIndex) return;
        if (position < 0 || position >= getItemCount()) return;
        // a true result from the listener skips playback here
        if (listener != null && listener.canPlayItem(position)) return;
        pendingSeekMs = -1;
        // Taken out before releasePreloaded so that call does not release the player about to be
        // reused.
        ExoPlayer preloaded = preloadedPlayers.remove(position);
        // After releaseCurrent, holder is null and playingIndex is -1; the rebind queued below
        // lets bind set holder again and attach the player.
        releaseCurrent();
        releasePreloaded();
        playingIndex = position;
        ended = false;
        userToggled = false;
        // Shows the panels and arms the auto-hide timer for the new episode.
        applyPlayState(true);
        notifyItemChanged(position);
        // Reuse path: the player was prepared paused in preparePlayer, so it only needs speed,
        // progress reporting and a listener tied to this position.
        if (preloaded != null) {
            player = preloaded;
            player.setPlayWhenReady(true);
            player.setPlaybackParameters(new PlaybackParameters(playbackSpeed));
            recordProgress(position);
            player.addListener(new PlayerStateListener(position));
            notifyPlaying();
            if (holder != null) {
                holder.playerView.setPlayer(player);
                holder.loadingBar.setVisibility(View.VISIBLE);
                // 3: ready
                if (player.getPlaybackState() == 3) {
                    holder.loadingBar.setVisibility(View.GONE);
                    holder.coverImage.setVisibility(View.GONE);
                    holder.updatePlayButton();
                }
            }
            startProgressTicker();
            // Resolves neighbour URLs, then prepares players for neighbours whose URLs are already
            // known.
            preloadAround(position);
            preparePlayersAround(position);
        } else {
            // No prepared player, so the URL is resolved first and playback starts asynchronously.
            fetchUrl(position);
        }
        if (listener != null) listener.onPlayStarted(position);
    }

    /**
     * Keeps the player and its position; only stops the progress refresh and the hide timer.
     */
    public void pausePlayback() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        notifyPlaying();
        stopProgressTicker();
        cancelHide();
    }

    /**
     * Does nothing when no player exists, e.g. while a URL request is pending.
     */
    public void resumePlayback() {
        if (player != null) {
            player.setPlayWhenReady(true);
            notifyPlaying();
            startProgressTicker();
            scheduleHideDelayed();
        }
    }

    /**
     * Negative positions are ignored. If the player is not ready yet, the target waits in
     * pendingSeekMs for PlayerStateListener.
     */
    public void seekTo(long positionMs) {
        if (positionMs >= 0) {
            pendingSeekMs = positionMs;
            // 3: ready
            if (player != null && player.getPlaybackState() == 3) {
                player.seekTo(pendingSeekMs);
                pendingSeekMs = -1;
            }
        }
    }

    /**
     * Releases every player and stops both handlers; resolvedUrls is kept.
     */
    public void stopAll() {
        releaseCurrent();
        releasePreloaded();
        stopProgressTicker();
        cancelHide();
    }

    /**
     * Tries the cache, then a local URL, then the remote request. Each path that plays also starts
     * neighbour preloading.
     */
    private void fetchUrl(int position) {
        EpisodeItem item = items.get(position);
        if (item == null) return;
        String cached = resolvedUrls.get(position);
        if (!TextUtils.isEmpty(cached)) {
            startPlayback(position, cached);
            preloadAround(position);
            return;
        }
        String sourceUrl = buildSourceUrl(item);
        if (TextUtils.isEmpty(sourceUrl)) {
            return;
        }
        String local = EpisodeApi.getLocalUrl(sourceUrl);
        // A local URL is played at once, with no request.
        if (!TextUtils.isEmpty(local)) {
            resolvedUrls.put(position, local);
            startPlayback(position, local);
            preloadAround(position);
            return;
        }
        fetchRemoteUrl(position, sourceUrl);
    }

    /**
     * Out-of-range neighbours, e.g. -1 at the first episode, are rejected inside fetchAuthUrl.
     */
    private void preloadAround(int position) {
        fetchAuthUrl(position - 1);
        fetchAuthUrl(position + 1);
    }

    /**
     * Resolves a neighbour URL without playing it. Positions already in resolvedUrls or out of
     * range are skipped.
     */
    private void fetchAuthUrl(int position) {
        if (items == null || position < 0 || position >= items.size()) return;
        if (resolvedUrls.containsKey(position)) return;
        EpisodeItem item = items.get(position);
        String sourceUrl = buildSourceUrl(item);
        if (TextUtils.isEmpty(sourceUrl)) return;
        // Any source URL containing ".mp4" uses the auth endpoint; all others, e.g. an .m3u8 link,
        // use the local-url endpoint.
        String endpoint = sourceUrl.contains(".mp4") ? "/async-get-auth-url" : "/async-get-local-url";
        // The service runs on the loopback address, with nativeInitResult used as its port.
        String url = "http://127.0.0.1:" + MainApplication.nativeInitResult + endpoint;
        String params = "token=" + AppPrefs.getUserToken() + "&url=" + sourceUrl;
        new HttpPoster().post(url, params, new HttpPoster.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // An empty response keeps the source URL itself.
                String resolved = resolveUrl(response, sourceUrl);
                resolvedUrls.put(position, resolved);
                // On success, while an episode is playing, the neighbour's player is prepared;
                // preparePlayer skips it if it is the playing index or already prepared.
                if (playingIndex >= 0) {
                    preparePlayer(position);
                }
            }

            @Override
            public void onError(Exception e) {
                // A failed request stores nothing, so a later preloadAround for a nearby episode
                // retries this position.
                Objects.toString(e);
            }
        });
    }

    /**
     * Builds a paused player for a neighbour. It skips the playing index, positions already
     * holding a player and positions with no resolved URL yet.
     */
    private void preparePlayer(int position) {
        if (items == null || position < 0 || position >= items.size()) return;
        if (position == playingIndex) return;
        if (preloadedPlayers.containsKey(position)) return;
        String url = resolvedUrls.get(position);
        if (TextUtils.isEmpty(url)) return;
        // Per DefaultLoadControl: at least 10 s and at most 15 s of buffer, with 1 s needed to
        // start and 2 s after a rebuffer.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(10000, 15000, 1000, 2000)
                .build();
        ExoPlayer p = PlayerPoolManager.createBufferedPlayer(AppContext.get(), new DefaultTrackSelector(AppContext.get()), loadControl);
        MediaSource mediaSource = MediaSourceHelper.getInstance(AppContext.get()).createMediaSource(url, true);
        // Loading starts now, but the player stays paused until playAt takes it over.
        p.prepare(mediaSource);
        p.setPlayWhenReady(false);
        preloadedPlayers.put(position, p);
    }

    private void preparePlayersAround(int position) {
        preparePlayer(position - 1);
        preparePlayer(position + 1);
    }

    /**
     * Shows the loading bar while the loopback service resolves the playing episode's URL.
     */
    private void fetchRemoteUrl(int position, String sourceUrl) {
        if (holder != null) {
            holder.loadingBar.setVisibility(View.VISIBLE);
        }
        String endpoint = sourceUrl.contains(".mp4") ? "/async-get-auth-url" : "/async-get-local-url";
        String url = "http://127.0.0.1:" + MainApplication.nativeInitResult + endpoint;
        String params = "token=" + AppPrefs.getUserToken() + "&url=" + sourceUrl;
        new HttpPoster().post(url, params, new HttpPoster.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                String resolved = resolveUrl(response, sourceUrl);
                resolvedUrls.put(position, resolved);
                // startPlayback ignores the result if the user has since moved to another episode.
                startPlayback(position, resolved);
                preloadAround(position);
            }

            @Override
            public void onError(Exception e) {
                e.getMessage();
                // On failure the unresolved source URL is played as is, and nothing is cached.
                startPlayback(position, sourceUrl);
            }
        });
    }

    /**
     * The position check drops results that arrive after playAt has moved on. Any existing player
     * is released first, so only one plays.
     */
    private void startPlayback(int position, String url) {
        if (position != playingIndex || TextUtils.isEmpty(url)) return;
        if (player != null) {
            progressRecorder.stop();
            player.release();
            player = null;
            notifyPlaying();
        }
        player = PlayerPoolManager.createPlayer(AppContext.get());
        MediaSource mediaSource = MediaSourceHelper.getInstance(AppContext.get()).createMediaSource(url, true);
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        player.setPlaybackParameters(new PlaybackParameters(playbackSpeed));
        // Must come after player is assigned, since recordProgress attaches its reporter and QoS
        // listener to this player.
        recordProgress(position);
        player.addListener(new PlayerStateListener(position));
        notifyPlaying();
        if (holder != null) {
            holder.playerView.setPlayer(player);
            holder.loadingBar.setVisibility(View.VISIBLE);
        }
        startProgressTicker();
        // Only neighbours already resolved get a player here; the rest are prepared when their
        // fetchAuthUrl succeeds.
        preparePlayersAround(position);
    }

    /**
     * Detaches the player from the row and puts it back to its cover state before releasing the
     * player.
     */
    private void releaseCurrent() {
        progressRecorder.stop();
        stopProgressTicker();
        cancelHide();
        if (holder != null) {
            holder.playerView.setPlayer(null);
            holder.coverImage.setVisibility(View.VISIBLE);
            holder.playPauseButton.setVisibility(View.GONE);
            holder.loadingBar.setVisibility(View.GONE);
            holder = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
        // Reset before notifyPlaying so the listener is told playback is inactive.
        playingIndex = -1;
        notifyPlaying();
    }

    private void releasePreloaded() {
        for (ExoPlayer p : preloadedPlayers.values()) {
            if (p != null) p.release();
        }
        preloadedPlayers.clear();
    }

    /**
     * true shows the panels and arms the hide timer; false hides them and cancels it.
     */
    private void applyPlayState(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (holder != null) {
            holder.setPanelsVisible(playWhenReady);
        }
        if (playWhenReady) {
            scheduleHideDelayed();
        } else {
            cancelHide();
        }
    }

    /**
     * A tap flips panel visibility; userToggled lets the play button appear from now on.
     */
    private void onUserToggle() {
        userToggled = true;
        applyPlayState(!playWhenReady);
    }

    private void scheduleHideDelayed() {
        // Cancelling first keeps at most one hide pending.
        cancelHide();
        hideHandler.postDelayed(hideTask, HIDE_DELAY_MS);
    }

    private void cancelHide() {
        hideHandler.removeCallbacks(hideTask);
    }

    private void startProgressTicker() {
        mainHandler.post(progressTicker);
    }

    private void stopProgressTicker() {
        mainHandler.removeCallbacks(progressTicker);
    }

    private void notifyPlaying() {
        if (listener != null) {
            listener.onPlayStateChanged(isPlayerActive());
        }
    }

    private void notifySpeedChanged() {
        notifyItemRangeChanged(0, getItemCount(), "speed_changed");
    }

    /**
     * Progress is a percentage, e.g. 30000 ms of 120000 ms gives 25. A non-positive duration, such
     * as before it is known, leaves the UI unchanged.
     */
    private void updateProgressUi() {
        if (player == null || holder == null) return;
        long duration = player.getDuration();
        long position = player.getCurrentPosition();
        if (duration > 0) {
            int progress = (int) (position * 100 / duration);
            holder.seekBar.setProgress(progress);
            holder.positionText.setText(formatTime(position));
            holder.durationText.setText(formatTime(duration));
        }
    }

    /**
     * E.g. 3725000 ms gives 3725 s, shown as 1:02:05; 65000 ms gives 01:05; negatives show 00:00.
     */
    private String formatTime(long millis) {
        if (millis < 0) millis = 0;
        long totalSec = millis / 1000;
        long h = totalSec / 3600;
        long m = (totalSec % 3600) / 60;
        long s = totalSec % 60;
        if (h > 0) return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * The episode number comes from the item, or from position + 1 when not positive, e.g.
     * position 0 gives 1. It starts the progress reporter and play tracking, and attaches a
     * freshly reset QoS listener to the current player.
     */
    private void recordProgress(int position) {
        if (vod == null || position < 0 || position >= getItemCount()) return;
        EpisodeItem item = items.get(position);
        if (item == null) return;
        int episode = item.getNetCineVarCollection();
        if (episode <= 0) episode = position + 1;
        progressRecorder.start(player, vod.getId(), episode);
        VideoPlayEventTracker.getInstance().startEpisode(AppContext.get(), String.valueOf(item.getNetCineVar_id()), String.valueOf(vod.getId()), episode, false, null);
        qosListener.reset();
        player.addAnalyticsListener(qosListener);
    }

    /**
     * Absolute http responses are used directly. A relative one such as "v/a.m3u8" is joined to
     * the loopback service base, and an empty one returns the fallback.
     */
    private String resolveUrl(String response, String fallback) {
        if (response != null && !response.isEmpty()) {
            return response.startsWith("http")
                    ? response
                    : "http://127.0.0.1:" + MainApplication.nativeInitResult + "/" + response;
        }
        return fallback;
    }

    private String buildSourceUrl(EpisodeItem item) {
        return EpisodeApi.getPlayUrl(vod, item);
    }

    // ==================== CacheDetailHolder ====================

    public class CacheDetailHolder extends RecyclerView.ViewHolder {
        public PlayerView playerView;
        public ImageView coverImage;
        public ProgressBar loadingBar;
        public ImageView playPauseButton;
        public SeekBar seekBar;
        public TextView positionText;
        public TextView durationText;

        public LinearLayout topRightPanel;
        public LinearLayout speedPanel;
        public TextView speedText;
        public ImageView moreButton;

        public TextView titleText;
        public LinearLayout tagsLayout;
        public TextView synopsisText;
        public TextView expandButton;
        public LinearLayout movieInfoPanel;

        public RelativeLayout episodeBar;
        public TextView episodeInfoText;

        /**
         * Despite its name, this tracks whether the synopsis is expanded.
         */
        public boolean tagsExpanded = false;
        public int boundPosition = -1;
        /**
         * Tags of the latest bind, used to drop a posted fill meant for an earlier binding of this
         * recycled row.
         */
        public String boundTags = "";

        /**
         * Looks up the row's views and wires every touch, seek and click handler back to the
         * adapter and its listener.
         */
        public CacheDetailHolder(@NonNull View itemView) {
            super(itemView);
            playerView = itemView.findViewById(R.id.playerView);
            coverImage = itemView.findViewById(R.id.ivCover);
            loadingBar = itemView.findViewById(R.id.progressLoading);
            playPauseButton = itemView.findViewById(R.id.ivPlayPause);
            seekBar = itemView.findViewById(R.id.seekBar);
            positionText = itemView.findViewById(R.id.tvPosition);
            durationText = itemView.findViewById(R.id.tvDuration);

            topRightPanel = itemView.findViewById(R.id.topRightPanel);
            speedPanel = itemView.findViewById(R.id.llSpeedTop);
            speedText = itemView.findViewById(R.id.tvSpeedTop);
            moreButton = itemView.findViewById(R.id.ivMoreTop);

            titleText = itemView.findViewById(R.id.tvTitle);
            tagsLayout = itemView.findViewById(R.id.llTags);
            synopsisText = itemView.findViewById(R.id.tvSynopsis);
            expandButton = itemView.findViewById(R.id.tvExpand);
            movieInfoPanel = itemView.findViewById(R.id.llMovieInfo);

            episodeBar = itemView.findViewById(R.id.rlEpisodeBar);
            episodeInfoText = itemView.findViewById(R.id.tvEpisodeInfo);

            // 3: fill
            playerView.setResizeMode(3);

            // Insets only move the top-right panel below the status bar or cutout.
            itemView.setOnApplyWindowInsetsListener((v, insets) -> applyInsets(v, insets));
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                // Requesting insets on each attach recomputes the margin for recycled rows.
                @Override public void onViewAttachedToWindow(View v) { v.requestApplyInsets(); }
                @Override public void onViewDetachedFromWindow(View v) {}
            });

            // Every event is consumed so the row receives the whole gesture; only ACTION_UP
            // toggles the panels.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        onUserToggle();
                    }
                    return true;
                }
            });

            playPauseButton.setOnClickListener(v -> togglePlay());

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}
                @Override public void onStartTrackingTouch(SeekBar seekBar) {}
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (player != null) {
                        long duration = player.getDuration();
                        if (duration > 0) {
                            long seek = duration * seekBar.getProgress() / 100;
                            player.seekTo(seek);
                        }
                    }
                    scheduleHideDelayed();
                }
            });

            // Title and synopsis report the row's current adapter position, not the one it was
            // bound with.
            View.OnClickListener itemClickListener = v -> {
                if (listener != null) listener.onItemClick(getBindingAdapterPosition());
            };
            titleText.setOnClickListener(itemClickListener);
            synopsisText.setOnClickListener(itemClickListener);

            expandButton.setOnClickListener(v -> toggleExpand());

            speedPanel.setOnClickListener(v -> {
                if (listener != null) listener.onSpeedClick(getBindingAdapterPosition(), speedText);
            });
            moreButton.setOnClickListener(v -> {
                if (listener != null) listener.onMoreClick(getBindingAdapterPosition());
            });

            episodeBar.setOnClickListener(v -> {
                if (listener != null) listener.onEpisodeBarClick(getBindingAdapterPosition());
            });
        }

        /**
         * Also refreshes the play button, whose visibility depends on the panels.
         */
        public void setPanelsVisible(boolean visible) {
            int v = visible ? View.VISIBLE : View.GONE;
            topRightPanel.setVisibility(v);
            movieInfoPanel.setVisibility(v);
            updatePlayButton();
        }

        /**
         * One decimal with a suffix, e.g. 1.5 gives "1.5X" and 2 gives "2.0X".
         */
        public void bindSpeed() {
            speedText.setText(String.format(Locale.US, "%.1fX", playbackSpeed));
        }

        /**
         * Fills all text, then shows the player or the cover depending on whether this row is the
         * playing index.
         */
        public void bind(EpisodeItem item, int position) {
            boundPosition = position;
            bindVodInfo();
            bindEpisodeInfo(item, position);
            bindSpeed();
            setPanelsVisible(playWhenReady);

            ImageLoader2.loadImage(itemView.getContext(), coverUrl, coverImage, false);
            // The cover is hidden when there is no cover URL to show.
            if (coverUrl == null || coverUrl.isEmpty()) {
                coverImage.setVisibility(View.GONE);
            }

            // The playing row becomes holder and takes the current player, if one already exists.
            if (position == playingIndex) {
                holder = this;
                coverImage.setVisibility(View.GONE);
                if (player != null) {
                    playerView.setPlayer(player);
                    updatePlayButton();
                }
            } else {
                playerView.setPlayer(null);
                coverImage.setVisibility(View.VISIBLE);
                playPauseButton.setVisibility(View.GONE);
                loadingBar.setVisibility(View.GONE);
            }
        }

        public final void bindVodInfo() {
            if (vod == null) {
                titleText.setText("");
                tagsLayout.removeAllViews();
                synopsisText.setText("");
                expandButton.setVisibility(View.GONE);
                return;
            }
            titleText.setText(vod.getNetCineVarVod_name());
            bindTags(vod.getNetCineVarVod_tag());
            bindSynopsis(vod.getNetCineVarVod_blurb());
        }

        /**
         * The total is the last item's episode number, e.g. "EP.3 / EP.12" for a 12-episode list;
         * if the last item is null, the list size is used.
         */
        public final void bindEpisodeInfo(EpisodeItem item, int position) {
            if (item == null) {
                episodeInfoText.setText("");
                return;
            }
            int total = 0;
            if (items != null && !items.isEmpty()) {
                EpisodeItem last = items.get(items.size() - 1);
                total = last != null ? last.getNetCineVarCollection() : items.size();
            }
            String text = "EP." + item.getNetCineVarCollection() + " / EP." + total;
            episodeInfoText.setText(text);
        }

        /**
         * The fill is posted so the layout has a width by the time it runs.
         */
        public final void bindTags(String tags) {
            tagsLayout.removeAllViews();
            boundTags = tags == null ? "" : tags;
            if (tags == null || tags.trim().isEmpty()) return;
            tagsLayout.post(() -> fillTagsIfMatch(tags));
        }

        public final void fillTagsIfMatch(String tags) {
            // Skips the fill if the row was rebound with other tags before the post ran.
            if (!tags.equals(boundTags)) return;
            fillTags(tags);
        }

        /**
         * Lays tags out on one row and stops at the first tag that does not fit. E.g. in a width
         * of 300 with tags needing 110, 120 and 90, the third gives 320, so only two are shown.
         */
        public final void fillTags(String tags) {
            tagsLayout.removeAllViews();
            int parentWidth = tagsLayout.getWidth() - tagsLayout.getPaddingLeft() - tagsLayout.getPaddingRight();
            if (parentWidth <= 0) return;
            String[] parts = tags.split(",");
            int used = 0;
            for (String tag : parts) {
                if (tag.trim().isEmpty()) continue;
                TextView tv = new TextView(itemView.getContext());
                tv.setText(tag.trim());
                tv.setTextColor(itemView.getContext().getResources().getColor(android.R.color.white));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv.setSingleLine(true);
                tv.setMaxLines(1);
                tv.setPadding(12, 4, 12, 4);
                tv.setBackgroundResource(R.drawable.bg_round_dark);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMarginEnd(12);
                tv.setLayoutParams(lp);
                tv.measure(
                        View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
                // Each tag's space includes its end margin.
                int needed = tv.getMeasuredWidth() + lp.getMarginEnd();
                if (used + needed > parentWidth) break;
                tagsLayout.addView(tv);
                used += needed;
            }
        }

        /**
         * Starts collapsed at two lines. After layout, the expand button shows only if the second
         * line is ellipsized.
         */
        public final void bindSynopsis(String synopsisOrigin) {
            tagsExpanded = false;
            synopsisText.setMaxLines(2);
            if (synopsisOrigin == null || synopsisOrigin.trim().isEmpty()) {
                synopsisText.setText("");
                expandButton.setVisibility(View.GONE);
                return;
            }
            String synopsisRaw = synopsisOrigin.trim();
            synopsisText.setText(synopsisRaw);
            synopsisText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the check runs once per bind.
                    synopsisText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    Layout layout = synopsisText.getLayout();
                    if (layout != null && layout.getLineCount() >= 2 && layout.getEllipsisCount(1) > 0) {
                        expandButton.setVisibility(View.VISIBLE);
                        expandButton.setText(R.string.expand);
                    } else {
                        expandButton.setVisibility(View.GONE);
                    }
                }
            });
        }

        /**
         * Switches between two lines and unlimited lines, with the button text following.
         */
        public final void toggleExpand() {
            if (tagsExpanded) {
                synopsisText.setMaxLines(2);
                expandButton.setText(R.string.expand);
            } else {
                synopsisText.setMaxLines(Integer.MAX_VALUE);
                expandButton.setText(R.string.collapse);
            }
            tagsExpanded = !tagsExpanded;
        }

        /**
         * Uses the larger of the system top inset and, on Android P and later, the cutout safe
         * inset, plus 12 dp. E.g. 80 px at density 3 gives a margin of 116 px.
         */
        public final WindowInsets applyInsets(View v, WindowInsets insets) {
            int top = insets.getSystemWindowInsetTop();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && insets.getDisplayCutout() != null) {
                top = Math.max(top, insets.getDisplayCutout().getSafeInsetTop());
            }
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) topRightPanel.getLayoutParams();
            lp.topMargin = top + Math.round(12 * v.getResources().getDisplayMetrics().density);
            topRightPanel.setLayoutParams(lp);
            return insets;
        }

        /**
         * An ended player counts as not playing, so a tap then sets play-when-ready to true. The
         * hide timer restarts after each tap.
         */
        public final void togglePlay() {
            if (player == null) return;
            // 4: ended
            boolean isPlaying = player.getPlayWhenReady() && player.getPlaybackState() != 4;
            player.setPlayWhenReady(!isPlaying);
            notifyPlaying();
            updatePlayButton();
            scheduleHideDelayed();
        }

        public final void updatePlayButton() {
            if (player != null) {
                // 4: ended
                boolean isPlaying = player.getPlayWhenReady() && player.getPlaybackState() != 4;
                playPauseButton.setImageResource(isPlaying ? R.drawable.ic_home_pause_button : R.drawable.ic_home_play_button);
            }
            // Shown only while the panels are visible and the user has tapped since playAt.
            playPauseButton.setVisibility(playWhenReady && userToggled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Bound to the position whose player it listens to. Events while that position is not
     * playingIndex only skip UI work.
     */
    public class PlayerStateListener implements Player.Listener {
        public final int playerIndex;

        public PlayerStateListener(int playerIndex) {
            this.playerIndex = playerIndex;
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (playerIndex == playingIndex) {
                notifyPlaying();
            }
            // UI work needs both the current episode and a bound row.
            if (playerIndex != playingIndex || holder == null) return;
            // 3: ready, 2: buffering, 4: ended
            if (playbackState == 3) {
                // A seek requested before the player was ready is applied once here.
                if (pendingSeekMs >= 0 && player != null) {
                    player.seekTo(pendingSeekMs);
                    pendingSeekMs = -1;
                }
                holder.loadingBar.setVisibility(View.GONE);
                holder.coverImage.setVisibility(View.GONE);
                holder.updatePlayButton();
                // playWhenReady here is the player's flag from the callback, not the panel field.
                if (playWhenReady) {
                    scheduleHideDelayed();
                }
            } else if (playbackState == 2) {
                holder.loadingBar.setVisibility(View.VISIBLE);
            } else if (playbackState == 4) {
                if (!ended) {
                    ended = true;
                    if (listener != null) {
                        listener.onPlaybackEnded(playerIndex);
                    }
                }
            }
            holder.updatePlayButton();
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            if (playerIndex != playingIndex) return;
            if (listener != null) listener.onPlayStateChanged(false);
            if (player != null) player.prepare();
        }
    }
}
