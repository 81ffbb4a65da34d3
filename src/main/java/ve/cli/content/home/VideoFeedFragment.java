/*
 * Shows a vertical, swipeable feed of short videos that plays the page in view and fetches more
 * items as the user nears the end. The feed list is filled 20 at a time by loadMore. Each position
 * gets a Preview that loads its play source once and can hold a paused, pre-buffered player for
 * the pages on either side. playSelected takes over that player or creates one, and releaseCurrent
 * tears it down and bumps playbackGeneration so late async callbacks are ignored. When an episode
 * ends, playback is released and a detail screen is opened for the next episode; pause, hide and
 * view destruction release every player.
 */
package ve.cli.content.home;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pritafen.carparking.R;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import vod.EpisodeApi;
import app.navigation.NavigationHelper;
import app.ui.widget.tab.CategoryTabLayout;
import episode.PlaybackReporter;

import image.ImageLoader2;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;

import media.PlayerPoolManager;

import rx.RxTransformers;

import ve.cli.content.home.EpisodePlayUrlResolver.EpisodePlaySource;
import ve.cli.extra.cachedetail.LoadErrorView;
import ve.cli.extra.cachedetail.VodCacheDetailActivity;
import ve.cli.model.VideoItem;
import ve.cli.player.MediaSourceHelper;
import ve.cli.util.AppPrefs;
import ve.cli.util.PlayerQosListener;
import ve.cli.util.VideoPlayEventTracker;

public class VideoFeedFragment extends BaseFeedFragment {
    private final PlaybackReporter playReporter = new PlaybackReporter();
    private final PlayerQosListener qosListener = new PlayerQosListener(VideoPlayEventTracker.getInstance());
    /**
     * Items shown in the pager, in adapter order; adapter positions index straight into this list
     * and are the keys used by previews and playedPositions.
     */
    private final List<VideoItem> films = new ArrayList<>();
    /**
     * Positions already counted towards the stored watch count, so replaying or returning to a
     * page does not count it again.
     */
    private final Set<Integer> playedPositions = new HashSet<>();
    /**
     * Item ids the user liked in this session; toggled in onLikeClicked and read in bindItem.
     */
    private final Set<Integer> liked = new HashSet<>();
    /**
     * One Preview per adapter position, created on demand by preview(). Entries more than one page
     * away from the playing index are disposed by warmNeighbors.
     */
    private final Map<Integer, Preview> previews = new HashMap<>();
    /**
     * Adapter position whose player is active or being prepared, or -1 when nothing is playing.
     */
    private int playingIndex = -1;
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    // Updates the progress bar and starts preparing the next episode once past the halfway mark.
    private final Runnable progressTick = new Runnable() {
        // Progress uses a 0..1000 scale to match the SeekBar max, so at 30000 ms of 120000 ms it
        // sets 30000*1000/120000 = 250. The prefetch runs once per episode, only while the player
        // is ready (state 3) and set to play, and only after the position passes half the
        // duration.
        @Override public void run() {
            if (player != null && activeHolder != null && player.getDuration() > 0) {
                if (!secondPrefetchStarted && player.getPlaybackState() == 3 && player.getPlayWhenReady()
                        && player.getCurrentPosition() > player.getDuration() / 2) prefetchSecond();
                activeHolder.progressBar.setProgress((int) (player.getCurrentPosition() * 1000 / player.getDuration()));
            }
            // Reposts itself on every tick, even when nothing updated, so it keeps running until
            // releaseCurrent removes it.
            progressHandler.postDelayed(this, 400);
        }
    };
    private ViewPager2 pager;
    private ExoPlayer player;
    private PlayerView attachedView;
    private FeedViewHolder activeHolder;
    // Bumped on every release so callbacks from an earlier playback are ignored.
    private int playbackGeneration;
    private int page = 1;
    private boolean hasMore = true;
    private boolean loading;
    private boolean userPaused;
    /**
     * Set when the current episode ends, so repeated ended callbacks and taps on the video are
     * ignored until releaseCurrent clears it.
     */
    private boolean episodeTransitionPending;
    private FrameLayout feedContainer;
    private View loadRetry;
    private FeedAdapter adapter;
    /**
     * Ids saved during this session; a saved item shows the saved label, and tapping save again
     * switches to the list tab instead of sending a request.
     */
    private final Set<Integer> saved = new HashSet<>();
    /**
     * Ids with a save request in flight, used to block duplicate requests and to disable the save
     * button while rebinding.
     */
    private final Set<Integer> saving = new HashSet<>();
    /**
     * Reset by releaseCurrent so each new episode can prefetch its follow-up once.
     */
    private boolean secondPrefetchStarted;
    private EpisodePlaySource currentSource;
    /**
     * Resolved URL of the next episode, passed on when the detail screen opens after the current
     * episode ends.
     */
    private String secondWarmUrl;
    private Disposable playbackRequest;
    private Disposable secondRequest;
    /**
     * Paused, pre-buffered player for the next episode's URL, owned here and released in
     * releaseCurrent.
     */
    private ExoPlayer secondStandby;

    /**
     * Cancels the source load and the warm-up subscription and releases any standby player. A
     * standby player that was handed to playback was set to null first, so the active player is
     * not released here.
     */
    private void disposePreview(Preview preview) {
        if (preview != null) {
            if (preview.loadSubscription != null) preview.loadSubscription.dispose();
            if (preview.warmSubscription != null) preview.warmSubscription.dispose();
            if (preview.standbyPlayer != null) preview.standbyPlayer.release();
        }
    }

    /**
     * Skips the call while a request is running or after the server reported no more items. Any
     * retry view from an earlier failure is removed first.
     */
    private void loadMore() {
        if (loading || !hasMore) return;
        if (loadRetry != null) {
            if (loadRetry.getParent() instanceof ViewGroup) ((ViewGroup) loadRetry.getParent()).removeView(loadRetry);
            loadRetry = null;
        }
        loading = true;
        int requestedPage = page;
        Map<String, Object> values = new HashMap<>();
        values.put("pn", requestedPage);
        values.put("psize", 20);
        List<String> excludeIds = new ArrayList<>();
        // Sends the ids of the last 20 items (or fewer) so the server can leave them out; with 35
        // items loaded it sends items 15 through 34, skipping null items and ids of 0 or below.
        for (int i = Math.max(0, films.size() - 20); i < films.size(); i++) {
            VideoItem item = films.get(i);
            if (item != null && item.getId() > 0) excludeIds.add(String.valueOf(item.getId()));
        }
        values.put("exclude_ids", TextUtils.join(",", excludeIds));
        // The second argument is a fallback loader for the same page; the callback receives the
        // response and whether it came from the fallback.
        request(repository.getS2ForYou(values), () -> ShortDramaRepository.loadForYouPage(requireContext(), requestedPage), (response, fromFallback) -> {
            loading = false;
            List<VideoItem> rows = response == null ? null : response.list;
            // A null list counts as a failure: a retry view is shown and tapping it calls loadMore
            // again for the same page.
            if (rows == null) {
                LoadErrorView retry = new LoadErrorView(requireContext(), !films.isEmpty());
                loadRetry = retry;
                // With nothing loaded the retry view fills the feed container; otherwise it is
                // added to root so the videos already loaded stay visible.
                if (films.isEmpty()) feedContainer.addView(retry, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
                else root.addView(retry);
                retry.setOnClickListener(v -> loadMore());
                return;
            }
            // An empty page ends paging; an empty-state view is shown only if the feed has no
            // items at all.
            if (rows.isEmpty()) {
                hasMore = false;
                if (films.isEmpty()) feedContainer.addView(emptyView(getString(R.string.s2_empty)), new FrameLayout.LayoutParams(-1, -1));
                return;
            }
            int oldSize = films.size();
            for (VideoItem item : rows) if (item != null) films.add(item);
            // Null rows are skipped, so only the items actually added are reported to the adapter.
            if (films.size() > oldSize) adapter.notifyItemRangeInserted(oldSize, films.size() - oldSize);
            page = requestedPage + 1;
            // Paging stops if the server says there is no more or if this page added nothing, so a
            // page of only nulls does not keep requesting more.
            hasMore = response.has_more && films.size() > oldSize;
            // The first page starts playback at position 0 after layout; later pages only refresh
            // the neighbour warm-up, because the last page may now have a next item.
            if (oldSize == 0) pager.post(() -> playSelected(0));
            else if (player != null) warmNeighbors(playingIndex);
        });
    }

    /**
     * Runs from the ended state of the player. With no next episode (id 0 or below) it pauses and
     * shows a finished message. Otherwise it releases playback and opens the detail activity at
     * the next episode from its start.
     */
    private void onFirstEpisodeEnded(FeedViewHolder holder, int position, VideoItem item,
                                     int nextEpisodeId, int generation) {
        if (episodeTransitionPending) return;
        episodeTransitionPending = true;
        userPaused = false;
        holder.playIcon.setVisibility(View.GONE);
        if (nextEpisodeId <= 0) {
            player.setPlayWhenReady(false);
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(requireContext().getString(R.string.s2_episode_finished));
            holder.statusText.setOnClickListener(null);
            return;
        }
        // Posted, then rechecked against the captured generation, the page and the fragment's
        // state, so a swipe, pause or new playback in the meantime cancels the jump.
        holder.itemView.post(() -> {
            if (generation != playbackGeneration || pager == null || pager.getCurrentItem() != position
                    || !isResumed() || isHidden()) return;
            int drama = item.getId();
            // Passes the next-episode URL resolved by prefetchSecond on to EpisodeApi before
            // releasePlayer clears currentSource and secondWarmUrl.
            if (currentSource != null && secondWarmUrl != null) {
                EpisodeApi.putResolvedUrl(currentSource.nextUrl, secondWarmUrl);
            }
            releasePlayer();
            Bundle args = new Bundle();
            args.putInt("id", drama);
            args.putInt("collection_id", nextEpisodeId);
            args.putBoolean("start_from_beginning", true);
            startActivity(VodCacheDetailActivity.class, args);
        });
    }

    /**
     * Starts playback for an adapter position. It returns early when the fragment is not resumed
     * or is hidden, when the position is out of range, or when that position already has a player
     * or a pending source request.
     */
    private void playSelected(int position) {
        if (pager == null || !isResumed() || isHidden() || position < 0 || position >= films.size()
                || (playingIndex == position && (player != null
                || (playbackRequest != null && !playbackRequest.isDisposed())))) return;
        // Tears down any earlier playback first; this also bumps playbackGeneration, which the
        // value captured below depends on.
        releaseCurrent();
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. If the page
        // is not laid out yet there is no holder and nothing plays; the attach callback calls
        // playSelected again later.
        RecyclerView recycler = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder raw = recycler.findViewHolderForAdapterPosition(position);
        if (!(raw instanceof FeedViewHolder)) return;
        FeedViewHolder holder = (FeedViewHolder) raw;
        VideoItem item = films.get(position);
        playingIndex = position;
        activeHolder = holder;
        // Captured after releaseCurrent, so every callback below can tell whether its playback has
        // since been replaced.
        int generation = playbackGeneration;
        int drama = item.getId();
        View overlay = holder.itemView.findViewWithTag("playback_retry");
        if (overlay != null) ((ViewGroup) holder.itemView).removeView(overlay);
        holder.playIcon.setVisibility(View.GONE);
        holder.statusText.setVisibility(View.VISIBLE);
        holder.statusText.setText(requireContext().getString(R.string.s2_loading_episode));
        // Reuses the Preview made by warmNeighbors when there is one, so the source is not loaded
        // twice and a pre-buffered player may be ready.
        Preview preview = preview(position);
        addSubscribe(playbackRequest = preview.playbackSource
                .subscribe(source -> {
                            // Ignores a source that arrives after the user moved to another page,
                            // the fragment paused or hid, or another playback started.
                            if (generation != playbackGeneration || pager == null
                                    || pager.getCurrentItem() != position || !isResumed()
                                    || isHidden()) {
                                return;
                            }
                            attachedView = holder.playerView;
                            attachedView.setVisibility(View.VISIBLE);
                            currentSource = source;
                            // Takes over the neighbour's pre-buffered player and clears it from
                            // the Preview, so disposing the Preview later does not release the
                            // playing player.
                            player = preview.standbyPlayer;
                            preview.standbyPlayer = null;
                            boolean preloaded = player != null;
                            if (player == null) {
                                player = PlayerPoolManager.createPlayer(requireContext());
                            }
                            attachedView.setPlayer(player);
                            playReporter.start(player, drama, source.collectionId);
                            VideoPlayEventTracker.getInstance().startEpisode(requireContext(), String.valueOf(source.collectionId), String.valueOf(drama), 1, false, null);
                            qosListener.reset();
                            player.addAnalyticsListener(qosListener);
                            player.addListener(new Player.Listener() {
                                @Override
                                public void onPlayerStateChanged(boolean playWhenReady, int state) {
                                    if (generation != playbackGeneration) return;
                                    // State 3 is Player.STATE_READY: the loading text is hidden,
                                    // and the first time a position plays its page adds one to the
                                    // stored watch count.
                                    if (state == 3) {
                                        holder.statusText.setText("");
                                        holder.statusText.setVisibility(View.GONE);
                                        if (playWhenReady && playedPositions.add(position)) {
                                            AppPrefs.setSvideoWatchCount(AppPrefs.getSvideoWatchCount() + 1);
                                        }
                                    }
                                    // The play icon shows only while paused by the user, not
                                    // during buffering.
                                    holder.playIcon.setVisibility(userPaused && !playWhenReady
                                            ? View.VISIBLE : View.GONE);
                                    // State 4 is Player.STATE_ENDED; the repeat mode is set to off
                                    // below, so the episode ends here instead of looping.
                                    if (state == 4 && player != null) {
                                        onFirstEpisodeEnded(holder, position, item,
                                                source.nextEpisodeId, generation);
                                    }
                                }

                                @Override
                                public void onPlayerError(PlaybackException error) {
                                    if (generation != playbackGeneration) return;
                                    releasePlayer();
                                    holder.statusText.setVisibility(View.VISIBLE);
                                    holder.statusText.setText("");
                                    showPlaybackRetry(holder);
                                }
                            });
                            // A pre-buffered player was prepared by standby() already; only a new
                            // player gets a media source here.
                            if (!preloaded) player.prepare(MediaSourceHelper.getInstance(requireContext()).createMediaSource(source.url, true));
                            player.setRepeatMode(0);
                            player.setPlayWhenReady(true);
                            // A pre-buffered player may already be ready, and in that case the
                            // listener does not get a ready event, so the status text and watch
                            // count are handled here.
                            if (player.getPlaybackState() == 3) {
                                holder.statusText.setVisibility(View.GONE);
                                if (playedPositions.add(position)) {
                                    AppPrefs.setSvideoWatchCount(AppPrefs.getSvideoWatchCount() + 1);
                                }
                            }
                            // Once playback starts, pages one step away are warmed, the progress
                            // ticks start and the screen stays on until releaseCurrent clears the
                            // flag.
                            warmNeighbors(position);
                            progressHandler.post(progressTick);
                            requireActivity().getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        },
                        error -> {
                            if (generation != playbackGeneration) return;
                            disposePreview(previews.remove(position));
                            playingIndex = -1;
                            holder.statusText.setVisibility(View.VISIBLE);
                            holder.statusText.setText("");
                            showPlaybackRetry(holder);
                        }));
    }

    /**
     * Resolves the next episode's URL once per episode and builds a paused standby player for it.
     * The result is kept only if the same playback is still current and the fragment is visible;
     * errors are ignored.
     */
    private void prefetchSecond() {
        if (currentSource == null || currentSource.nextUrl.isEmpty()) return;
        secondPrefetchStarted = true;
        int generation = playbackGeneration;
        String nextUrl = currentSource.nextUrl;
        secondRequest = EpisodePlayUrlResolver.resolvePlayUrl(nextUrl).subscribe(url -> {
            if (generation == playbackGeneration && isResumed() && !isHidden()) {
                EpisodeApi.putResolvedUrl(nextUrl, url);
                secondWarmUrl = url;
                secondStandby = standby(url);
            }
        }, error -> {});
    }

    /**
     * Returns the cached Preview for a position or creates one whose source load starts at once.
     * The SingleSubject keeps the loaded source, so playSelected and warmNeighbors can both
     * subscribe, early or late, and get the same result from one load.
     */
    private Preview preview(int position) {
        Preview current = previews.get(position);
        if (current != null) return current;
        Preview preview = new Preview();
        SingleSubject<EpisodePlaySource> playback = SingleSubject.create();
        preview.playbackSource = playback;
        previews.put(position, preview);
        preview.loadSubscription = EpisodePlayUrlResolver
                .loadEpisodePlaySource(repository, films.get(position).getId())
                .subscribe(playback::onSuccess, playback::onError);
        return preview;
    }

    /**
     * Stops the current playback and clears all per-episode state, including the next-episode
     * prefetch and the Preview of the playing position. Neighbour Previews are kept for reuse.
     */
    private void releaseCurrent() {
        playReporter.stop();
        if (playingIndex >= 0) disposePreview(previews.remove(playingIndex));
        currentSource = null;
        secondPrefetchStarted = false;
        secondWarmUrl = null;
        if (secondRequest != null) {
            secondRequest.dispose();
            secondRequest = null;
        }
        if (secondStandby != null) {
            secondStandby.release();
            secondStandby = null;
        }
        // Any callback that captured the old value now sees a mismatch and does nothing.
        playbackGeneration++;
        playingIndex = -1;
        userPaused = false;
        episodeTransitionPending = false;
        if (activeHolder != null) activeHolder.playIcon.setVisibility(View.GONE);
        activeHolder = null;
        progressHandler.removeCallbacks(progressTick);
        if (playbackRequest != null) {
            playbackRequest.dispose();
            playbackRequest = null;
        }
        if (attachedView != null) {
            attachedView.setPlayer(null);
            attachedView.setVisibility(View.GONE);
            attachedView = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Stops the current playback and also disposes every Preview and its standby player, so
     * nothing keeps buffering in the background.
     */
    private void releasePlayer() {
        releaseCurrent();
        for (Preview preview : previews.values()) {
            disposePreview(preview);
        }
        previews.clear();
    }

    /**
     * Items with an id of 0 or below are not saved, and only a message is shown.
     */
    private void save(VideoItem item, TextView label) {
        if (item.getId() <= 0) {
            message(requireContext().getString(R.string.s2_demo_save));
            return;
        }
        // Already saved: switches to the tab whose fragment is MyListPage instead of saving again.
        if (saved.contains(item.getId())) {
            for (CategoryTabLayout.Tab tab : NavigationHelper.buildTabs(requireContext())) {
                if (tab.fragmentClass == MyListPage.class) switchTab(tab.index);
            }
            return;
        }
        // The add returns false while a request for this id is still running, so repeated taps are
        // ignored.
        if (!saving.add(item.getId())) return;
        label.setEnabled(false);
        Map<String, Object> values = new HashMap<>();
        values.put("movie_id", item.getId());
        values.put("type", 1);
        addSubscribe(repository.requestHomeVideoDetailCollection(values).compose(RxTransformers::applySchedulers)
                .subscribe(data -> {
                    saving.remove(item.getId());
                    // The response may arrive after the view is gone; the in-flight mark is
                    // cleared before this check so a later attempt is still possible.
                    if (!isAdded() || getView() == null) return;
                    label.setEnabled(true);
                    if (data != null && data.isOk()) {
                        saved.add(item.getId());
                        // Rebinds all pages so every holder showing this item shows the saved
                        // label.
                        adapter.notifyDataSetChanged();
                        message(requireContext().getString(R.string.s2_saved_message));
                    } else {
                        message(requireContext().getString(R.string.s2_save_error));
                    }
                }, error -> {
                    saving.remove(item.getId());
                    if (!isAdded() || getView() == null) return;
                    label.setEnabled(true);
                    message(requireContext().getString(R.string.s2_save_error));
                }));
    }

    /**
     * Replaces any earlier overlay on the page, so there is at most one tagged overlay per page.
     * Tapping it removes the overlay, releases all players and starts playback again for the
     * page's current position.
     */
    private void showPlaybackRetry(FeedViewHolder holder) {
        ViewGroup parent = (ViewGroup) holder.itemView;
        View existing = parent.findViewWithTag("playback_retry");
        if (existing != null) parent.removeView(existing);
        View retry = new LoadErrorView(requireContext(), false);
        retry.setTag("playback_retry");
        parent.addView(retry, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        retry.setOnClickListener(v -> {
            parent.removeView(retry);
            releasePlayer();
            playSelected(holder.getAdapterPosition());
        });
    }

    /**
     * Builds a paused player that buffers ahead: at least 10 s and at most 15 s buffered, playback
     * allowed after 1 s, or after 2 s when rebuffering.
     */
    private ExoPlayer standby(String url) {
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(10_000, 15_000, 1_000, 2_000)
                .build();
        ExoPlayer standby = PlayerPoolManager.createBufferedPlayer(
                requireContext(), new DefaultTrackSelector(requireContext()), loadControl);
        standby.setPlayWhenReady(false);
        standby.prepare(MediaSourceHelper.getInstance(requireContext()).createMediaSource(url, true));
        return standby;
    }

    /**
     * Handles taps on the video or the play icon. Taps on a page that is not current, or during an
     * episode transition, are ignored. If this page has no active player, playback is started
     * instead of toggled.
     */
    private void togglePlayback(FeedViewHolder holder) {
        int index = holder.getAdapterPosition();
        if (index == RecyclerView.NO_POSITION || pager == null
                || pager.getCurrentItem() != index || episodeTransitionPending) return;
        if (player == null || activeHolder != holder) {
            playSelected(index);
            return;
        }
        // If the player was playing it is now paused by the user and the icon shows; if it was
        // paused it resumes and the icon hides.
        userPaused = player.getPlayWhenReady();
        player.setPlayWhenReady(!userPaused);
        holder.playIcon.setVisibility(userPaused ? View.VISIBLE : View.GONE);
    }

    // Keeps standby players for the pages next to the current one and drops the rest.
    private void warmNeighbors(int index) {
        // Iterates over a copy of the keys because entries are removed inside the loop.
        for (Integer position : new ArrayList<>(previews.keySet())) {
            if (Math.abs(position - index) > 1) {
                disposePreview(previews.remove(position));
            }
        }
        for (int position : new int[]{index - 1, index + 1}) {
            if (position < 0 || position >= films.size()) continue;
            Preview preview = preview(position);
            // A page that is already warming or already has a standby player is left alone.
            if (preview.warmSubscription != null || preview.standbyPlayer != null) continue;
            preview.warmSubscription = preview.playbackSource.subscribe(source -> {
                        // Drops the result if this Preview was replaced or removed, the fragment
                        // is not visible, or the position became the playing one in the meantime.
                        if (previews.get(position) != preview || !isResumed() || isHidden()
                                || playingIndex == position) return;
                        preview.standbyPlayer = standby(source.url);
                    },
                    error -> {
                        // Removes only this same Preview, so a later call creates a new one and
                        // loads the source again.
                        if (previews.get(position) == preview) previews.remove(position);
                    });
        }
    }

    /**
     * Releases all players before detaching the adapter so no player stays bound to a destroyed
     * PlayerView.
     */
    @Override public void onDestroyView() {
        releasePlayer();
        if (pager != null) pager.setAdapter(null);
        pager = null;
        super.onDestroyView();
    }

    /**
     * Hiding releases everything; showing again resumes the current page after the next layout
     * pass.
     */
    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) releasePlayer();
        else if (pager != null) pager.post(() -> {
            if (pager != null) playSelected(pager.getCurrentItem());
        });
    }

    /**
     * Playback and all standby players are released on every pause and rebuilt on resume.
     */
    @Override public void onPause() { releasePlayer(); super.onPause(); }
    @Override public void onResume() {
        super.onResume();
        if (pager != null) pager.post(() -> {
            if (pager != null) playSelected(pager.getCurrentItem());
        });
    }

    /**
     * Resets the paging state and builds the vertical pager inside a container that fills the
     * space left in root, then loads page 1.
     */
    @Override public void renderPage() {
        films.clear(); playedPositions.clear();
        page = 1; loading = false; hasMore = true;
        pager = new ViewPager2(requireContext());
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        adapter = new FeedAdapter();
        pager.setAdapter(adapter);
        feedContainer = new FrameLayout(requireContext());
        feedContainer.addView(pager, new FrameLayout.LayoutParams(
                -1, -1));
        root.addView(feedContainer, new LinearLayout.LayoutParams(-1, 0, 1));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() { @Override public void onPageSelected(int index) {
            // Posted and rechecked so that during a fast fling only the page still current after
            // layout starts playing.
            pager.post(() -> { if (pager != null && pager.getCurrentItem() == index) playSelected(index); });
            // Asks for more once the selected page is within three of the end; with 20 items that
            // happens at index 17.
            if (hasMore && index >= films.size() - 3) loadMore();
        }});
        loadMore();
    }

    /**
     * Builds each page in code and keeps it in sync with the fragment's shared playback state.
     */
    public final class FeedAdapter extends RecyclerView.Adapter<FeedViewHolder> {
        @Override public FeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Children are stacked in order: cover image, player view, tap overlay, info panel,
            // action column, status text, play icon and progress bar, so later ones draw over and
            // receive taps before earlier ones.
            FrameLayout root = new FrameLayout(parent.getContext());
            root.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            root.addView(image, new FrameLayout.LayoutParams(-1, -1));
            PlayerView playerView = new PlayerView(parent.getContext());
            playerView.setUseController(false);
            playerView.setResizeMode(3);
            playerView.setVisibility(View.GONE);
            root.addView(playerView, new FrameLayout.LayoutParams(-1, -1));
            View tapOverlay = new View(parent.getContext());
            tapOverlay.setContentDescription(requireContext()
                    .getString(R.string.s2_pause_resume));
            root.addView(tapOverlay, new FrameLayout.LayoutParams(-1, -1));
            LinearLayout info = column();
            info.setClickable(true);
            FrameLayout.LayoutParams infoParams = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
            info.setPadding(dp(12), dp(55), dp(100), dp(20));
            info.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{0x00000000, 0x88000000, 0xdd000000}));
            root.addView(info, infoParams);
            LinearLayout actions = column();
            actions.setVisibility(View.GONE);
            FrameLayout.LayoutParams actionParams = new FrameLayout.LayoutParams(dp(64), -2, Gravity.BOTTOM | Gravity.RIGHT);
            actionParams.bottomMargin = dp(84);
            actionParams.rightMargin = dp(5);
            root.addView(actions, actionParams);
            // Creates the three actions in this order; bindItem finds save, like and share by
            // child index 0, 1 and 2, and the count label at child 1 of each.
            for (String key : new String[]{"save", "like", "share"}) {
                LinearLayout action = column(); action.setGravity(Gravity.CENTER);
                ImageView icon = new ImageView(parent.getContext());
                icon.setImageDrawable(new IconDrawable(key, 0xffffffff, dp(36)));
                icon.setContentDescription(key);
                action.addView(icon, new LinearLayout.LayoutParams(dp(36), dp(36)));
                TextView count = CardBuilder.createTextView(parent.getContext(), "", 13, false, 0xffffffff); count.setGravity(Gravity.CENTER);
                action.addView(count, new LinearLayout.LayoutParams(-1, dp(25))); actions.addView(action, new LinearLayout.LayoutParams(-1, dp(84)));
            }
            TextView status = CardBuilder.createTextView(parent.getContext(), "", 13, false, 0xffffffff);
            status.setGravity(Gravity.CENTER);
            root.addView(status, new FrameLayout.LayoutParams(-1, dp(48), Gravity.CENTER));
            ImageView playIcon = new ImageView(parent.getContext());
            playIcon.setImageResource(R.drawable.ic_home_play_button);
            playIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            playIcon.setPadding(dp(12), dp(12), dp(12), dp(12));
            playIcon.setContentDescription(requireContext().getString(R.string.s2_resume));
            playIcon.setVisibility(View.GONE);
            root.addView(playIcon, new FrameLayout.LayoutParams(dp(80), dp(80), Gravity.CENTER));
            SeekBar progress = new SeekBar(parent.getContext());
            // Max 1000 matches the scale used by progressTick and by the seek handler.
            progress.setMax(1000); progress.setPadding(0,0,0,0);
            progress.setThumb(new ColorDrawable(0));
            progress.setProgressTintList(ColorStateList.valueOf(0xffaaaaaa));
            root.addView(progress, new FrameLayout.LayoutParams(-1, dp(12), Gravity.BOTTOM));
            return new FeedViewHolder(root, image, playerView, info, actions, status, progress, tapOverlay, playIcon);
        }

        @Override public int getItemCount() { return films.size(); }
        @Override public void onBindViewHolder(FeedViewHolder holder, int position) { bindItem(holder, position); }
        /**
         * A page that attaches after it became current, such as the first one after data arrives,
         * starts playing once it is laid out.
         */
        @Override public void onViewAttachedToWindow(FeedViewHolder holder) { schedulePlayOnAttach(holder); }

        public void schedulePlayOnAttach(FeedViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            holder.itemView.post(() -> playIfCurrentPage(holder));
        }

        /**
         * Rebinds every view for the item. The active page keeps its status and progress, so a
         * rebind from notifyDataSetChanged does not reset the playing page.
         */
        public void bindItem(FeedViewHolder holder, int position) {
            VideoItem item = films.get(position);
            if (holder != activeHolder) {
                holder.statusText.setText("");
                holder.statusText.setVisibility(View.GONE);
                holder.progressBar.setProgress(0);
                holder.playIcon.setVisibility(View.GONE);
            } else {
                holder.playIcon.setVisibility(userPaused ? View.VISIBLE : View.GONE);
            }
            // Ids below zero get a local cover from demoCover; positive ids load the portrait
            // cover, or the plain cover when there is no portrait one.
            holder.cover.setImageResource(item.getId() < 0 ? demoCover(item.getId()) : R.drawable.ic_video_default);
            String url = item.getPortraitCover() != null ? item.getPortraitCover() : item.getCover();
            if (item.getId() > 0) ImageLoader2.load(holder.itemView.getContext(), url, R.drawable.ic_video_default, R.drawable.ic_video_default, holder.cover, false);
            LinearLayout save = (LinearLayout) holder.actionPanel.getChildAt(0);
            ((TextView) save.getChildAt(1)).setText(saved.contains(item.getId()) ? requireContext().getString(R.string.s2_saved) : "8.9K");
            save.setEnabled(!saving.contains(item.getId()));
            save.setOnClickListener(v -> onSaveClicked(item, save, v));
            LinearLayout like = (LinearLayout) holder.actionPanel.getChildAt(1);
            // The like label and a dimmed alpha come from whether the id is in the liked set.
            TextView likeCount = (TextView) like.getChildAt(1); likeCount.setText(liked.contains(item.getId()) ? "7.2K" : "7.1K"); like.setAlpha(liked.contains(item.getId()) ? .65f : 1f);
            like.setOnClickListener(v -> onLikeClicked(item, holder, v));
            holder.actionPanel.getChildAt(2).setOnClickListener(v -> onShareClicked(item, v));
            holder.statusText.setOnClickListener(v -> onPlayClicked(holder, v));
            holder.pauseOverlay.setOnClickListener(v -> onVideoTapped(holder, v));
            holder.playIcon.setOnClickListener(v -> onPlayButtonClicked(holder, v));
            // Only drags by the user on the active page seek; at p = 500 with a 120000 ms duration
            // it seeks to 60000 ms.
            holder.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() { @Override public void onProgressChanged(SeekBar s,int p,boolean f){ if(f&&player!=null&&activeHolder==holder&&player.getDuration()>0) player.seekTo(player.getDuration()*p/1000);} @Override public void onStartTrackingTouch(SeekBar s){} @Override public void onStopTrackingTouch(SeekBar s){} });
            holder.infoPanel.removeAllViews();
            LinearLayout header = row(); header.setGravity(Gravity.CENTER_VERTICAL);
            ImageView poster = new ImageView(holder.itemView.getContext()); poster.setScaleType(ImageView.ScaleType.CENTER_CROP); ImageLoader2.load(holder.itemView.getContext(), url, R.drawable.ic_video_default, R.drawable.ic_video_default, poster, false);
            header.addView(poster, new LinearLayout.LayoutParams(dp(44), dp(58)));
            LinearLayout labels = column(); labels.setPadding(dp(10), 0, 0, 0);
            TextView title = CardBuilder.createTextView(holder.itemView.getContext(), item.getTitle() + "  ›", 18, true, 0xffffffff); title.setSingleLine(true); title.setEllipsize(TextUtils.TruncateAt.END); labels.addView(title); title.setOnClickListener(v -> onTitleClicked(item, v));
            // Shows at most two tags, skipping null and blank ones.
            ViewGroup tags = row(); if (item.getTags()!=null) for (String tag: item.getTags()) if(tag!=null&&!tag.trim().isEmpty()&&tags.getChildCount()!=2){TextView chip=CardBuilder.createTagChip(holder.itemView.getContext(),tag,false);chip.setBackground(CardBuilder.createRoundedBackground(0x88666666,5,holder.itemView.getContext()));chip.setTextColor(0xffffffff);LinearLayout.LayoutParams tagParams=new LinearLayout.LayoutParams(-2,dp(27));tagParams.rightMargin=dp(5);tags.addView(chip,tagParams);} labels.addView(tags); header.addView(labels, new LinearLayout.LayoutParams(0, -2, 1)); holder.infoPanel.addView(header);
            String blurb = item.getBlurb()==null ? "" : item.getBlurb().trim(); if(!blurb.isEmpty()){ TextView text=CardBuilder.createTextView(holder.itemView.getContext(),blurb,14,false,0xffffffff); text.setMaxLines(2); text.setEllipsize(TextUtils.TruncateAt.END); text.setPadding(0,dp(12),0,dp(12)); holder.infoPanel.addView(text); }
            TextView watch = CardBuilder.createEmptyChip(holder.itemView.getContext(), requireContext().getString(R.string.s2_watch_now)); watch.setTextColor(0xffffffff); watch.setTextSize(19); watch.setTypeface(Typeface.DEFAULT, Typeface.BOLD); watch.setBackground(CardBuilder.createRoundedBackground(0x88666666,8,requireContext())); LinearLayout.LayoutParams watchParams=new LinearLayout.LayoutParams(-1,dp(48)); watchParams.topMargin=dp(10); holder.infoPanel.addView(watch, watchParams); watch.setOnClickListener(v -> onWatchNowClicked(item, v));
        }

        public void onWatchNowClicked(VideoItem item, View view) { open(item); }
        public void onTitleClicked(VideoItem item, View view) { open(item); }
        public void onPlayButtonClicked(FeedViewHolder holder, View view) { togglePlayback(holder); }
        public void onVideoTapped(FeedViewHolder holder, View view) { togglePlayback(holder); }
        /**
         * Tapping the status text releases everything and starts this page again.
         */
        public void onPlayClicked(FeedViewHolder holder, View view) { releasePlayer(); playSelected(holder.getAdapterPosition()); }
        public void onShareClicked(VideoItem item, View view) { Intent share = new Intent(Intent.ACTION_SEND); share.setType("text/plain"); share.putExtra(Intent.EXTRA_TEXT, item.getTitle() + (item.getBlurb() == null ? "" : "\n" + item.getBlurb())); startActivity(Intent.createChooser(share, requireContext().getString(R.string.s2_share))); }
        /**
         * Adding fails when the id is already liked, so the second branch unlikes it; then the
         * page is rebound to show the new state.
         */
        public void onLikeClicked(VideoItem item, FeedViewHolder holder, View view) { if (!liked.add(item.getId())) liked.remove(item.getId()); int itemPosition = holder.getAdapterPosition(); if (itemPosition != RecyclerView.NO_POSITION) adapter.notifyItemChanged(itemPosition); }
        public void onSaveClicked(VideoItem item, LinearLayout save, View view) { save(item, (TextView) save.getChildAt(1)); }
        /**
         * Plays only if the holder still has a position and that position is the pager's current
         * page.
         */
        public void playIfCurrentPage(FeedViewHolder holder) { int position = holder.getAdapterPosition(); if (pager != null && position != RecyclerView.NO_POSITION && pager.getCurrentItem() == position) playSelected(position); }
    }

    /**
     * Holds the views of one page; the tap overlay is stored as pauseOverlay.
     */
    public static final class FeedViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final PlayerView playerView;
        public final LinearLayout infoPanel;
        public final LinearLayout actionPanel;
        public final TextView statusText;
        public final SeekBar progressBar;
        public final View pauseOverlay;
        public final ImageView playIcon;
        public FeedViewHolder(View item, ImageView image, PlayerView playerView,
                       LinearLayout info, LinearLayout actions, TextView status,
                       SeekBar progress, View pauseOverlay, ImageView playIcon) {
            super(item);
            cover = image;
            this.pauseOverlay = pauseOverlay;
            this.playIcon = playIcon;
            this.playerView = playerView;
            infoPanel = info;
            actionPanel = actions;
            statusText = status;
            progressBar = progress;
        }
    }
    /**
     * Per-position playback state: the cached source, the subscription that loads it, the
     * subscription that warms it, and an optional paused player that playSelected can take over.
     */
    public static final class Preview {
        public Single<EpisodePlaySource> playbackSource;
        public Disposable loadSubscription;
        public Disposable warmSubscription;
        public ExoPlayer standbyPlayer;
    }

}
