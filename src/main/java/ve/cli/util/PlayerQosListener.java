/*
 * Turns media3 analytics callbacks into calls on a VideoPlayEventTracker, timing loads itself and
 * keeping small flags that shape what it passes on. Load start, completion and error are split by
 * data type: type 4 goes to the manifest-load path and type 1 to the media-load path, each with
 * its own elapsed-realtime start stamp that is cleared once a duration is reported. Player state
 * changes open and close a start/end pair on the tracker, described by the first-frame and seek
 * flags. Each callback body swallows any Throwable, so exceptions from the tracker do not reach
 * the player's dispatch; reset clears all state between playbacks.
 */
package ve.cli.util;

import android.os.SystemClock;
import android.view.Surface;

import java.io.IOException;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public class PlayerQosListener implements AnalyticsListener {

    private static final String TAG = "VideoPlayQosListener";
    private static final boolean DEBUG = false;

    private final VideoPlayEventTracker tracker;
    private boolean firstFrameRendered = false;
    /**
     * Set by onSeekStarted and cleared by onSeekProcessed; copied into afterSeek when a state-2
     * phase opens.
     */
    private boolean downloading = false;
    /**
     * True while a phase opened on state 2 waits for its matching onSeekEnd.
     */
    private boolean seeking = false;
    private boolean initialLoad = false;
    private boolean afterSeek = false;

    /**
     * Zero means no load of that type is being timed, so a completion or error arriving then
     * reports a duration of 0.
     */
    private long manifestLoadStartMs = 0L;
    private long mediaLoadStartMs = 0L;

    public PlayerQosListener(VideoPlayEventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onLoadError(AnalyticsListener.EventTime eventInfo, LoadEventInfo loadInfo, MediaLoadData loadResponse, IOException e, boolean cancelled) {
        try {
            int mediaType = loadResponse.dataType;
            // Only a null exception falls back to "load_error"; an exception with a null message
            // passes null on, which the tracker truncates to an empty string.
            String reason = e != null ? e.getMessage() : "load_error";
            long now = SystemClock.elapsedRealtime();
            if (mediaType == 4) {
                // Example: a manifest load started at 10,000 ms and failing at 10,350 ms reports
                // 350 with success false; the start is then cleared, so a later error with no new
                // start reports 0.
                long duration = manifestLoadStartMs > 0 ? (now - manifestLoadStartMs) : 0L;
                manifestLoadStartMs = 0L;
                tracker.reportManifestLoad(duration, false, reason, null);
            } else if (mediaType == 1) {
                long duration = mediaLoadStartMs > 0 ? (now - mediaLoadStartMs) : 0L;
                mediaLoadStartMs = 0L;
                tracker.reportMediaLoad(duration, false, reason, null);
            }
        } catch (Throwable ignored) {
        }
    }
    private long getLoadedBytes(AnalyticsListener.EventTime eventInfo) {
        // Returns the event's playback position in milliseconds, or 0 when there is no event;
        // callers pass it to the tracker as a position.
        return eventInfo != null ? eventInfo.eventPlaybackPositionMs : 0L;
    }

    @Override
    public void onRenderedFirstFrame(AnalyticsListener.EventTime eventInfo, Object surface, long renderTimeMs) {
        try {
            // Only the first rendered frame after construction or reset is forwarded.
            if (!firstFrameRendered) {
                firstFrameRendered = true;
                tracker.onFirstFrame(null);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Call between playbacks: otherwise the first-frame flag stays set, the next first frame is
     * not forwarded, and new state-2 phases are tagged as not initial.
     */
    public void reset() {
        firstFrameRendered = false;
        downloading = false;
        seeking = false;
        initialLoad = false;
        afterSeek = false;
        manifestLoadStartMs = 0L;
        mediaLoadStartMs = 0L;
    }

    @Override
    public void onLoadStarted(AnalyticsListener.EventTime eventInfo, LoadEventInfo loadInfo, MediaLoadData loadResponse) {
        try {
            int mediaType = loadResponse.dataType;
            if (mediaType == 4) {
                // A new start overwrites any start still pending for the same type, so overlapping
                // loads of one type are timed from the latest start.
                manifestLoadStartMs = SystemClock.elapsedRealtime();
                tracker.onBufferStart();
            } else if (mediaType == 1) {
                mediaLoadStartMs = SystemClock.elapsedRealtime();
                tracker.onStallStart();
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onPlayerStateChanged(AnalyticsListener.EventTime eventInfo, boolean playWhenReady, int playbackState) {
        try {
            long pos = getLoadedBytes(eventInfo);
            // State 3 forwards onPptShown (which the tracker limits to once per load) and closes
            // an open phase; state 2 opens a phase only when playWhenReady is set and none is
            // open; any other state only closes an open phase.
            if (playbackState == 3) {
                tracker.onPptShown(null);
                if (seeking) {
                    tracker.onSeekEnd(pos, initialLoad, afterSeek);
                    seeking = false;
                }
            } else if (playbackState == 2) {
                if (!seeking && playWhenReady) {
                    seeking = true;
                    // Example: entering state 2 before the first frame with no seek in flight
                    // gives initial true and after-seek false; the same values are reused when the
                    // phase closes.
                    initialLoad = !firstFrameRendered;
                    afterSeek = downloading;
                    tracker.onSeekStart(pos, initialLoad, afterSeek);
                }
            } else {
                if (seeking) {
                    tracker.onSeekEnd(pos, initialLoad, afterSeek);
                    seeking = false;
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public void onSeekProcessed(AnalyticsListener.EventTime eventInfo) {
        try {
            // Ends the seek window opened by onSeekStarted, so later state-2 phases are no longer
            // tagged after-seek.
            downloading = false;
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onPlayerError(AnalyticsListener.EventTime eventInfo, PlaybackException playbackError) {
    }

    @Override
    public void onLoadCompleted(AnalyticsListener.EventTime eventInfo, LoadEventInfo loadInfo, MediaLoadData loadResponse) {
        try {
            int mediaType = loadResponse.dataType;
            long now = SystemClock.elapsedRealtime();
            if (mediaType == 4) {
                // Mirrors the error path with success true; the tracker lets only the first
                // media-load report after each onLoadStart through, so later media completions
                // stop there.
                long duration = manifestLoadStartMs > 0 ? (now - manifestLoadStartMs) : 0L;
                manifestLoadStartMs = 0L;
                tracker.reportManifestLoad(duration, true, null, null);
            } else if (mediaType == 1) {
                long duration = mediaLoadStartMs > 0 ? (now - mediaLoadStartMs) : 0L;
                mediaLoadStartMs = 0L;
                tracker.reportMediaLoad(duration, true, null, null);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onSeekStarted(AnalyticsListener.EventTime eventInfo) {
        try {
            // Marks a seek in flight until onSeekProcessed; a phase opened meanwhile is tagged
            // after-seek.
            downloading = true;
        } catch (Throwable ignored) {
        }
    }
}
