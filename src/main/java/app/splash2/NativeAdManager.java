/*
 * Loads an SDK native ad for a numbered position into a FrameLayout, optionally at full screen
 * width. loadNativeAd delegates with fullWidth false. loadNativeAdSized remembers the container,
 * sets only the render width, reports code 7 and then starts the load. The callback places the
 * loaded view and maps loaded, failed, shown, clicked and closed to codes 4, 1, 2, 3 and 5. Setup
 * exceptions are swallowed, and release only drops the loader reference.
 */
package app.splash2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.solrolio.sdk.callBack.NativeAdCallBack;
import com.solrolio.sdk.view.NativeLoader;
import com.yk.e.object.AdInfo;

import ve.cli.model.AdItem;
import ve.cli.util.AppConfigManager;

/**
 * 原生广告管理器
 */
public class NativeAdManager {
    
    private Activity activity;
    /**
     * Replaced on each load; an earlier loader's callback still writes into the container it was
     * given.
     */
    private NativeLoader loader;
    public FrameLayout container;
    
    
    public NativeAdManager(Activity activity) {
        this.activity = activity;
    }
    
    
    public void loadNativeAd(FrameLayout container,final AdItem adItem, final int position) {
        loadNativeAdSized(container, adItem, position, false);
    }

    /**
     * Example: on a 1080px screen where dp2px(24) returns 72, the width is 1008 with fullWidth
     * false and 1080 with fullWidth true.
     */
    public void loadNativeAdSized(final FrameLayout container, final AdItem adItem, final int position, boolean fullWidth) {
        try {
            // Stored in the public field but the callback uses the parameter, so later changes to
            // the field do not redirect this load.
            this.container=container;

            int screenWidth = app.text.AppContext2.getContext().getResources().getDisplayMetrics().widthPixels;
            int adWidth = fullWidth
                    ? screenWidth
                    : screenWidth - app.text.DensityUtil.dp2px(24);


            loader = new NativeLoader(activity, adItem.getNetCineVarSdk_ad_id(), new NativeAdCallBack() {

                @Override
                public void onAdLoaded(View adView) {

                    // The removal and addition both depend on the container being non-null, but
                    // the stat is reported either way.
                    if (container != null) {
                        container.removeAllViews();
                        container.addView(adView);
                    }

                    AppConfigManager.reportAdStat(4, adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(),
                            position,adItem.getNetCineVarAd_id(), 1, 0, 0);
                }

                @Override
                public void onAdFail(int code, String msg) {

                    AppConfigManager.reportAdStat(1,  adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(),
                            position,adItem.getNetCineVarAd_id(), 0, 0, 0);
                    // Example: position 2, code 4 and message "no fill" give "adposition:2
                    // Ad_source_id:<source> +s:4 s1:no fill".
                    AppConfigManager.submitFeedback("adposition:"+ position +" Ad_source_id:"+ adItem.getNetCineVarAd_source_id() + " +s:" + code + " s1:" + msg);
                }

                @Override
                public void onAdShow(AdInfo info) {

                    AppConfigManager.reportAdStat(2,  adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(),
                            position,adItem.getNetCineVarAd_id(), 1, 0, 0);
                }

                @Override
                public void onAdClick() {

                    AppConfigManager.reportAdStat(3,  adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(),
                            position,adItem.getNetCineVarAd_id(), 1, 0, 0);
                }

                @Override
                public void onAdClose() {

                    // Closing reports only a stat; the ad view stays in the container.
                    AppConfigManager.reportAdStat(5,  adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(),
                            position,adItem.getNetCineVarAd_id(), 1, 0, 0);
                }

                @Override
                public void onAdVideoStart() {
                }

                @Override
                public void onAdVideoComplete() {
                }
            });
            // 按需渲染尺寸：默认屏宽-24dp；全宽时为屏宽
            loader.setExpressWH(adWidth, 0);

            // Reported before loadAd, unlike the banner and interstitial managers, so a throwing
            // loadAd still leaves this stat sent.
            AppConfigManager.reportAdStat(7,  adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(),
                    position,adItem.getNetCineVarAd_id(), 0, 0, 0);

            loader.loadAd();

        } catch (Exception e) {
        }
    }

    /**
     * Drops only the loader reference; the container and its view are left as they are.
     */
    public void release() {
        if (loader != null) {
            loader = null;
        }
    }
}
