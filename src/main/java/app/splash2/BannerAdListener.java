/*
 * Callbacks through which a banner ad reports loading, failure, display, clicks, finishing and
 * closing.
 */
package app.splash2;

/**
 * Banner广告监听接口
 */
public interface BannerAdListener {
    void onSuccess();
    void onError(String code, String msg);
    void onAdShow();
    void onAdClick();
    void onAdFinish();
    void onAdClose();
}
