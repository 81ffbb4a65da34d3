// Stand-in for Mintegral's splash.
package com.mbridge.msdk.out;

import android.view.View;
import android.view.ViewGroup;

import standin.AdStandIn;

public class MBSplashHandler {
    private final MBridgeIds ids;
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;
    private boolean ready;
    private View adView;

    public MBSplashHandler(String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setSupportZoomOut(boolean support) {
    }

    public void createZoomOutByType(ZoomOutTypeEnum type) {
    }

    /**
     * Zoom-out, load timeout and orientation settings are ignored here.
     */
    public void setLoadTimeOut(long timeout) {
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        this.loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        this.showListener = listener;
    }

    public void setOrientation(int orientation) {
    }

    public void preLoad() {
        AdStandIn.post(() -> {
            if (loadListener == null) {
                return;
            }
            if (ids.unitId == null || ids.unitId.isEmpty()) {
                loadListener.onLoadFailed(ids, "unit id is empty", 1);
                return;
            }
            ready = true;
            loadListener.onLoadSuccessed(ids, 1);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(ViewGroup container) {
        if (showListener == null) {
            return;
        }
        if (!ready) {
            showListener.onShowFailed(ids, "ad is not ready");
            return;
        }
        ready = false;
        adView = AdStandIn.view(container.getContext(), "mintegral splash " + ids.unitId, "Skip", () -> showListener.onAdClicked(ids), () -> {
            if (AdStandIn.detach(adView)) {
                showListener.onDismiss(ids, 1);
            }
        });
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // onAdTick is never called here and no timer dismisses the splash, unlike Mintegral's
        // counting-down splash.
        showListener.onShowSuccessed(ids);
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        AdStandIn.detach(adView);
    }
}
