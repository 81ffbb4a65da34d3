package adapter;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;

/**
 * Pangle 激励视频加载监听器
 *
 * <p>接收 Pangle SDK 返回的加载结果。
 */
public final class PangleRewardLoadListener implements com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener {

    /**
     * 外部类实例引用。
     */
    public final VipCommodityAdapter owner;

    /**
     * 构造激励视频加载监听器。
     *
     * @param owner 外部类实例，用于访问适配器中的广告对象和监听器
     */
    public PangleRewardLoadListener(VipCommodityAdapter owner) {
        this.owner = owner;
    }

    /**
     * 加载成功回调。
     *
     * <p>Pangle 返回 PAGRewardedAd 对象，设置交互监听器后通知缓存完成。
     *
     * @param object 广告加载成功后的 PAGRewardedAd 广告对象
     */
    @Override
    public final void onAdLoaded(Object object) {
        // The ad is stored on the owner first so that show code can reach it once the cache
        // callback fires.
        PAGRewardedAd ad = (PAGRewardedAd) object;
        owner.rewardedAd = ad;
        // The interaction listener is attached before caching is announced, so a show started from
        // that callback already reports its events.
        ad.setAdInteractionListener(owner.listener);
        owner.callback.onAdVideoCache();
    }

    /**
     * 加载失败回调。
     *
     * @param code 错误码
     * @param message 错误描述
     */
    @Override
    public final void onError(int code, String message) {
        // Reported as "<code>, <message>".
        owner.reportError(code + ", " + message);
    }

}
