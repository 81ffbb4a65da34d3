/*
 * Shows a one-time unlock dialog and rate-limits a separate prompt, driven by activity lifecycle
 * callbacks on one main-looper Handler. A remote switch value other than 1 arms a deadline three
 * minutes ahead. Once that deadline passes while an activity is resumed, a dialog from
 * UnlockDialogFactory is shown; accepting it stores full_unlocked, runs the registered callback
 * and restarts SplashHost. tryAcquirePrompt and releasePrompt hand out a type-1 prompt at most
 * once per twenty minutes. Meanwhile a check loop calls AppConfigManager.loadAgreement(1) whenever
 * that interval has passed and an activity is started. Until init runs, every static entry point
 * is a no-op or returns its default.
 */
package ve.cli.util;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.view.Window;

import java.lang.ref.WeakReference;

import ve.cli.player.SplashHost;
import app.widget.UnlockDialogFactory;

public final class FullUnlockManager implements Application.ActivityLifecycleCallbacks {

    private static final boolean FEATURE_ENABLED = true;

    /**
     * 3 × 60,000 = 180,000 ms from the first qualifying remote switch to the unlock dialog.
     */
    private static final long FULL_UNLOCK_MS = 3 * 60_000L;

    /**
     * 20 × 60,000 = 1,200,000 ms between grants from tryAcquirePrompt.
     */
    private static final long RETRY_INTERVAL_MS = 20 * 60_000L;

    /**
     * Every posted runnable and lifecycle callback runs on the main thread through this handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SharedPreferences prefs;
    private static FullUnlockManager instance;
    /**
     * Held weakly so this singleton does not keep a paused or destroyed activity alive.
     */
    private WeakReference<Activity> resumedActivity = new WeakReference<>(null);
    /**
     * Absolute elapsedRealtime at which the unlock dialog may appear; it only has meaning while
     * unlockTimerArmed is true.
     */
    private long promptDeadline;
    /**
     * elapsedRealtime before which tryAcquirePrompt refuses a type-1 prompt. Both the synchronized
     * static methods and the main-thread check loop read it.
     */
    private volatile long nextPromptTime;
    /**
     * Started minus stopped activities. When it is zero the check loop stops and will not re-post.
     */
    private int startedActivityCount;
    private boolean unlockTimerArmed;
    private volatile boolean promptPending;
    /**
     * Set when the user accepts the dialog, and consumed once by consumePendingUnlock.
     */
    private boolean pendingUnlock;
    private Runnable unlockCallback;
    private Dialog dialog;
    private Activity promptActivity;

    /**
     * Held as fields so removeCallbacks can cancel exactly these posted instances.
     */
    private final Runnable showPromptRunnable = this::showPrompt;
    private final Runnable checkPromptRunnable = this::checkPrompt;

    private FullUnlockManager(Application application) {
        prefs = application.getSharedPreferences("s2_full_content_mode", Context.MODE_PRIVATE);
    }

    /**
     * Only the first call with the feature enabled creates the singleton and registers it for
     * lifecycle callbacks; later calls do nothing.
     */
    public static void init(Application application) {
        if (instance == null && isFeatureEnabled()) {
            instance = new FullUnlockManager(application);
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    /**
     * The flag lives in SharedPreferences, so once granted it survives restarts.
     */
    public static boolean isFullUnlocked() {
        return isFeatureEnabled() && instance != null && instance.prefs.getBoolean("full_unlocked", false);
    }

    private static boolean isFeatureEnabled() {
        return FEATURE_ENABLED;
    }

    /**
     * Ignores null, blank, non-numeric and "1" values, and any call after unlock. For example, "0"
     * or " 2 " arms the timer, while "1" or "abc" do nothing. The rest of the work is posted to
     * the main thread.
     */
    public static void applyRemoteSwitch(String showTyp) {
        if (instance == null || showTyp == null || showTyp.trim().isEmpty() || isFullUnlocked()) return;
        try {
            if (Integer.parseInt(showTyp.trim()) == 1) return;
        } catch (NumberFormatException ignored) {
            return;
        }
        instance.handler.post(() -> {
            if (isFullUnlocked()) return;
            // Arm the prompt timer only once
            if (!instance.unlockTimerArmed) {
                instance.unlockTimerArmed = true;
                // Later calls keep the first deadline, so repeated switches never push the dialog
                // further out.
                instance.promptDeadline = SystemClock.elapsedRealtime() + FULL_UNLOCK_MS;
            }
            instance.schedulePrompt();
        });
    }

    /**
     * Any accType other than 1 always passes. For type 1 it grants at most one outstanding prompt
     * and at most one per 20 minutes. A grant at time t sets nextPromptTime to t + 1,200,000 ms;
     * another call before releasePrompt, or before that time, returns false.
     */
    public static synchronized boolean tryAcquirePrompt(int accType) {
        if (instance == null || accType != 1) return true;
        if (isFullUnlocked() || instance.promptPending) return false;
        if (SystemClock.elapsedRealtime() < instance.nextPromptTime) return false;
        instance.promptPending = true;
        instance.nextPromptTime = SystemClock.elapsedRealtime() + RETRY_INTERVAL_MS;
        return true;
    }

    /**
     * Check loop: it cancels any queued check first. While an activity is started and no prompt is
     * outstanding, it calls loadAgreement(1) once the retry time is reached. It then re-posts
     * itself for the remaining wait, with a minimum of 1 ms.
     */
    private void rescheduleCheck() {
        handler.removeCallbacks(checkPromptRunnable);
        if (startedActivityCount == 0 || isFullUnlocked() || promptPending) return;

        if (SystemClock.elapsedRealtime() >= nextPromptTime) {
            AppConfigManager.loadAgreement(1);
        }

        // The same conditions are tested again after loadAgreement, so no check is posted if
        // promptPending or the unlock flag was set in the meantime.
        if (!isFullUnlocked() && !promptPending) {
            handler.postDelayed(checkPromptRunnable, Math.max(1L, nextPromptTime - SystemClock.elapsedRealtime()));
        }
    }

    private void checkPrompt() {
        rescheduleCheck();
    }

    /**
     * Clears the outstanding type-1 prompt and posts a check so the loop resumes. The 20-minute
     * spacing set when the prompt was acquired still applies.
     */
    public static synchronized void releasePrompt(int accType) {
        if (instance != null && accType == 1) {
            instance.promptPending = false;
            instance.handler.post(instance.checkPromptRunnable);
        }
    }

    /**
     * Posts showPrompt for the time left until promptDeadline, or at once if the deadline has
     * passed. It needs an armed timer and a resumed activity.
     */
    private void schedulePrompt() {
        handler.removeCallbacks(showPromptRunnable);
        if (!unlockTimerArmed || isFullUnlocked() || resumedActivity.get() == null) return;
        handler.postDelayed(showPromptRunnable, Math.max(0L, promptDeadline - SystemClock.elapsedRealtime()));
    }

    /**
     * Rechecks every condition at run time, because the activity or state may have changed since
     * posting. If it fires before the deadline it reschedules instead of showing.
     */
    private void showPrompt() {
        handler.removeCallbacks(showPromptRunnable);
        Activity activity = resumedActivity.get();
        if (!unlockTimerArmed || isFullUnlocked() || dialog != null
                || activity == null || activity.isFinishing() || activity.isDestroyed()) return;

        if (SystemClock.elapsedRealtime() < promptDeadline) {
            schedulePrompt();
            return;
        }

        // Remembered so onActivityPaused can dismiss the dialog that belongs to the activity being
        // paused.
        promptActivity = activity;
        // resetPromptState is passed as one action; it disarms the timer, so the dialog does not
        // return until applyRemoteSwitch arms it again. The other action unlocks and relaunches.
        dialog = UnlockDialogFactory.create(
                activity,
                this::resetPromptState,
                () -> unlockAndLaunch(activity)
        );
        dialog.setOnDismissListener(this::onDialogDismissed);
        dialog.show();
        // Runs after show so the window exists. The width becomes 92% of the screen, e.g. 1080 px
        // × 0.92 = 993.6, cast to 993 px.
        resizeDialog(activity);
    }

    private void resizeDialog(Activity activity) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.92f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Clears both references so showPrompt can show a new dialog later.
     */
    private void onDialogDismissed(DialogInterface d) { dialog = null; promptActivity = null; }

    /**
     * pendingUnlock is set before SplashHost starts, so consumePendingUnlock returns true once
     * afterwards. CLEAR_TOP | SINGLE_TOP reuse a running SplashHost in the task and clear the
     * activities above it.
     */
    private void unlockAndLaunch(Activity activity) {
        resetPromptState();
        pendingUnlock = true;
        grantFullUnlock();
        Intent intent = new Intent(activity, SplashHost.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    private void resetPromptState() {
        unlockTimerArmed = false;
        promptDeadline = 0L;
        handler.removeCallbacks(showPromptRunnable);
    }

    private void grantFullUnlock() {
        resetPromptState();
        // commit writes synchronously, so isFullUnlocked reads true as soon as this line returns.
        prefs.edit().putBoolean("full_unlocked", true).commit();
        // Stops the check loop; rescheduleCheck will not re-post it while unlocked.
        handler.removeCallbacks(checkPromptRunnable);
        if (unlockCallback != null) {
            unlockCallback.run();
        }
    }

    /**
     * One-shot: returns true only once for each accepted unlock.
     */
    public static boolean consumePendingUnlock() {
        if (instance != null && instance.pendingUnlock) {
            instance.pendingUnlock = false;
            return true;
        }
        return false;
    }

    public static void setUnlockCallback(Runnable callback) {
        if (instance != null) {
            instance.unlockCallback = callback;
        }
    }

    /**
     * Removes the callback only if it is the one currently registered, so an older caller cannot
     * drop a newer callback.
     */
    public static void clearUnlockCallback(Runnable callback) {
        if (instance != null && instance.unlockCallback == callback) {
            instance.unlockCallback = null;
        }
    }

    // ==================== Activity ====================

    @Override
    public void onActivityCreated(Activity activity, Bundle b) {}

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivityCount++;
        rescheduleCheck();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = new WeakReference<>(activity);
        schedulePrompt();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only if the paused activity is still the tracked one, since another activity may
        // already have taken its place.
        if (resumedActivity.get() == activity) {
            resumedActivity.clear();
            handler.removeCallbacks(showPromptRunnable);
        }
        if (promptActivity == activity && dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at zero so unbalanced callbacks cannot drive the count negative.
        startedActivityCount = Math.max(0, startedActivityCount - 1);
        if (startedActivityCount == 0) {
            handler.removeCallbacks(checkPromptRunnable);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle b) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Reuses the pause handling so a destroyed activity is untracked and its dialog dismissed.
        onActivityPaused(activity);
    }
}
