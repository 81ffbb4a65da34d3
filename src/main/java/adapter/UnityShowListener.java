/*
 * Forwards Unity Ads show events to the callback of the owning AdLoader: start becomes onAdShow, a
 * click becomes onAdClick, and a failure goes through reportError with the error and message.
 */
package adapter;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import ads.util.AdInfoFactory;

/**
 * Unity Ads 广告展示监听器
 */
public final class UnityShowListener implements IUnityAdsShowListener {

    /**
     * 外部适配器实例引用。
     */
    public final AdLoader adapter;

    /**
     * 构造 Unity 广告展示监听器实例。
     *
     * @param adapter 外部适配器实例
     */
    public UnityShowListener(AdLoader adapter) {
        this.adapter = adapter;
    }

    /**
     * 广告被点击回调。
     */
    @Override
    public final void onUnityAdsShowClick(String placementId) {
        adapter.callback.onAdClick();
    }

    /**
     * 广告展示完成回调。
     */
    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Only the reward depends on COMPLETED; video complete and close are sent for every
        // completion state, so a skipped ad still closes without a reward.
        if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED))
        adapter.callback.onReward("");
        adapter.callback.onAdVideoComplete();
        adapter.callback.onAdClose();
    }

    /**
     * 广告展示失败回调。
     */
    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        adapter.reportError(" with error: [" + error + "] " + message);
    }

    /**
     * 广告开始展示回调。
     */
    @Override
    public final void onUnityAdsShowStart(String placementId) {
        // No SDK ad object exists here, so AdInfoFactory gets null along with the adapter's
        // adInfo.
        adapter.callback.onAdShow(AdInfoFactory.build(null, adapter.adInfo));
    }

}
