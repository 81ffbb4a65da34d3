/*
 * Tracks one playback session per episode in a process-wide singleton: it keeps identity fields, a
 * trace id, accumulated watch time and per-load flags, and builds a parameter map for each
 * playback event. A session starts with beginSession or startEpisode, or implicitly in onStart
 * when a vid exists but no trace id; each of these resets all state and creates a new trace id,
 * and most event methods return early without a trace id or vid. Watch time grows from wall-clock
 * deltas, advanced by a one-second main-thread loop while playing and settled on pause and end,
 * with a 30-second threshold for progress maps. The play intent waits for the first frame: onStart
 * records it as pending and onFirstFrame flushes it. Load events arrive from the player listener,
 * and onLoadStart clears the once-per-load flags.
 */
package ve.cli.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import app.util.DeviceUtils;
import ve.mod.base.app.AppContext;

public class VideoPlayEventTracker {

    private static final String TAG = "VideoPlayEventTracker";
    private static final boolean DEBUG = true;

    // 进度上报间隔
    private static final long REPORT_INTERVAL_MS = 30 * 1000L;
    // 错误节流
    private static final long THROTTLE_MS = 5 * 1000L;
    /**
     * Longer failure reasons are cut to their first 512 characters by truncate.
     */
    private static final int MAX_REASON_LENGTH = 512;

    // 会话标识
    private String traceId;

    // 当前单集的播放状态
    private String vid;
    private String seriesId;
    private int epNum;
    private String definition;
    private String networkType;
    /**
     * Set per session from isAuto as "autoNext" or "activityCreate" and put into the intent map.
     */
    private String intentType;

    // 当前播放位置
    private long playPositionMs = 0L;
    // 视频总时长
    private long videoDurationMs = 0L;
    // 播放速度
    private float speed = 1.0f;

    // 主线程调度
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The tick loop currently posted on the main handler; null when stopped so stopProgressTimer
     * knows there is nothing to remove.
     */
    private Runnable progressRunnable;
    /**
     * Guards onStart and onPause against repeated calls; when false the tick loop adds no time and
     * stops reposting itself.
     */
    private boolean playing = false;

    // 单例
    private static volatile VideoPlayEventTracker INSTANCE;

    /**
     * Double-checked locking on the volatile field creates a single instance lazily; the fields
     * themselves are not guarded, and the tick loop updates them on the main thread.
     */
    public static VideoPlayEventTracker getInstance() {
        if (INSTANCE == null) {
            synchronized (VideoPlayEventTracker.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VideoPlayEventTracker();
                }
            }
        }
        return INSTANCE;
    }
    // 上次错误上报时间戳
    private long lastErrorReportMs = 0L;
    // 是否有待上报的 intent（首帧后才上报）
    private boolean pendingStart = false;
    /**
     * Flags captured by onStart while pendingStart is set, replayed into the intent map when the
     * first frame arrives.
     */
    private boolean pendingIsAuto = false;
    private boolean pendingIsRetry = false;
    // 下次恢复播放时作为 is_retry 上报
    private boolean pendingRetry = false;
    // 累积播放时长
    private long playDurationMs = 0L;
    // 上次上报的累计时长
    private long lastReportedPlayDur = 0L;
    // tick 时间戳
    private long lastTickTime = 0L;

    // 最后状态
    private String lastState = "";

    // 全量首帧相关
    private long sessionStartMs = 0L;
    /**
     * Set once per trace by onFirstFrame; it also decides whether onStart builds the intent at
     * once or defers it.
     */
    private boolean firstFrameReported = false;
    private long firstFrameMs = 0L;

    // 播放加载相关
    private long loadStartMs = 0L;
    /**
     * Per-load flags cleared by onLoadStart; errorReported is set by any media-load report,
     * success or failure.
     */
    private boolean bufferStarted = false;
    private boolean errorReported = false;
    private boolean pptReported = false;
    private long pptStartMs = 0L;

    // 缓冲起止（start / end 事件）
    private long playStartMs = 0L;
    /**
     * Open-phase flag for onSeekStart/onSeekEnd: a start while open and an end while closed are
     * both ignored.
     */
    private boolean playStarted = false;
    private boolean afterSeek = false;

    // 加载开始标记
    private long bufferStartMs = 0L;
    /**
     * Only the first stall start of a load records a time; onLoadStart or reset clears the flag.
     */
    private boolean stallStarted = false;
    private long stallStartMs = 0L;

    private VideoPlayEventTracker() {
    }

    /**
     * Builds a traceId from deviceId + elapsedRealtime + random.
     */
    private static String generateTraceId() {
        // A device id lookup that throws or yields an empty value falls back to a random UUID.
        // Example: device id X gives X_<elapsed ms>_<a number from 0 to 999998>.
        String deviceId = "";
        try {
            deviceId = DeviceUtils.getDeviceId(AppContext.getContext());
        } catch (Throwable ignored) {}
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
        }
        return deviceId + "_"
                + android.os.SystemClock.elapsedRealtime() + "_"
                + new java.util.Random().nextInt(999999);
    }

    /**
     * 上报播放意图
     */
    private void reportPlayIntent(boolean isAuto, boolean isRetry) {
        // Definition and network type are added only when non-empty; the other keys are always
        // present, possibly with null values.
        Map<String, Object> params = new HashMap<>();
        params.put("trace_id", traceId);
        params.put("vid", vid);
        params.put("series_id", seriesId);
        params.put("ep_num", epNum);
        params.put("intent_type", intentType);
        params.put("is_auto", isAuto);
        params.put("is_retry", isRetry);
        if (!TextUtils.isEmpty(definition)) {
            params.put("definition", definition);
        }
        if (!TextUtils.isEmpty(networkType)) {
            params.put("network_type", networkType);
        }
    }

    // ---------------------------------------------------------------
    // 播放 / 暂停
    // ---------------------------------------------------------------

    /**
     * 开始播放
     */
    public void onStart(Context context, boolean isAuto, boolean isRetry) {
        // Returns before anything else when already playing, so a repeated call neither moves the
        // tick base nor restarts the loop.
        if (playing) {
            return;
        }
        playing = true;

        lastTickTime = System.currentTimeMillis();

        if (TextUtils.isEmpty(vid)) {
            return;
        }

        // 尚未开启 session 时自动开启
        if (TextUtils.isEmpty(traceId)) {
            // Field values are read as arguments before beginSession runs, which matters because
            // its reset clears vid, series and definition; the local intent type shadows the
            // field.
            String intentType = isAuto ? "autoNext" : "activityCreate";
            beginSession(vid, seriesId, epNum, intentType, definition,
                    getNetworkType(context));
        }

        // 已拿到首帧 → 立即上报 intent；否则标记等待首帧
        if (firstFrameReported) {
            // Example: resuming after this trace's first frame builds the intent at once; a start
            // before the first frame stores isAuto and isRetry for onFirstFrame.
            reportPlayIntent(isAuto, isRetry);
        } else {
            pendingStart = true;
            pendingIsAuto = isAuto;
            pendingIsRetry = isRetry;
        }

        // Replaces any earlier tick loop with a new one posted immediately.
        startProgressTimer();
    }

    /**
     * 暂停：定格时长并上报
     */
    public void onPause(String pauseType) {
        // Only acts while playing, so a second pause builds nothing.
        if (!playing) {
            return;
        }
        playing = false;

        // pendingStart 未上报就暂停了 → 视为无效播放，取消
        if (pendingStart) {
            // Dropping the pending intent means a start paused before the first frame never yields
            // an intent, even if the frame arrives later.
            pendingStart = false;
        }

        // 最后一次累计时长
        long now = System.currentTimeMillis();
        // Settles time since the last tick; a backward wall-clock jump adds 0 instead of shrinking
        // the total. Example: last tick at 5,000 and pause at 5,700 add 700 ms.
        playDurationMs += Math.max(0L, now - lastTickTime);
        lastTickTime = now;

        // Pause and progress maps both use the totals just settled.
        reportPause(pauseType);
        // 暂停时上报进度（含第一轮不足 30s 的区间）
        reportProgress(true);
    }

    /**
     * 恢复播放
     */
    public void onResume(Context context, boolean isAuto) {
        // Consumes the flag from setPendingRetry so only the next resume carries it; it is cleared
        // even when onStart returns early.
        boolean isRetry = pendingRetry;
        pendingRetry = false;
        onStart(context, isAuto, isRetry);
    }

    /**
     * 设置恢复播放时的 is_retry 标志
     */
    public void setPendingRetry(boolean retry) {
        this.pendingRetry = retry;
    }

    // ---------------------------------------------------------------
    // 播放开始 / 切集
    // ---------------------------------------------------------------

    /**
     * 开始新的播放会话（新 trace_id）
     */
    public void beginSession(String vid, String seriesId, int epNum, String intentType,
                             String definition, String networkType) {
        // 切集 → 彻底清理旧状态，建立全新 traceId
        reset();
        // 重新生成 traceId
        this.traceId = generateTraceId();

        // Fields are filled only after reset, because reset nulls all of them along with the
        // timing and once-only flags.
        this.vid = vid;
        this.seriesId = seriesId;
        this.epNum = epNum;
        this.definition = definition;
        this.networkType = networkType;
        this.intentType = intentType;
        this.speed = 1.0f;
        this.lastState = "";

        // Session start uses the elapsed-realtime clock, the same clock as the load, first-frame
        // and ppt stamps, so offsets such as first_frame_ms subtract on one clock; watch time uses
        // wall-clock time instead.
        sessionStartMs = android.os.SystemClock.elapsedRealtime();

        // Unlike the intent map, the session map includes network type even when it is empty.
        if (DEBUG) {
            Map<String, Object> sessionParams = new HashMap<>();
            sessionParams.put("trace_id", traceId);
            sessionParams.put("vid", vid);
            sessionParams.put("series_id", seriesId);
            sessionParams.put("ep_num", epNum);
            sessionParams.put("intent_type", intentType);
            sessionParams.put("timestamp_ms", sessionStartMs);
            sessionParams.put("network_type", networkType);
            if (!TextUtils.isEmpty(definition)) {
                sessionParams.put("definition", definition);
            }
        }
    }

    /**
     * 开始新的单集
     */
    public void startEpisode(Context context, String vid, String seriesId, int epNum,
                             boolean isAuto, String definition) {
        // Uses the same intent type mapping as onStart's implicit session, but always starts a
        // fresh trace, even when one exists.
        String intentType = isAuto ? "autoNext" : "activityCreate";
        beginSession(vid, seriesId, epNum, intentType, definition, getNetworkType(context));
    }

    // ---------------------------------------------------------------
    // 进度控制
    // ---------------------------------------------------------------

    /**
     * 设置视频总时长（毫秒）
     */
    public void setVideoDuration(long durationMs) {
        // Negative inputs clamp to 0; a duration under one second is later left out of the end
        // map.
        this.videoDurationMs = Math.max(0L, durationMs);
    }

    /**
     * 更新播放位置（毫秒）
     */
    public void setPlayPosition(long positionMs) {
        this.playPositionMs = Math.max(0L, positionMs);
    }

    /**
     * 设置播放速度
     */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    // ---------------------------------------------------------------
    // 结束播放
    // ---------------------------------------------------------------

    /**
     * 播放结束：停止采样并上报
     */
    public void onEnd(String endType) {
        // 定格当前时长
        if (playing) {
            // Settles time only if still playing; after a pause the total already runs up to that
            // pause.
            long now = System.currentTimeMillis();
            playDurationMs += Math.max(0L, now - lastTickTime);
            lastTickTime = now;
            playing = false;
        }

        // Stops the loop even when there is no vid, so ticking always halts here.
        stopProgressTimer();

        if (TextUtils.isEmpty(vid)) {
            return;
        }

        // Built before the reset below clears identity and totals; after onEnd every trace-gated
        // method returns early until a new session begins.
        Map<String, Object> params = new HashMap<>();
        params.put("trace_id", traceId);
        params.put("vid", vid);
        params.put("series_id", seriesId);
        params.put("ep_num", epNum);
        // Seconds are truncated: 59,999 ms of watch time gives play_dur 59.
        params.put("play_dur", getPlayDurationSeconds());
        params.put("play_pos", getPlayPositionSeconds());

        long videoDurSec = getVideoDurationSeconds();
        if (videoDurSec > 0) {
            params.put("video_dur", videoDurSec);
        }
        params.put("end_type", endType);

        // 结束后重置，准备下一会话
        reset();
    }

    // ---------------------------------------------------------------
    // 事件上报
    // ---------------------------------------------------------------

    /**
     * 上报暂停事件
     */
    private void reportPause(String pauseType) {
        // Called from onPause after time is settled, and from onBackground without settling, so in
        // the background case the duration runs only to the last tick.
        if (TextUtils.isEmpty(vid)) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("trace_id", traceId);
        params.put("vid", vid);
        params.put("series_id", seriesId);
        params.put("ep_num", epNum);
        params.put("play_dur", getPlayDurationSeconds());
        params.put("play_pos", getPlayPositionSeconds());
        params.put("pause_type", pauseType);

    }

    /**
     * 切到后台
     */
    public void onBackground() {
        // Neither changes playing nor settles time, so a running tick loop keeps going; when
        // paused it builds progress with the totals fixed at the pause.
        if (playing) {
            // 播放中 → 当作暂停处理
            reportPause("background");
        } else {
            // 普通退后台 → 上报进度
            reportProgress(true);
        }
    }

    /**
     * 上报错误事件（5 秒节流）
     */
    public void reportError(String reason) {
        // The throttle stamp is taken before the vid check, so a call without a vid still blocks
        // errors for 5 s. Example: errors at t, t+3,000 and t+5,000 ms pass at t and t+5,000 only.
        long now = System.currentTimeMillis();
        if (now - lastErrorReportMs < THROTTLE_MS) {
            return;
        }
        lastErrorReportMs = now;

        if (TextUtils.isEmpty(vid)) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("trace_id", traceId);
        params.put("vid", vid);
        params.put("series_id", seriesId);
        params.put("ep_num", epNum);
        params.put("play_dur", getPlayDurationSeconds());
        params.put("play_pos", getPlayPositionSeconds());
        // A null reason becomes an empty string; longer text is cut to 512 characters.
        params.put("fail_reason", truncate(reason, MAX_REASON_LENGTH));

    }

    /**
     * 上报播放进度
     */
    private void reportProgress(boolean onPause) {
        // Carries speed and, when set, definition, along with duration and position in whole
        // seconds.
        if (TextUtils.isEmpty(vid)) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("trace_id", traceId);
        params.put("vid", vid);
        params.put("play_dur", getPlayDurationSeconds());
        params.put("play_pos", getPlayPositionSeconds());
        params.put("speed", speed);
        if (!TextUtils.isEmpty(definition)) {
            params.put("definition", definition);
        }

    }

    /**
     * 重置所有状态
     */
    public void reset() {
        // Stops the tick loop first so no pending run adds time to the cleared totals; the retry
        // flag from setPendingRetry is not cleared and carries into the next session.
        stopProgressTimer();
        playing = false;
        lastState = "";
        lastErrorReportMs = 0L;
        playDurationMs = 0L;
        lastReportedPlayDur = 0L;
        lastTickTime = 0L;
        playPositionMs = 0L;
        videoDurationMs = 0L;
        speed = 1.0f;
        traceId = null;
        vid = null;
        seriesId = null;
        epNum = 0;
        definition = null;
        networkType = null;
        intentType = null;
        sessionStartMs = 0L;
        loadStartMs = 0L;
        bufferStartMs = 0L;
        stallStartMs = 0L;
        pptStartMs = 0L;
        firstFrameMs = 0L;
        playStartMs = 0L;
        firstFrameReported = false;
        playStarted = false;
        afterSeek = false;
        bufferStarted = false;
        stallStarted = false;
        errorReported = false;
        pptReported = false;
        pendingStart = false;
        pendingIsAuto = false;
        pendingIsRetry = false;
    }

    /**
     * 获取当前 traceId
     */
    public String getTraceId() {
        return traceId;
    }

    /**
     * Fires once per load, since onLoadStart clears pptReported. Example: a load started at 20,000
     * ms and this call at 20,800 ms give ppt_ms 800; with no load start it gives 0.
     */
    public void onPptShown(String definition) {
        if (TextUtils.isEmpty(traceId)) {
            return;
        }
        if (pptReported) {
            return;
        }

        pptReported = true;
        pptStartMs = android.os.SystemClock.elapsedRealtime();
        long pptMs = loadStartMs > 0 ? (pptStartMs - loadStartMs) : 0L;
        // A non-empty argument replaces the stored definition, which later events then use too.
        if (!TextUtils.isEmpty(definition)) {
            this.definition = definition;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("trace_id", traceId);
        params.put("vid", vid);
        params.put("timestamp_ms", pptStartMs);
        params.put("ppt_ms", Math.max(0L, pptMs));
        if (!TextUtils.isEmpty(this.definition)) {
            params.put("definition", this.definition);
        }

    }

    /**
     * Has no once-only flag, so each manifest completion or error builds a map; a non-empty
     * definition argument takes priority over the stored one.
     */
    public void reportManifestLoad(long durationMs, boolean isSuccess, String reason, String definition) {
        if (TextUtils.isEmpty(traceId)) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("trace_id", traceId);
        params.put("vid", vid);
        params.put("timestamp_ms", android.os.SystemClock.elapsedRealtime());
        params.put("duration_ms", Math.max(0L, durationMs));
        params.put("is_success", isSuccess);
        if (!isSuccess) {
            params.put("error_reason", truncate(reason, MAX_REASON_LENGTH));
        }
        if (!TextUtils.isEmpty(definition)) {
            params.put("definition", definition);
        } else if (!TextUtils.isEmpty(this.definition)) {
            params.put("definition", this.definition);
        }

    }

    /**
     * No trace check and no guard: each call moves the buffer stamp to now.
     */
    public void onBufferStart() {
        bufferStarted = true;
        bufferStartMs = android.os.SystemClock.elapsedRealtime();
    }

    /**
     * Keeps the first stall time of a load; later calls return until the flag is cleared.
     */
    public void onStallStart() {
        if (stallStarted) {
            return;
        }

        stallStarted = true;
        stallStartMs = android.os.SystemClock.elapsedRealtime();
    }

    /**
     * Starts a new load within the current trace: records the load time that ppt_ms is measured
     * from, takes the vid, and clears the per-load flags so ppt, media-load and stall tracking can
     * fire again.
     */
    public void onLoadStart(String vid, String url, String definition) {
        if (TextUtils.isEmpty(traceId)) {
            return;
        }

        loadStartMs = android.os.SystemClock.elapsedRealtime();
        this.vid = vid;

        if (!TextUtils.isEmpty(definition)) {
            this.definition = definition;
        }
        bufferStarted = false;
        stallStarted = false;
        errorReported = false;
        pptReported = false;
        pptStartMs = 0L;

        Map<String, Object> params = new HashMap<>();
        params.put("trace_id", traceId);
        params.put("vid", this.vid);
        params.put("timestamp_ms", loadStartMs);
        if (!TextUtils.isEmpty(url)) {
            params.put("url_type", url);
        }
        if (!TextUtils.isEmpty(this.definition)) {
            params.put("definition", this.definition);
        }

        // Load time relative to session start, or 0 when no session time is set.
        long offset = sessionStartMs > 0 ? (loadStartMs - sessionStartMs) : 0L;
    }

    // ---------------------------------------------------------------
    // 首帧
    // ---------------------------------------------------------------

    public void onFirstFrame(String definition) {
        // Needs a trace and fires once per trace, since only reset clears the flag. Example:
        // session start at 1,000 ms and first frame at 1,650 ms give first_frame_ms 650.
        if (TextUtils.isEmpty(traceId)) {
            return;
        }

        if (firstFrameReported) {
            return;
        }

        firstFrameReported = true;
        firstFrameMs = android.os.SystemClock.elapsedRealtime();
        long firstFrameOffset = sessionStartMs > 0 ? (firstFrameMs - sessionStartMs) : 0L;

        if (!TextUtils.isEmpty(definition)) {
            this.definition = definition;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("trace_id", traceId);
        params.put("vid", vid);
        params.put("timestamp_ms", firstFrameMs);
        params.put("first_frame_ms", Math.max(0L, firstFrameOffset));
        if (!TextUtils.isEmpty(this.definition)) {
            params.put("definition", this.definition);
        }

        // 首帧就绪 → 立即上报之前记录的播放意图
        if (pendingStart) {
            // Flushes the intent that onStart deferred, using the flags saved then.
            pendingStart = false;
            reportPlayIntent(pendingIsAuto, pendingIsRetry);
        }
    }

    // ---------------------------------------------------------------
    // 分片加载
    // ---------------------------------------------------------------

    public void reportMediaLoad(long durationMs, boolean isSuccess, String reason, String definition) {
        if (TextUtils.isEmpty(traceId)) {
            return;
        }
        if (errorReported) {
            return;
        }

        // Set for success and failure alike, so only the first media-load report after each
        // onLoadStart gets through.
        errorReported = true;

        Map<String, Object> params = new HashMap<>();
        params.put("trace_id", traceId);
        params.put("vid", vid);
        params.put("timestamp_ms", android.os.SystemClock.elapsedRealtime());
        params.put("duration_ms", Math.max(0L, durationMs));
        params.put("is_success", isSuccess);
        if (!isSuccess) {
            params.put("error_reason", truncate(reason, MAX_REASON_LENGTH));
        }
        if (!TextUtils.isEmpty(definition)) {
            params.put("definition", definition);
        } else if (!TextUtils.isEmpty(this.definition)) {
            params.put("definition", this.definition);
        }

    }

    public void onSeekStart(long playPosition, boolean initialLoad, boolean afterSeek) {
        if (TextUtils.isEmpty(traceId) || playStarted) {
            return;
        }

        playStarted = true;
        playStartMs = android.os.SystemClock.elapsedRealtime();
        // The stored value is not read by onSeekEnd, whose map uses its own afterSeek argument.
        this.afterSeek = afterSeek;

        Map<String, Object> params = new HashMap<>();
        params.put("trace_id", traceId);
        params.put("vid", vid);
        params.put("event", "start");
        params.put("timestamp_ms", playStartMs);
        params.put("play_pos_ms", Math.max(0L, playPosition));
        params.put("is_init", initialLoad);
        params.put("after_seek", afterSeek);

    }

    public void onSeekEnd(long playPosition, boolean initialLoad, boolean afterSeek) {
        if (TextUtils.isEmpty(traceId) || !playStarted) {
            return;
        }

        playStarted = false;
        long endMs = android.os.SystemClock.elapsedRealtime();
        // Example: a start at 40,000 ms and an end at 41,200 ms give duration_ms 1200.
        long durationMs = playStartMs > 0 ? (endMs - playStartMs) : 0L;

        Map<String, Object> params = new HashMap<>();
        params.put("trace_id", traceId);
        params.put("vid", vid);
        params.put("event", "end");
        params.put("timestamp_ms", endMs);
        params.put("play_pos_ms", Math.max(0L, playPosition));
        params.put("is_init", initialLoad);
        params.put("after_seek", afterSeek);
        params.put("duration_ms", Math.max(0L, durationMs));

    }

    private void startProgressTimer() {
        stopProgressTimer();
        // The report baseline starts at the current total, so the first progress map comes after
        // 30 s of watch time from this start.
        lastReportedPlayDur = playDurationMs;
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (!playing) {
                    return;
                }
                long now = System.currentTimeMillis();
                playDurationMs += Math.max(0L, now - lastTickTime);
                lastTickTime = now;

                // Example: with ticks about a second apart, once the total reaches 30,000 ms past
                // the baseline a progress map is built and the baseline moves to the total, so the
                // next needs another 30 s.
                if (playDurationMs - lastReportedPlayDur >= REPORT_INTERVAL_MS) {
                    reportProgress(false);
                    lastReportedPlayDur = playDurationMs;
                }

                // Reposts itself after one second; it stops when playing turns false or
                // stopProgressTimer removes it.
                handler.postDelayed(this, 1000L);
            }
        };
        handler.post(progressRunnable);
    }

    private void stopProgressTimer() {
        if (progressRunnable != null) {
            handler.removeCallbacks(progressRunnable);
            progressRunnable = null;
        }
    }

    // ---------------------------------------------------------------
    // 工具方法
    // ---------------------------------------------------------------

    private long getPlayDurationSeconds() {
        return toSeconds(playDurationMs);
    }

    private long getPlayPositionSeconds() {
        return toSeconds(playPositionMs);
    }

    private long getVideoDurationSeconds() {
        return toSeconds(videoDurationMs);
    }

    private static long toSeconds(long ms) {
        // Integer division truncates, so 1,999 ms gives 1.
        return ms / 1000L;
    }

    private static String truncate(String s, int maxLength) {
        if (s == null) {
            return "";
        }
        // Null gives an empty string; otherwise the text keeps at most maxLength characters.
        return s.length() > maxLength ? s.substring(0, maxLength) : s;
    }

    public static String getNetworkType(Context context) {
        // Uses the active network's info: null context, missing service, other network types or
        // any exception give "unknown", no connected network gives "offline", Wi-Fi gives "wifi",
        // listed mobile subtypes map to a generation such as LTE to "4g", and other mobile
        // subtypes give "mobile".
        if (context == null) return "unknown";
        try {
            ConnectivityManager cm = (ConnectivityManager)
                    context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) return "unknown";
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) return "offline";
            if (info.getType() == ConnectivityManager.TYPE_WIFI) return "wifi";
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                int subtype = info.getSubtype();
                switch (subtype) {
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return "5g";
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return "4g";
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        return "3g";
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return "2g";
                    default:
                        return "mobile";
                }
            }
            return "unknown";
        } catch (Throwable e) {
            return "unknown";
        }
    }
}
