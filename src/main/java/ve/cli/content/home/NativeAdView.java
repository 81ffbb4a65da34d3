/*
 * Loads one native ad for slot position 26 into a FrameLayout that stays hidden until an ad view
 * arrives. The constructor queues tryLoad on a main-thread handler; tryLoad picks a cached ad
 * item, claims the static active slot and starts a NativeLoader whose callbacks are posted back to
 * the handler to show, hide or retry. The static activeInstance and cooldownUntil are shared by
 * all instances, so one view's finished load delays loads on the others. Callers toggle loading
 * with setActive or setActiveInTree, and call release or releaseAll when the view is dropped.
 */
package ve.cli.content.home;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solrolio.sdk.callBack.NativeAdCallBack;
import com.solrolio.sdk.view.NativeLoader;
import com.yk.e.object.AdInfo;

import java.lang.ref.WeakReference;
import java.util.List;

import ve.cli.model.AdItem;
import ve.cli.model.AdPositions;
import app.MainApplication;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;

/**
 * Self-contained native ad view that loads, displays and reports its own ad.
 *
 * <p>A weak, process-wide active reference lets only one instance load at a time;
 * other instances wait and retry. {@link #release()} cancels pending work and
 * removes the ad view.
 */
public final class NativeAdView extends FrameLayout {
    private static final String TAG = "S2NativeAd";
    /**
     * Caps retries only while the ad configuration list is missing or empty; at RETRY_DELAY_MS
     * this allows about 60 s of waiting.
     */
    private static final int MAX_RETRIES = 30;
    private static final long RETRY_DELAY_MS = 2000L;
    /**
     * Global cooldown armed when an ad view arrives and when an instance is released.
     */
    private static final long FAIL_COOLDOWN_MS = 15_000L;
    /** Escalating retry delays after failures; reset when a displayed ad is closed. */
    private static final long[] BACKOFF_SCHEDULE = {30_000L, 60_000L, 120_000L};

    /** Global active reference: at most one instance may load at a time. */
    private static WeakReference<NativeAdView> activeInstance = new WeakReference<>(null);
    /** Elapsed-realtime timestamp before which no instance may start a new load. */
    private static long cooldownUntil;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String slotId;
    private final int paddingDp;
    private final boolean fullWidth;

    private NativeLoader loader;
    /**
     * Starts true so the constructor's scheduleLoad can post; setActive(false) cancels any pending
     * load.
     */
    private boolean active = true;
    private boolean displayed;
    private boolean destroyed;
    private int retryCount;
    private int backoffIndex;
    /**
     * Prevents posting loadTask twice; cleared at the start of tryLoad and on deactivation.
     */
    private boolean loadScheduled;

    /**
     * One Runnable instance is kept so removeCallbacks can cancel exactly this posted task.
     */
    private final Runnable loadTask = this::tryLoad;

    public NativeAdView(Activity activity, String slotId) {
        this(activity, slotId, 12);
    }

    public NativeAdView(Activity activity, String slotId, int paddingDp) {
        this(activity, slotId, paddingDp, false);
    }

    public NativeAdView(Activity activity, String slotId, int paddingDp, boolean fullWidth) {
        super(activity);
        this.activity = activity;
        // A null slot id becomes "unknown" and negative padding is clamped to 0.
        this.slotId = slotId != null ? slotId : "unknown";
        this.paddingDp = Math.max(0, paddingDp);
        this.fullWidth = fullWidth;
        setVisibility(GONE);
        scheduleLoad(0);
    }

    public void setActive(boolean shouldLoad) {
        // Repeating the current state is a no-op, so a pending load is neither cancelled nor
        // posted twice.
        if (destroyed || active == shouldLoad) return;
        active = shouldLoad;
        if (!shouldLoad) {
            handler.removeCallbacks(loadTask);
            loadScheduled = false;
        } else if (!displayed) {
            scheduleLoad(0);
        }
    }

    private void scheduleLoad(long delayMs) {
        // Posting is refused once destroyed, while an ad is shown, while inactive, or when a load
        // is already queued.
        if (destroyed || displayed || !active || loadScheduled) return;
        loadScheduled = true;
        handler.postDelayed(loadTask, Math.max(0, delayMs));
    }

    private long computeBackoffDelay() {
        // Clamps the index, so any index of 2 or more yields 120 000 ms.
        return BACKOFF_SCHEDULE[Math.min(backoffIndex, BACKOFF_SCHEDULE.length - 1)];
    }

    private void advanceBackoff() {
        loader = null;
        // After three failed attempts the index reaches 3 and this instance stops loading; only
        // onAdClose resets it.
        if (backoffIndex >= BACKOFF_SCHEDULE.length) return;
        // The index is read before it is incremented: index 0 schedules a load in 30 s and moves
        // to 1.
        scheduleLoad(BACKOFF_SCHEDULE[backoffIndex++]);
    }

    private static boolean checkAdEnabled() {
        // Ads show only when the reward flag is exactly 1 and the user is neither VIP nor ad-free.
        return AppPrefs.getAdReward() == 1 && !AppPrefs.isVip() && !AppPrefs.isFreeAd();
    }

    private int computeAdWidth() {
        int parentWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int horizontalPadding = fullWidth ? 30 : paddingDp * 2;
        // Example: 1080 px screen, density 3, paddingDp 12 gives 24 dp, that is 72 px, so the
        // width is 1008; fullWidth uses 30 dp, that is 90 px, so the width is 990.
        return Math.max(1, parentWidth - Math.round(horizontalPadding * getResources().getDisplayMetrics().density));
    }

    private int computeAdHeight() {
        // A 1.75 aspect ratio: a width of 990 gives 565.7, rounded to 566.
        return Math.max(1, Math.round(computeAdWidth() / 1.75f));
    }

    private void tryLoad() {
        // Cleared first so that any scheduleLoad call below is allowed to post again.
        loadScheduled = false;
        if (destroyed || displayed || !active || activity.isFinishing() || activity.isDestroyed()) return;
        if (!checkAdEnabled()) {
            return;
        }

        AdPositions cache = MainApplication.cacheModel;
        List<AdItem> configured = cache == null ? null : cache.getNetCineVarAd_position_26();
        AdItem ad = findAvailableAd();
        if (ad == null) {
            // Retries only when the config is absent; a non-empty list with no matching item ends
            // loading for this instance.
            if (configured == null || configured.isEmpty()) {
                // Ad config not ready yet: retry later.
                if (++retryCount <= MAX_RETRIES) {
                    scheduleLoad(RETRY_DELAY_MS);
                }
            }
            return;
        }

        long now = SystemClock.elapsedRealtime();
        // Only one instance may have a load in flight; others wait and retry.
        NativeAdView other = activeInstance.get();
        // Also true for this instance itself while its own load is in flight.
        if (other != null && !other.destroyed) {
            scheduleLoad(RETRY_DELAY_MS);
            return;
        }
        if (now < cooldownUntil) {
            // Waits exactly the remaining cooldown time, then all checks run again.
            scheduleLoad(cooldownUntil - now);
            return;
        }
        // The slot is claimed before the loader is built, so startCooldown from the callbacks or
        // the catch block recognizes this instance.
        activeInstance = new WeakReference<>(this);

        try {
            loader = new NativeLoader(activity, ad.getNetCineVarSdk_ad_id(), new NativeAdCallBack() {
                @Override
                public void onAdLoaded(View view) {
                    // Posted to the main handler, so view state changes on the main thread;
                    // release's removeCallbacksAndMessages drops posts that are still pending.
                    handler.post(() -> handleLoaded(view));
                }

                @Override
                public void onAdFail(int errorCode, String errorMsg) {
                    handler.post(() -> handleFail(errorCode, errorMsg));
                }

                private void handleLoaded(View view) {
                    // Frees the global slot first, even if the view is then discarded by the
                    // checks below.
                    startCooldown(FAIL_COOLDOWN_MS);
                    if (destroyed || view == null || activity.isFinishing() || activity.isDestroyed()) return;
                    if (!active || !checkAdEnabled()) {
                        return;
                    }
                    // A view that already has a parent cannot be added here, since Android throws
                    // IllegalStateException, so this is handled as a failure.
                    if (view.getParent() != null) {
                        advanceBackoff();
                        return;
                    }
                    removeAllViews();
                    // A 12 dp vertical margin: at density 3 that is 36 px top and bottom.
                    int margin = Math.round(12 * getResources().getDisplayMetrics().density);
                    int pad = Math.round(paddingDp * getResources().getDisplayMetrics().density);
                    setPadding(pad, margin, pad, margin);
                    LayoutParams adParams;
                    // fullWidth gets a fixed, centered size matching setExpressWH; otherwise the
                    // ad fills the width and sizes its own height.
                    if (fullWidth) {
                        adParams = new LayoutParams(computeAdWidth(), computeAdHeight(), Gravity.CENTER_HORIZONTAL);
                    } else {
                        adParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    }
                    addView(view, adParams);
                    displayed = true;
                    setVisibility(VISIBLE);
                    int w = computeAdWidth();
                    int h = fullWidth ? computeAdHeight() : 0;
                    reportStat(4, 1);
                }

                private void handleFail(int errorCode, String errorMsg) {
                    // The cooldown uses the delay before advanceBackoff increments the index, so a
                    // first failure arms a 30 s global cooldown and a 30 s retry.
                    startCooldown(computeBackoffDelay());
                    if (destroyed) return;
                    setVisibility(GONE);
                    removeAllViews();
                    reportStat(1, 0);
                    advanceBackoff();
                }

                @Override
                public void onAdClose() {
                    handler.post(() -> {
                        if (destroyed) return;
                        reportStat(5, 1);
                        // Cleared so scheduleLoad accepts the reload below.
                        displayed = false;
                        setVisibility(GONE);
                        removeAllViews();
                        // Closing a shown ad restarts the schedule, so the next load waits 30 s.
                        backoffIndex = 0;
                        scheduleLoad(BACKOFF_SCHEDULE[0]);
                    });
                }

                @Override
                public void onAdShow(AdInfo adInfo) {
                    reportStat(2, 1);
                }

                @Override
                public void onAdClick() {
                    reportStat(3, 1);
                }

                @Override
                public void onAdVideoStart() {
                }

                @Override
                public void onAdVideoComplete() {
                }

                private void reportStat(int event, int status) {
                    // Drops stats from a released view, including late SDK callbacks.
                    if (destroyed) return;
                    AppConfigManager.reportAdStat(
                            event,
                            ad.getNetCineVarAd_type(),
                            ad.getNetCineVarAd_source_id(),
                            26,
                            ad.getNetCineVarAd_id(),
                            status,
                            0,
                            0
                    );
                }
            });

            // A height of 0 is passed when not fullWidth, matching the WRAP_CONTENT layout used on
            // display.
            loader.setExpressWH(computeAdWidth(), fullWidth ? computeAdHeight() : 0);
            AppConfigManager.reportAdStat(
                    7,
                    ad.getNetCineVarAd_type(),
                    ad.getNetCineVarAd_source_id(),
                    26,
                    ad.getNetCineVarAd_id(),
                    0,
                    0,
                    0
            );
            loader.loadAd("26");
        } catch (Exception ignored) {
            // A constructor or loadAd exception releases the slot and follows the same backoff
            // path as onAdFail.
            startCooldown(computeBackoffDelay());
            advanceBackoff();
        }
    }

    public static boolean hasAvailableAd() {
        return checkAdEnabled() && findAvailableAd() != null;
    }

    private static AdItem findAvailableAd() {
        AdPositions cache = MainApplication.cacheModel;
        if (cache == null || cache.getNetCineVarAd_position_26() == null) return null;
        for (AdItem candidate : MainApplication.cacheModel.getNetCineVarAd_position_26()) {
            // Uses the first non-null item whose source id is 2; other items are ignored.
            if (candidate != null && candidate.getNetCineVarAd_source_id() == 2) {
                return candidate;
            }
        }
        return null;
    }

    private void startCooldown(long durationMs) {
        // Only the instance that currently holds the active slot may arm a
        // cooldown; late completions from a superseded instance are ignored.
        if (activeInstance.get() != this) return;
        activeInstance = new WeakReference<>(null);
        // Taking the max keeps an existing longer cooldown from being shortened.
        cooldownUntil = Math.max(cooldownUntil, SystemClock.elapsedRealtime() + durationMs);
    }

    public static void releaseAll(View view) {
        if (view instanceof NativeAdView) {
            ((NativeAdView) view).release();
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first walk; nested groups are searched, but a NativeAdView's own children are
            // not.
            for (int i = 0; i < group.getChildCount(); i++) {
                releaseAll(group.getChildAt(i));
            }
        }
    }

    /**
     * Recursively set the "load allowed" flag on every NativeAdView nested in a View tree.
     */
    public static void setActiveInTree(View view, boolean active) {
        if (view instanceof NativeAdView) {
            ((NativeAdView) view).setActive(active);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setActiveInTree(group.getChildAt(i), active);
            }
        }
    }

    /** Marks the view destroyed, cancels pending work, arms a cooldown and removes the ad view. */
    public void release() {
        // Set first so that any callback still running sees the view as destroyed and returns
        // early.
        destroyed = true;
        active = false;
        handler.removeCallbacksAndMessages(null);
        // Only has an effect if this instance holds the active slot; it then frees the slot for
        // others after a 15 s cooldown.
        startCooldown(FAIL_COOLDOWN_MS);
        removeAllViews();
        loader = null;
    }
}
