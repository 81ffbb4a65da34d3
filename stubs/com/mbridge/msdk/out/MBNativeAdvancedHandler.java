// Stand-in for Mintegral's native advanced ad.
package com.mbridge.msdk.out;

import android.app.Activity;
import android.view.ViewGroup;

import standin.AdStandIn;

public class MBNativeAdvancedHandler {
    private final Activity activity;
    private final MBridgeIds ids;
    private NativeAdvancedAdListener listener;
    private ViewGroup adView;
    private int width;
    private int height;

    public MBNativeAdvancedHandler(Activity activity, String placementId, String unitId) {
        this.activity = activity;
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setNativeViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Ignored here, as are mute, auto-loop, pause and resume; Mintegral applies them to the native
     * player.
     */
    public void setCloseButtonState(MBMultiStateEnum state) {
    }

    public void setPlayMuteState(int state) {
    }

    public void autoLoopPlay(int mode) {
    }

    public void setAdListener(NativeAdvancedAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdStandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (ids.unitId == null || ids.unitId.isEmpty()) {
                listener.onLoadFailed(ids, "unit id is empty");
                return;
            }
            adView = AdStandIn.view(activity, "mintegral native " + ids.unitId, "×", () -> listener.onClick(ids), () -> {
                if (AdStandIn.detach(adView)) {
                    listener.onClose(ids);
                }
            });
            adView.setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                    height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
            AdStandIn.onFirstAttach(adView, () -> listener.onLogImpression(ids));
            listener.onLoadSuccessed(ids);
        });
    }

    public ViewGroup getAdViewGroup() {
        return adView;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void release() {
        AdStandIn.detach(adView);
        adView = null;
    }
}
