/*
 * Holds at most one preloaded splash ad for the whole process, as a singleton. A load moves it
 * from empty to loading; onAdLoaded makes it ready; takeReadyAd marks it show-requested; onAdShow
 * marks it shown; close, skip or fail reset it. Each load and each drop increments token, and SDK
 * callbacks carry the token they were made with, so late callbacks from a dropped ad are ignored.
 * The ad belongs to an activity held weakly, becomes unusable once that activity finishes, and
 * expires thirty minutes after loading. Loads are allowed only while a count from ConfigManager
 * stays below MAX_COUNT.
 */
package ve.cli.util;

import android.app.Activity;
import android.widget.FrameLayout;

import com.solrolio.sdk.callBack.SplashAdCallBack;
import com.solrolio.sdk.view.SplashAd;
import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.callBack.MainSplashAdCallBack;
import com.yk.e.object.AdInfo;

import java.lang.ref.WeakReference;
import java.util.List;

import app.lifecycle.ActivityTracker;
import app.text.PreferenceStore;
import ve.cli.model.AdItem;
import ve.cli.model.AdPositions;

import ve.cli.database.ConfigManager;

public class SplashAdManager {
    private static SplashAdManager instance;
    public static final int MAX_COUNT = 3;
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, the age after which a loaded ad is no longer ready.
     */
    private static final long AD_TIMEOUT_MS = 30 * 60 * 1000;
    private SplashAd ad;
    private FrameLayout container;
    private SplashAdCallBack callback;
    private boolean loading = false;
    private boolean shown = false;
    private boolean showRequested = false;
    private long loadTime;
    /**
     * Incremented by load, reset and cancelPending; a callback acts only while its captured value
     * still equals this.
     */
    private long token;
    /**
     * Starts empty so hasLiveActivity is false before any load.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    public static synchronized SplashAdManager getInstance() {
        if (instance == null) {
            instance = new SplashAdManager();
        }
        return instance;
    }

    private synchronized boolean matchesToken(long expectedToken) {
        return expectedToken == token;
    }

    private boolean hasLiveActivity() {
        Activity activity = activityRef.get();
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public synchronized boolean isLoading() {
        return loading && hasLiveActivity();
    }

    /**
     * loadTime is set only by onAdLoaded, so an ad still loading is never ready. An ad loaded at
     * time t stops being ready at t + 1,800,000 ms, and getStatus then reports "expired".
     */
    public synchronized boolean isReady() {
        return ad != null && hasLiveActivity() && loadTime > 0
                && !shown && !showRequested
                && System.currentTimeMillis() - loadTime < AD_TIMEOUT_MS;
    }

    private SplashAdCallBack createCallback(long expectedToken) {
        return new SplashAdCallBack() {
            @Override
            public void onAdLoaded() {
                MainSplashAdCallBack cb;
                // The listener is read under the lock but called after leaving it, so its code
                // never runs while holding the manager's monitor.
                synchronized (SplashAdManager.this) {
                    if (!matchesToken(expectedToken)) {
                        return;
                    }
                    loadTime = System.currentTimeMillis();
                    loading = false;
                    cb = callback;
                }
                if (cb != null) {
                    cb.onAdLoaded();
                }
            }

            @Override
            public void onAdFail(int type, String desc) {
                MainAdCallBack cb;
                synchronized (SplashAdManager.this) {
                    if (!matchesToken(expectedToken)) {
                        return;
                    }
                    // The listener must be captured before reset, because reset clears callback;
                    // otherwise the failure would never be delivered.
                    cb = callback;
                    reset();
                }
                if (cb != null) {
                    cb.onAdFail(type, desc);
                }
            }

            @Override
            public void onAdShow(AdInfo adInfo) {
                MainSplashAdCallBack cb;
                synchronized (SplashAdManager.this) {
                    if (!matchesToken(expectedToken)) {
                        return;
                    }
                    // Clearing showRequested here keeps "shown" as the only show flag set once the
                    // SDK reports display.
                    shown = true;
                    showRequested = false;
                    cb = callback;
                }
                if (cb != null) {
                    cb.onAdShow(adInfo);
                }
            }

            @Override
            public void onAdComplete() {
                MainSplashAdCallBack cb;
                synchronized (SplashAdManager.this) {
                    if (!matchesToken(expectedToken)) {
                        return;
                    }
                    cb = callback;
                }
                if (cb != null) {
                    cb.onAdComplete();
                }
            }

            @Override
            public void onAdClose() {
                MainSplashAdCallBack cb;
                synchronized (SplashAdManager.this) {
                    if (!matchesToken(expectedToken)) {
                        return;
                    }
                    cb = callback;
                    reset();
                }
                if (cb != null) {
                    cb.onAdClose();
                }
            }

            @Override
            public void onAdSkipped() {
                MainSplashAdCallBack cb;
                synchronized (SplashAdManager.this) {
                    if (!matchesToken(expectedToken)) {
                        return;
                    }
                    cb = callback;
                    reset();
                }
                if (cb != null) {
                    cb.onAdSkipped();
                }
            }

            @Override
            public void onAdClick() {
                MainAdCallBack cb;
                synchronized (SplashAdManager.this) {
                    if (!matchesToken(expectedToken)) {
                        return;
                    }
                    cb = callback;
                }
                if (cb != null) {
                    cb.onAdClick();
                }
            }
        };
    }

    public synchronized void load(Activity activity, String adUnitId) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!canLoad()) {
            getAvailableCount();
            return;
        }
        // An ad or load tied to a dead activity is dropped, so a new load can start for the
        // current one; the callback its caller set for this load stays.
        if ((ad != null || loading) && !hasLiveActivity()) {
            SplashAdCallBack cb = callback;
            reset();
            callback = cb;
        }
        // Blocks a second load while one is in flight, while a ready ad is waiting, or while an ad
        // is being shown.
        if (isReady() || loading || shown || showRequested) {
            return;
        }

        loading = true;
        activityRef = new WeakReference<>(activity);
        // The token is incremented before the callback is created, so this ad's callbacks stay
        // valid only until the next reset or cancel.
        final long expectedToken = ++token;
        container = new FrameLayout(activity);
        // A null unit id is passed to the SDK as an empty string.
        ad = new SplashAd(activity, adUnitId != null ? adUnitId : "", container, createCallback(expectedToken));
        ad.setLoadTimeOut(15);
        ad.loadAd("1");
        getAvailableCount();
    }

    /**
     * For example, a count of 2 allows loading and a count of 3 does not.
     */
    public synchronized boolean canLoad() {
        return getAvailableCount() < MAX_COUNT;
    }

    public synchronized int getAvailableCount() {
        ConfigManager config = ConfigManager.getInstance();
        return config.getNum(2);
    }

    /**
     * Invalidates the current ad's callbacks and also clears the listener, so a caller needs
     * setCallback again before the next load; load itself keeps the listener across its own
     * internal reset.
     */
    public synchronized void reset() {
        token++;
        ad = null;
        container = null;
        callback = null;
        loading = false;
        shown = false;
        showRequested = false;
        loadTime = 0;
        activityRef = new WeakReference<>(null);
    }

    /**
     * Setting showRequested makes isReady false, so a second call returns null until a reset and a
     * new load. It also returns null once the count limit is reached.
     */
    public synchronized SplashAd takeReadyAd() {
        if (!isReady() || !canLoad()) {
            return null;
        }
        showRequested = true;
        long age = System.currentTimeMillis() - loadTime;
        return ad;
    }

    /**
     * The dead-activity check comes first, so an ad whose activity is gone reports "invalid-owner"
     * even if it is shown or ready.
     */
    public synchronized String getStatus() {
        if ((ad != null || loading) && !hasLiveActivity()) {
            return "invalid-owner";
        }
        if (shown) {
            return "shown";
        }
        if (showRequested) {
            return "show-requested";
        }
        if (isReady()) {
            return "ready(age=" + (System.currentTimeMillis() - loadTime) + "ms)";
        }
        if (loading) {
            return "loading";
        }
        if (ad != null && loadTime > 0) {
            return "expired";
        }
        return "empty";
    }

    /**
     * Starts a preload for a later show, with the first stored splash unit: on the resumed activity,
     * or on the one being started when no activity is resumed yet (a return to the foreground).
     */
    public void prepare() {
        // Prefers the resumed activity and falls back to the started one; with neither, nothing
        // loads.
        Activity activity = ActivityTracker.resumedActivity != null ? ActivityTracker.resumedActivity : ActivityTracker.startedActivity;
        if (activity == null) return;
        AdPositions config = PreferenceStore.getInstance(activity).getObject(AdPositions.class);
        List<AdItem> units = config == null ? null : config.getNetCineVarAd_position_1();
        if (units != null && !units.isEmpty()) {
            load(activity, units.get(0).getNetCineVarSdk_ad_id());
        }
    }

    /** A show attempt starts; the ready ad is taken right after with takeReadyAd. */
    public void onSplashShow() {
    }

    /** Drops a load still in flight (its callbacks are ignored from now on), so a new load can start. */
    public synchronized void cancelPending() {
        // Acts only on a load in flight; a loaded ad is kept. Unlike reset, it leaves the listener
        // and the show flags untouched.
        if (!loading) return;
        token++;
        ad = null;
        container = null;
        loading = false;
        activityRef = new WeakReference<>(null);
    }

    public FrameLayout getContainer() {
        return container;
    }

    /**
     * Moves the container from any other parent into this one. If it is already inside this
     * parent, nothing changes.
     */
    public synchronized void attachContainer(android.view.ViewGroup parent) {
        if (container == null || parent == null) {
            return;
        }
        if (container.getParent() instanceof android.view.ViewGroup && container.getParent() != parent) {
            ((android.view.ViewGroup) container.getParent()).removeView(container);
        }
        if (container.getParent() != null) {
            return;
        }
        parent.addView(container, new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
        ));
    }

    /**
     * The listener is read by every live callback and cleared by reset, so set it before load for
     * the events of that load to reach it.
     */
    public void setCallback(SplashAdCallBack callback) {
        this.callback = callback;
    }

    public synchronized SplashAd getAd() {
        return ad;
    }
}
