/*
 * Callbacks a rewarded video ad uses to report loading, playback, reward, clicks, closing and
 * errors.
 */
package app.splash2;

public interface RewardAdListener {
    void onVideoStart();
    void onVideoComplete();
    void onReward();
    void onAdShow();
    void onAdClick();
    void onAdClose();
    void onError(String errorCode, String errorMsg);
    void onAdLoaded();
}
