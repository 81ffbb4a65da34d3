package adapter;

import android.app.Activity;

import com.inmobi.ads.InMobiInterstitial;
import com.yk.e.util.AdLog;

import ad.loader.AdEventCallback;

/**
 * 插屏广告适配器
 *
 * <p>基于 InMobi 实现插屏广告的加载与展示。
 */
public final class InterstitialAdapter extends AdAdapterBase {

    /**
     * 宿主 Activity
     */
    public Activity activity;

    /**
     * 由配置解析得到、传给 InMobiInterstitial 的广告位参数
     */
    public long loadTimeout = 0;

    /**
     * 广告事件回调接口
     *
     * <p>用于通知广告展示、点击和关闭等事件。
     */
    public AdEventCallback callback;

    /**
     * 插屏广告实例
     *
     * <p>由 {@link InMobiLoadCallback} 创建，用于后续展示。
     */
    public InMobiInterstitial interstitialAd;

    /**
     * 广告位 ID（应用 ID）
     */
    public String appId = "";

    /**
     * 广告展示位标识
     */
    public final String placement = "";

    /**
     * InMobi 事件监听器
     */
    public final InterstitialEventListener listener;

    /**
     * 构造插屏广告适配器实例
     *
     * <p>初始化事件监听器。
     */
    public InterstitialAdapter() {
        // The listener is created in the constructor, so it exists before load() hands it to
        // InMobi.
        this.listener = new InterstitialEventListener(this);
    }

    /**
     * 加载广告。
     *
     * <p>读取配置后在 UI 线程发起 InMobi 插屏广告加载；抛出异常时交由 handleLoadException 处理。
     *
     * @param activity  宿主 Activity 实例
     * @param adType    插屏广告类型标识
     * @param callback  广告生命周期事件回调接口
     */
    @Override
    public final void load(Activity activity, int adType, AdEventCallback callback) {
        this.activity = activity;
        this.callback = callback;
        try {
            appId = config.appId;
            // placement must parse as a decimal long; otherwise NumberFormatException is caught
            // below and sent to handleLoadException.
            loadTimeout = Long.parseLong(config.placement);
            // The InMobi request is started on the UI thread.
            activity.runOnUiThread(new InMobiLoader(this, activity));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            handleLoadException(e);
        }
    }

    /**
     * Checks run in order: activity, ad instance, readiness. The first one that fails reports an
     * error and returns without showing.
     */
    @Override
    public final void show() {
        try {
            // activity is null if show() is called before load().
            if (activity == null || activity.isFinishing()) {
                reportError("SplashAD activity is finish!");
                return;
            }
            if (interstitialAd == null) {
                reportError("SplashAd is null!");
                return;
            }
            if (!interstitialAd.isReady()) {
                reportError("SplashAd is not ready!");
                return;
            }
            interstitialAd.show();
        } catch (Exception e) {
            // Unlike load(), show exceptions are not logged before being handled.
            handleShowException(e);
        }
    }

}
