/*
 * Wraps one SDK reward loader and relays its callbacks to a RewardAdListener, which can be
 * attached after construction. The callback reads the listener field at event time, so events that
 * arrive before setListener or after release are dropped.
 */
package app.splash2;

import android.app.Activity;

import com.solrolio.sdk.callBack.RewardAdCallBack;
import com.solrolio.sdk.view.RewardAdLoader;
import com.yk.e.object.AdInfo;

import ve.cli.model.AdItem;

/**
 * Holds one reward-video loader for an ad item and forwards its callbacks to a RewardAdListener.
 * The players treat onVideoStart as "loaded and ready to show".
 */
public class RewardAdController {
    public RewardAdLoader loader;
    private RewardAdListener listener;

    public RewardAdController(Activity activity, AdItem ad) {
        loader = new RewardAdLoader(activity, ad.getNetCineVarSdk_ad_id(), new RewardAdCallBack() {
            @Override
            public void onAdLoaded() {
                // A finished load fires onAdLoaded and then onVideoStart straight away, so
                // listeners learn the ad is ready as soon as loading ends.
                if (listener == null) return;
                listener.onAdLoaded();
                listener.onVideoStart();
            }

            @Override
            public void onAdShow(AdInfo info) {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClose() {
                if (listener != null) listener.onAdClose();
            }

            // The SDK's own video-start event is ignored, so onVideoStart fires once per load
            // rather than twice.
            @Override
            public void onAdVideoStart() {
            }

            @Override
            public void onAdVideoComplete() {
                if (listener != null) listener.onVideoComplete();
            }

            @Override
            public void onReward() {
                if (listener != null) listener.onReward();
            }

            @Override
            public void onAdFail(int code, String msg) {
                // The numeric code is handed on as text; for example, code 3 arrives as "3".
                if (listener != null) listener.onError(String.valueOf(code), msg);
            }

            @Override
            public void onAdClick() {
                if (listener != null) listener.onAdClick();
            }
        });
    }

    public void setListener(RewardAdListener listener) {
        this.listener = listener;
    }

    /**
     * Lets a caller report a close itself, through the same listener call the SDK's close uses.
     */
    public void onClose() {
        if (listener != null) listener.onAdClose();
    }

    /**
     * After release both fields are null, so later callbacks are dropped and loader must not be
     * used.
     */
    public void release() {
        listener = null;
        loader = null;
    }
}
