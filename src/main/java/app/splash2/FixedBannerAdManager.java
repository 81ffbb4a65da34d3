/*
 * Loads an SDK banner for a numbered ad position into a FrameLayout and reports each stage through
 * AppConfigManager.reportAdStat. The callback maps loaded, failed, shown and clicked to event
 * codes 4, 1, 2 and 3, and closing only empties the container. After the request, code 7 is
 * reported. Failures also send a feedback string. Any exception during setup is swallowed.
 */
package app.splash2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.solrolio.sdk.callBack.BannerCallBack;
import com.solrolio.sdk.view.BannerAd;
import com.yk.e.object.AdInfo;

import app.text.AppContext2;
import app.text.DensityUtil;
import ve.cli.model.AdItem;
import ve.cli.util.AppConfigManager;

/**
 * 固定位置横幅广告管理器
 */
public class FixedBannerAdManager {
    
    private Activity activity;
    private BannerAd bannerAd;
    
    public FixedBannerAdManager(Activity activity) {
        this.activity = activity;
    }
    
    /**
     * position is used both as the SDK load tag, as a string, and as the position in every stat
     * and feedback call.
     */
    public void loadBanner(FrameLayout container, final AdItem adItem, final int position) {
        try {
            bannerAd = new BannerAd(activity, adItem.getNetCineVarSdk_ad_id(),new BannerCallBack() {
                @Override
                public void onAdLoaded(View view) {
                    // Unlike onAdClose, this does not check the container for null.
                    container.removeAllViews();
                    container.addView(view);

                    AppConfigManager.reportAdStat(4,  adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(),
                            position,adItem.getNetCineVarAd_id(), 1, 0, 0);
                }

                @Override
                public void onAdFail(int code, String msg) {

                    AppConfigManager.reportAdStat(1,  adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(),
                            position,adItem.getNetCineVarAd_id(), 0, 0, 0);
                    // Example: position 5, source "x", code 3 and message "timeout" produce
                    // "adposition:5 Ad_source_id:x +s:3 s1:timeout".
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
                    if (container != null) {
                        container.removeAllViews();
                    }
                }
            });
            
            int screenWidth = AppContext2.getContext().getResources().getDisplayMetrics().widthPixels;
            // 50/2 is integer division, so 25dp is subtracted; if dp2px(25) returns 75 on a 1080px
            // screen, the width is 1005.
            int adWidth = screenWidth - DensityUtil.dp2px(50/2);

            // Only the width is constrained; the height argument is 0.
            bannerAd.setExpressWH(adWidth, (int) 0);
            bannerAd.loadAd(position+"");
            // Reported after loadAd returns, so a throwing loadAd skips it.
            AppConfigManager.reportAdStat(7,  adItem.getNetCineVarAd_type(), adItem.getNetCineVarAd_source_id(),
                    position,adItem.getNetCineVarAd_id(), 0, 0, 0);
        } catch (Exception e) {
        }
    }


    /**
     * Drops only the reference; the container keeps any view already added.
     */
    public void release() {
        if (bannerAd != null) {
            bannerAd = null;
        }
    }
}
