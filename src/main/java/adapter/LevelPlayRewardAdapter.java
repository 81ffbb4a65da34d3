/*
 * Loads and shows a LevelPlay rewarded ad, acting as its own SDK listener. load() creates the ad
 * for config.placement and registers this listener, then starts SDK initialisation and adds a
 * fragment listener. SDK events map to AdEventCallback calls: loaded becomes video cache and
 * displayed becomes show, while reward, click and close are forwarded directly. Load and display
 * failures go to reportError.
 */
package adapter;

import android.app.Activity;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener;
import com.yk.sdk.init.SdkInitializer;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;

import ad.loader.AdEventCallback;
import ads.util.AdInfoFactory;

/**
 * LevelPlay 激励视频适配器
 *
 * <p>实现 LevelPlayRewardedAdListener 接口，监听广告的各种生命周期事件并触发相应的回调。 负责将 LevelPlay SDK 的广告加载、展示、点击、关闭和奖励事件转换为统一的广告回调接口。 支持激励视频广告的初始化、缓存和展示。
 */
public final class LevelPlayRewardAdapter extends AdAdapterBase implements LevelPlayRewardedAdListener {

    /**
     * 广告事件回调接口
     */
    public AdEventCallback callback;

    /**
     * 广告位 ID（应用 ID）
     */
    public String adUnitId = "";

    /**
     * LevelPlay 激励视频广告实例
     */
    public LevelPlayRewardedAd rewardedAd;

    /**
     * Activity 上下文引用
     */
    public Activity activity;

    /**
     * 加载广告。
     *
     * <p>创建激励视频实例并注册监听，再初始化 SDK 并注册 Fragment 监听。
     */
    @Override
    public final void load(Activity activity, int adType, AdEventCallback callback) {
        this.activity = activity;
        this.callback = callback;
        try {
            // adUnitId is filled from config.appId, not the placement, and is the id given to
            // initLevelPlay.
            adUnitId = config.appId;
            (rewardedAd = new LevelPlayRewardedAd(config.placement)).setListener(this);
            SdkInitializer.initLevelPlay(activity, adUnitId, new LevelPlayInitCallback(this));
            Constant.addFragmentListener(activity, new FragmentListener());
        } catch (Exception e) {
            // Any exception, including one from config access or SDK setup, is logged and passed
            // to handleLoadException instead of propagating.
            AdLog.e(e.getMessage(), e);
            handleLoadException(e);
        }
    }

    @Override
    public final void show() {
        try {
            // When rewardedAd is null or not ready, show() returns without reporting anything
            // through reportError or the callback.
            if (rewardedAd != null && rewardedAd.isAdReady()) {
                rewardedAd.showAd(activity);
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            handleShowException(e);
        }
    }

    /**
     * 广告被点击回调
     */
    @Override
    public final void onAdClicked(LevelPlayAdInfo adInfo) {
        LevelPlayRewardedAdListener.super.onAdClicked(adInfo);
        callback.onAdClick();
    }

    /**
     * 广告关闭回调
     */
    @Override
    public final void onAdClosed(LevelPlayAdInfo adInfo) {
        LevelPlayRewardedAdListener.super.onAdClosed(adInfo);
        callback.onAdClose();
    }

    /**
     * 广告播放失败回调
     */
    @Override
    public final void onAdDisplayFailed(LevelPlayAdError adError, LevelPlayAdInfo adInfo) {
        LevelPlayRewardedAdListener.super.onAdDisplayFailed(adError, adInfo);
        // The error text is the code and message joined by a comma, the same format onAdLoadFailed
        // uses.
        reportError(adError.getErrorCode() + ", " + adError.getErrorMessage());
    }

    /**
     * 广告开始播放回调
     */
    @Override
    public final void onAdDisplayed(LevelPlayAdInfo adInfo) {
        // this.adInfo is the adapter's inherited info, distinct from the LevelPlay adInfo
        // parameter; AdInfoFactory combines both.
        callback.onAdShow(AdInfoFactory.build(adInfo, this.adInfo));
    }

    /**
     * 广告加载失败回调
     */
    @Override
    public final void onAdLoadFailed(LevelPlayAdError adError) {
        reportError(adError.getErrorCode() + ", " + adError.getErrorMessage());
    }

    /**
     * 广告加载成功回调
     */
    @Override
    public final void onAdLoaded(LevelPlayAdInfo adInfo) {
        callback.onAdVideoCache();
    }

    /**
     * 广告获得奖励回调
     */
    @Override
    public final void onAdRewarded(LevelPlayReward reward, LevelPlayAdInfo adInfo) {
        // The LevelPlayReward value is not passed on; the reward is reported with an empty string.
        callback.onReward("");
    }

}
