// Stand-in for the yk SDK's ad views: a plain labelled frame with a close/skip text.
package com.solrolio.sdk.view;

import android.app.Activity;
import android.widget.FrameLayout;

import com.yk.e.object.AdInfo;

import standin.AdStandIn;

final class StandInAd {
    static final int LOAD_FAILED = -1;
    static final String FAIL_MSG = "ad stand-in: load failed (WxSDK.setFailLoads)";

    static FrameLayout view(Activity activity, String kind, String adId, String closeText, Runnable onClick, Runnable onClose) {
        return AdStandIn.view(activity, kind + " " + adId, closeText, onClick, onClose);
    }

    static AdInfo info() {
        AdInfo info = new AdInfo();
        info.networkName = "standin";
        return info;
    }
}
