/*
 * Shows a full-screen splash ad over an activity's content view, driving the SplashAdManager
 * singleton for the ready ad, its FrameLayout container and new loads. attachOverlay puts that
 * container over the content as a white cover that takes taps while an ad is ready, and
 * detachOverlay undoes it. showSplashAd takes the ready ad, attaches the container, registers a
 * callback that reports show, click and fail statistics, then calls showAd. The no-ad,
 * no-container, close, skip, failure and exception paths each remove the container and start a new
 * load for the same unit id.
 */
package app.splash2;

import android.app.Activity;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solrolio.sdk.callBack.SplashAdCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.view.MainSplashAd;

import ve.cli.database.ConfigManager;
import ve.cli.model.AdItem;
import ve.cli.util.AppConfigManager;
import ve.cli.util.SplashAdManager;

public class SplashAdHelper {

    /**
     * Returns false and changes no view when the activity is null, finishing or destroyed, when
     * the manager is not ready, or when the content view or container is missing. On true the
     * container sits over the content with a white background; being clickable and focusable, it
     * takes the taps that would reach the views beneath.
     */
    public static boolean attachOverlay(Activity activity) {
        SplashAdManager manager = SplashAdManager.getInstance();
        if (activity == null
                || activity.isFinishing()
                || activity.isDestroyed()
                || !manager.isReady()) {
            return false;
        }

        ViewGroup content = activity.findViewById(android.R.id.content);
        View overlay = manager.getContainer();
        if (content == null || overlay == null) {
            return false;
        }

        manager.attachContainer(content);
        overlay.setBackgroundColor(Color.WHITE);
        overlay.setClickable(true);
        overlay.setFocusable(true);
        return true;
    }

    /**
     * Reverses attachOverlay: the container leaves whatever ViewGroup holds it and becomes
     * transparent and non-interactive, so it can be attached again later. A null container makes
     * this a no-op.
     */
    public static void detachOverlay() {
        SplashAdManager manager = SplashAdManager.getInstance();
        View overlay = manager.getContainer();
        if (overlay == null) return;
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay.setClickable(false);
        overlay.setFocusable(false);
        overlay.setBackgroundColor(Color.TRANSPARENT);
    }

    public static void showSplashAd(Activity activity, AdItem adItem) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return;

        // A null ad id becomes an empty string, so every load call below receives a non-null unit.
        String unit = adItem.getNetCineVarSdk_ad_id() == null ? "" : adItem.getNetCineVarSdk_ad_id();
        SplashAdManager manager = SplashAdManager.getInstance();
        MainSplashAd ad = manager.takeReadyAd();

        // No ready ad: pending work is cancelled and the white cover removed before a fresh load
        // starts, so the cover from attachOverlay does not stay on screen.
        if (ad == null) {
            manager.cancelPending();
            detachOverlay();
            manager.load(activity, unit);
            return;
        }

        FrameLayout container = manager.getContainer();
        // An ad was taken but there is nowhere to show it, so, unlike the no-ad case above, the
        // manager is reset before reloading.
        if (container == null) {
            detachOverlay();
            manager.reset();
            manager.load(activity, unit);
            return;
        }

        final FrameLayout mediaParent = container;
        // A one-element array lets both the key lambda and onAdShow share a flag they can change
        // from inside their captures. It stays false until the ad reports it is shown.
        final boolean[] adShown = {false};
        // Swallow the back key once the ad is showing
        mediaParent.setOnKeyListener((v, keyCode, event) -> adShown[0] && keyCode == KeyEvent.KEYCODE_BACK);

        manager.attachContainer(content);

        // Removes the container only while it still has a parent, so a second call, or a call
        // after detachOverlay, does nothing.
        final Runnable detachAndMapped = new Runnable() {
            @Override
            public void run() {
                if (mediaParent.getParent() != null) {
                    ((ViewGroup) mediaParent.getParent()).removeView(mediaParent);
                }
            }
        };

        SplashAdCallBack callBack = new SplashAdCallBack() {
            @Override
            public void onAdShow(AdInfo info) {
                // Once the ad is visible, the container turns transparent and takes focus. Focus
                // is what lets its key listener receive the back key.
                adShown[0] = true;
                mediaParent.setBackgroundColor(Color.TRANSPARENT);
                mediaParent.setFocusable(true);
                mediaParent.setFocusableInTouchMode(true);
                mediaParent.requestFocus();
                // Reads the counter from getNum(2), adds one and stores it through the update
                // call.
                ConfigManager.getInstance().netCineFunupdateSplashTdNum(ConfigManager.getInstance().getNum(2) + 1);
                ConfigManager.getInstance().getNum(2);
                AppConfigManager.reportAdStat(2, adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(),
                        1, adItem.getNetCineVarAd_id(), 1, 0, 0);
            }

            @Override
            public void onAdComplete() {

            }

            @Override
            public void onAdClose() {
                // Close and skip both remove the container and queue the next load. onAdComplete
                // does neither.
                detachAndMapped.run();
                manager.load(activity, unit);
            }

            @Override
            public void onAdSkipped() {
                detachAndMapped.run();
                manager.load(activity, unit);
            }

            @Override
            public void onAdFail(int errorCode, String errorMsg) {
                AppConfigManager.reportAdStat(1, adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(),
                        1, adItem.getNetCineVarAd_id(), 0, 0, 0);
                // The feedback text joins the ad source id, the error code and the message. It is
                // sent before the same teardown that close uses.
                String errorLog = "adposition:1 Ad_source_id:" + adItem.getNetCineVarAd_source_id()
                        + " +s:" + errorCode + " s1:" + errorMsg;
                AppConfigManager.submitFeedback(errorLog);
                detachAndMapped.run();
                manager.load(activity, unit);
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClick() {
                AppConfigManager.reportAdStat(3, adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(),
                        1, adItem.getNetCineVarAd_id(), 1, 0, 0);
            }
        };

        // The callback is registered before showing. If showAd throws, the container is removed
        // and the manager reset before a new load.
        try {
            manager.setCallback(callBack);
            ad.showAd();
        } catch (Exception e) {
            e.getMessage();
            detachAndMapped.run();
            manager.reset();
            manager.load(activity, unit);
        }
    }
}
