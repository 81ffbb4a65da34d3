package adapter;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads 广告加载监听器
 *
 * <p>处理 Unity Ads 广告的加载结果。 成功加载后通知缓存完成，加载失败时上报错误详情。
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {

    /**
     * 外部适配器实例引用。
     */
    public final AdLoader adapter;

    /**
     * 构造 Unity 广告加载监听器实例。
     *
     * @param adapter 外部适配器实例
     */
    public UnityLoadListener(AdLoader adapter) {
        this.adapter = adapter;
    }

    /**
     * Unity Ads 广告加载成功回调。
     */
    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // Reported as video-cached; placementId is not used.
        adapter.callback.onAdVideoCache();
    }

    /**
     * Unity Ads 广告加载失败回调。
     */
    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // The message format is " with error: [<error>] <message>", including the leading space.
        adapter.reportError(" with error: [" + error + "] " + message);
    }

}
