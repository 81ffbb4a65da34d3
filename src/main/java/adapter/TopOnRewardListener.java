/*
 * Maps TopOn rewarded-video SDK events onto the AdEventCallback of TopOnRewardAdapter. Load
 * success reports a cached video, and play start records the SDK ad info and reports show. Reward,
 * play end, click and close are forwarded one to one. Load and play failures both go through
 * reportError with the error's toString text.
 */
package adapter;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.api.AdError;
import com.brilano.sdk.rewardvideo.api.ATRewardVideoListener;
import com.yk.e.object.AdInfo;

/**
 * TopOn 激励视频监听器
 *
 * <p>实现 ATRewardVideoListener 接口，监听激励视频的展示、点击、关闭和奖励事件。
 * <ul>
 *   <li>展示开始：保存广告信息并触发展示回调</li>
 *   <li>点击：触发点击回调</li>
 *   <li>奖励：触发奖励回调</li>
 *   <li>播放结束：触发视频播放完成回调</li>
 *   <li>关闭：触发关闭回调</li>
 *   <li>加载成功：通知缓存加载完成</li>
 *   <li>各类失败：上报具体错误信息</li>
 * </ul>
 */
public final class TopOnRewardListener implements ATRewardVideoListener {

    /**
     * 外部适配器实例引用。
     */
    public final TopOnRewardAdapter adapter;

    /**
     * 构造 TopOn 激励视频监听器实例。
     *
     * @param adapter 外部适配器实例
     */
    public TopOnRewardListener(TopOnRewardAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 发放奖励回调。
     */
    @Override
    public final void onReward(ATAdInfo adInfo) {
        // Reward amount info is not forwarded; an empty string is passed.
        adapter.callback.onReward("");
    }

    /**
     * 视频播放结束回调。
     */
    @Override
    public final void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
        adapter.callback.onAdVideoComplete();
    }

    /**
     * 广告关闭回调。
     */
    @Override
    public final void onRewardedVideoAdClosed(ATAdInfo adInfo) {
        adapter.callback.onAdClose();
    }

    /**
     * 广告加载失败回调。
     */
    @Override
    public final void onRewardedVideoAdFailed(AdError error) {
        // Load failure and play failure report in the same way, so the message text alone does not
        // tell them apart.
        adapter.reportError(error.toString());
    }

    /**
     * 广告加载成功回调。
     */
    @Override
    public final void onRewardedVideoAdLoaded() {
        adapter.callback.onAdVideoCache();
    }

    /**
     * 广告被点击回调。
     */
    @Override
    public final void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
        adapter.callback.onAdClick();
    }

    /**
     * 广告播放失败回调。
     */
    @Override
    public final void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo adInfo) {
        adapter.reportError(error.toString());
    }

    /**
     * 广告开始播放回调。
     */
    @Override
    public final void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
        // The SDK's ad info is saved on the adapter before onAdShow, which receives a new empty
        // AdInfo rather than this one.
        adapter.saveAdInfo(adInfo);
        adapter.callback.onAdShow(new AdInfo());
    }

}
