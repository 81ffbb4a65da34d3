/*
 * Loads one SDK banner into a caller's FrameLayout and forwards its events to an optional
 * BannerAdListener. loadBanner builds a BannerAd whose callback resizes the container on load,
 * requests a render size matching that container, and loads the fixed TAG_ID. The listener is read
 * from the field on every event, so setting or clearing it takes effect for an ad already loading.
 * release only drops the ad and listener references.
 */
package app.splash2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solrolio.sdk.callBack.BannerCallBack;
import com.solrolio.sdk.view.BannerAd;
import com.yk.e.object.AdInfo;

import ve.cli.model.AdItem;

/**
 * Banner广告管理器
 * 功能：加载和显示应用内横幅广告，支持广告尺寸适配和回调处理
 */
public class BannerAdManager {

    private Activity activity;
    private BannerAd ad;
    /**
     * Public and also set through setListener; when null, every SDK event is silently dropped.
     */
    public BannerAdListener listener;

    public BannerAdManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * 加载横幅广告
     * @param container 广告容器
     * @param adItem 广告配置项
     */
    public void loadBanner(final FrameLayout container, final AdItem adItem) {
        try {
            // A later call replaces the held ad, but the earlier ad's callback still acts on its
            // own container.
            ad = new BannerAd(activity, adItem.getNetCineVarSdk_ad_id(), new BannerCallBack() {
                @Override
                public void onAdLoaded(View view) {
                    if (container != null) {
                        container.removeAllViews();
                        // 容器尺寸：宽度为屏宽减去左右边距，高度为宽度 / 1.75
                        ViewGroup.LayoutParams lp = container.getLayoutParams();
                        // This cast requires the container's parent to be a LinearLayout; any
                        // other parent makes it throw inside the callback.
                        android.widget.LinearLayout.LayoutParams llp = (android.widget.LinearLayout.LayoutParams) lp;
                        int screenWidth = app.text.AppContext2.getContext().getResources().getDisplayMetrics().widthPixels;
                        // 动态宽度适配：屏幕宽度减去左右margin（每侧 15dp）
                        int marginDp = 15;
                        int marginPx = app.text.DensityUtil.dp2px(marginDp * 2);
                        int adWidth = screenWidth - marginPx;
                        llp.width = adWidth;
                        // Example: on a 1080px screen where dp2px(30) returns 90, the width is 990
                        // and the height is 990 / 1.75 = 565.7, truncated to 565.
                        llp.height = (int) (adWidth / 1.75);
                        container.setLayoutParams(llp);
                        container.addView(view, new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onAdFail(int code, String msg) {
                    // The SDK's integer code is passed on as text.
                    if (listener != null) listener.onError(String.valueOf(code), msg);
                }

                @Override
                public void onAdShow(AdInfo info) {
                    if (listener != null) listener.onAdShow();
                }

                @Override
                public void onAdClick() {
                    if (listener != null) listener.onAdClick();
                }

                @Override
                public void onAdClose() {
                    if (listener != null) listener.onAdClose();
                }
            });

            // 计算动态的模板渲染宽度：屏幕宽度减去左右margin
            int screenWidth = app.text.AppContext2.getContext().getResources().getDisplayMetrics().widthPixels;
            // 减去左右margin（15dp * 2 = 30dp）
            int marginPx = app.text.DensityUtil.dp2px(15 * 2);
            // Computed the same way as in onAdLoaded, so the rendered ad and the resized container
            // match.
            int adWidth = screenWidth - marginPx;

            // 设置期望的渲染宽高（宽高比 1.75）
            ad.setExpressWH(adWidth, (int) (adWidth / 1.75));
            // Every banner from this manager loads with the fixed TAG_ID, not a per-call position.
            ad.loadAd(TAG_ID);
        } catch (Exception ignored) {
        }
    }

    public void setListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Clearing the listener makes any later SDK events from a pending ad do nothing; the view
     * already added stays in its container.
     */
    public void release() {
        if (ad != null) {
            ad = null;
        }
        if (listener != null) {
            listener = null;
        }
    }

    private static final String TAG_ID="8";
}
