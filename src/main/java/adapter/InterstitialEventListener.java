/*
 * Translates InMobi interstitial events into AdEventCallback calls on the owning
 * InterstitialAdapter. Load success signals a cached ad, impression signals show, dismissal
 * signals close, and clicks and unlocked rewards are forwarded. Load and display failures go
 * through the adapter's reportError, while the remaining events only log or do nothing.
 */
package adapter;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.yk.e.util.AdLog;

import java.util.Map;

import ads.util.AdInfoFactory;

/**
 * InMobi 插屏事件监听器
 *
 * <p>接收 InMobi SDK 在广告生命周期中（请求成功/失败、曝光、点击等）回调的事件。
 */
public final class InterstitialEventListener extends InterstitialAdEventListener {

    /**
     * 持有外部适配器实例的引用，用于访问广告状态和回调方法。
     */
    public final InterstitialAdapter adapter;

    /**
     * 构造插屏事件监听器。
     *
     * @param adapter 外部适配器实例
     */
    public InterstitialEventListener(InterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 广告曝光回调。
     */
    @Override
    public final void onAdImpression(Object object) {
        InMobiInterstitial ad = (InMobiInterstitial) object;
        // The show info merges the SDK ad object with the adapter's own adInfo via AdInfoFactory.
        adapter.callback.onAdShow(AdInfoFactory.build(ad, adapter.adInfo));
    }

    /**
     * 插屏广告展示失败回调。
     */
    @Override
    public final void onAdDisplayFailed(InMobiInterstitial ad) {
        adapter.reportError("onAdDisplayFailed");
    }

    /**
     * 广告即将展示回调。
     */
    @Override
    public final void onAdWillDisplay(InMobiInterstitial ad) {
        AdLog.ad("onAdWillDisplay");
    }

    /**
     * 广告已关闭/消失回调。
     */
    @Override
    public final void onAdDismissed(InMobiInterstitial ad) {
        adapter.callback.onAdClose();
    }

    /**
     * 广告已展示回调。
     */
    @Override
    public final void onAdDisplayed(InMobiInterstitial ad, AdMetaInfo info) {
        AdLog.ad("onAdDisplayed");
    }

    /**
     * 广告加载失败回调。
     */
    @Override
    public final void onAdLoadFailed(Object object, InMobiAdRequestStatus status) {
        InMobiInterstitial ad = (InMobiInterstitial) object;
        // The error text is the status code, a comma and the message, so code 5 with message "no
        // fill" gives "5, no fill".
        adapter.reportError(status.getStatusCode() + ", " + status.getMessage());
    }

    /**
     * 广告加载成功回调。
     */
    @Override
    public final void onAdLoadSucceeded(Object object, AdMetaInfo info) {
        InMobiInterstitial ad = (InMobiInterstitial) object;
        // Reporting onAdVideoCache here tells the caller it may call show(), which still checks
        // isReady() itself.
        adapter.callback.onAdVideoCache();
    }

    /**
     * 广告被点击回调。
     */
    @Override
    public final void onAdClicked(Object object, Map params) {
        InMobiInterstitial ad = (InMobiInterstitial) object;
        adapter.callback.onAdClick();
    }

    /**
     * 用户已离开应用回调。
     */
    @Override
    public final void onUserLeftApplication(InMobiInterstitial ad) {

    }

    /**
     * 广告请求成功回调。
     */
    @Override
    public final void onAdFetchSuccessful(Object object, AdMetaInfo info) {
        // Fetch success triggers no callback; readiness is signalled from onAdLoadSucceeded.
        InMobiInterstitial ad = (InMobiInterstitial) object;
    }

    /**
     * 奖励解锁回调。
     */
    @Override
    public final void onRewardsUnlocked(InMobiInterstitial ad, Map rewards) {
        // The reward is reported with an empty string; the rewards map is not read.
        adapter.callback.onReward("");
    }

}
