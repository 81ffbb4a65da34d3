/*
 * Loads an AppLovin MAX MREC ad into an inflated banner layout scaled to fit the screen.
 * loadBanner builds the ad view and its listener, sizes the root, pauses auto refresh, starts the
 * load and arms a timeout handled by TimeoutListener. The loaded and timedOut flags, shared with
 * that callback, let onError report a failure only once and not after loading.
 */
package ads2;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;
import com.yk.e.util.IDUtil;
import com.yk.e.util.ScreenUtil;

import ad.loader.AdListener3;

import ads.util.AdInfoFactory;
import ads.util.AdStateHolder;

public final class MaxMrecBanner extends BannerAd2 {
    public final String tag = "MaxMREC";
    public MaxAdView adView;
    public String adUnitId = "";
    public MaxAd loadedAd;
    public AdListener3 listener;
    /**
     * If either flag is true, onError drops any later error.
     */
    public boolean loaded = false;
    public boolean timedOut = false;
    public boolean destroyed = false;

    public MaxMrecBanner() {
    }

    @Override
    public final void loadBanner(final Activity activity, final AdListener3 listener) {
        try {
            adUnitId = adConfig.adUnitId;
            this.listener = listener;
            final int layoutID = IDUtil.getLayoutID(activity, "main_layout_banner_applovin");
            final View root = LayoutInflater.from(activity).inflate(layoutID, null);
            final LinearLayout bannerRoot = root.findViewById(IDUtil.getViewID(activity, "main_applovin_banner_root_rl"));

            adView = new MaxAdView(adUnitId, MaxAdFormat.MREC, activity);
            adView.setListener(new MrecAdListener(this, root));
            adView.setRevenueListener(new AdRevenueLogger());

            // The ad view keeps the standard MREC size of 300 by 250 dp, converted to pixels; only
            // the surrounding root is scaled.
            final int width = AppLovinSdkUtils.dpToPx(activity, 300);
            final int height = AppLovinSdkUtils.dpToPx(activity, 250);
            adView.setBackgroundColor(Color.BLACK);

            // Missing or zero configured dimensions fall back to a 1000 by 570 ratio for
            // sizeBanner.
            int adWidth = adConfig == null || adConfig.width == 0 ? 1000 : adConfig.width;
            int adHeight = adConfig == null || adConfig.height == 0 ? 570 : adConfig.height;
            sizeBanner(activity, adWidth, adHeight);

            final LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) bannerRoot.getLayoutParams();
            rootParams.width = expressWidth;
            rootParams.height = expressHeight;
            root.setLayoutParams(rootParams);

            final FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(width, height);
            adParams.gravity = Gravity.CENTER;
            adView.setLayoutParams(adParams);

            bannerRoot.addView(adView);

            if (adConfig.autoRefresh.equals("0")) {
                if (adView != null) {
                    AdLog.d(tag, "stopAutoRefresh");
                    adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                    adView.stopAutoRefresh();
                }
            }
            // Auto refresh is paused here whatever autoRefresh holds; onResume restarts it only
            // when autoRefresh is "1".
            if (adView != null) {
                AdLog.d(tag, "stopAutoRefresh");
                adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                adView.stopAutoRefresh();
            }
            adView.loadAd();
            // The timeout is in whole seconds by integer division, so 2500 ms becomes 2, and the
            // task is posted right after loadAd.
            AdStateHolder timer = new AdStateHolder((int) (loadTimeoutMillis / 1000L), new TimeoutListener(this));
            timer.mainHandler.post(timer.timeoutTask);
            Constant.addFragmentListener(activity, new PreloadSuccessTask(this));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            // Setup failures go to handleLoadException rather than propagating to the caller.
            handleLoadException(e);
        }
    }

    @Override
    public final void onShow() {
        if (listener != null) {
            listener.onAdShow(AdInfoFactory.create(loadedAd, adSource));
        }
    }

    @Override
    public final void onResume() {
        AdLog.d(tag, "resAutoRefresh");
        if (adConfig.autoRefresh.equals("1") && adView != null) {
            AdLog.d(tag, "startAutoRefresh");
            adView.startAutoRefresh();
        }
    }

    /**
     * Fits the express size to the width:height ratio, then clamps it to the screen. With
     * expressWidth 0, expressHeight 300 and a ratio of 1000 by 570, the width becomes 300*1000/570
     * = 526 after truncation. When both are set, the width is recomputed from the height; when
     * both are 0, the banner spans the screen width. The height clamp runs last, so it wins over
     * the width clamp.
     */
    public final void sizeBanner(final Activity activity, int width, int height) {
        if (expressWidth == 0) {
            this.expressWidth = expressHeight * width / height;
        } else if (expressHeight == 0) {
            this.expressHeight = expressWidth * height / width;
        } else {
            this.expressWidth = (int) (width * ((float) expressHeight / height));
        }

        int screenWidth = ScreenUtil.getScreenWidth(activity);
        if (expressWidth == 0 && expressHeight == 0) {
            this.expressWidth = screenWidth;
            this.expressHeight = height * screenWidth / width;
        }

        if (expressWidth >= screenWidth) {
            this.expressWidth = screenWidth;
            this.expressHeight = screenWidth * height / width;
        }

        int screenHeight = ScreenUtil.getScreenHeight(activity);
        if (expressHeight >= screenHeight) {
            this.expressHeight = screenHeight;
            this.expressWidth = screenHeight * width / height;
        }

        String message = "expressWidth " + expressWidth;
        AdLog.d(tag, message);
        message = "expressHeight " + expressHeight;
        AdLog.d(tag, message);
    }

    @Override
    public final boolean isDismissable() {
        return false;
    }

    @Override
    public final void onError(String s) {
        if (loaded || timedOut) {
            return;
        }
        // Set before delegating, so a timeout firing afterwards finds timedOut set and returns.
        timedOut = true;
        super.onError(s);
    }
}
