package adapter;

import android.app.Activity;

import com.yk.sdk.init.SdkInitializer;
import com.yk.e.util.AdLog;

import ad.loader.AdEventCallback;
import sg.bigo.ads.api.RewardVideoAd;

/**
 * Bigo 激励视频适配器
 *
 * <p>使用 Bigo Ads SDK 实现激励视频广告的加载和展示功能。
 */
public final class BigoRewardAdapter extends AdAdapterBase {

    /**
     * 广告位 ID
     */
    public String adUnitId = "";

    /**
     * Bigo 激励视频广告实例
     */
    public RewardVideoAd rewardAd;

    /**
     * 广告事件回调
     */
    public AdEventCallback callback;

    /**
     * Bigo 激励视频状态监听器
     */
    public final BigoRewardListener listener;

    /**
     * 构造 Bigo 激励视频适配器实例。
     *
     * <p>初始化激励视频状态监听器。
     */
    public BigoRewardAdapter() {
        this.listener = new BigoRewardListener(this);
    }

    /**
     * 加载广告。
     *
     * <p>读取配置后初始化 Bigo SDK，由初始化回调继续发起激励视频广告请求。
     *
     * @param activity  宿主 Activity 实例
     * @param adType    广告类型标识
     * @param callback  广告生命周期事件回调接口
     */
    @Override
    public final void load(Activity activity, int adType, AdEventCallback callback) {
        this.callback = callback;
        String appId = config.appId;
        // The placement serves as the ad unit ID; the app ID is used only for SDK init.
        adUnitId = config.placement;
        // AdTaskHolder receives this adapter and continues the request after init.
        SdkInitializer.initBigo(activity, appId, new AdTaskHolder(this));
    }

    @Override
    public final void show() {
        try {
            if (rewardAd != null) {
                // An expired ad is destroyed and reported as an error instead of being shown.
                if (rewardAd.isExpired()) {
                    rewardAd.destroy();
                    reportError("channelRewardAd is expired");
                } else {
                    rewardAd.show();
                }
            } else {
                // rewardAd stays null until a load has delivered an ad.
                reportError("channelRewardAd is null");
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            handleShowException(e);
        }
    }

}
