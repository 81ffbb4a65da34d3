/*
 * Handles taps on an ad view. When the ad's adAreaType is 1, each tap is recorded through
 * AdAreaCounter; the first tap is reported as a click and tracked with event 27, and a second or
 * later tap closes the ad. Any other area type closes on the first tap. callbackBlocked only
 * silences listener callbacks; tracking and closing still happen.
 */
package app.ads.ui;

import android.view.View;

import adarea.AdAreaCounter;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;

import java.util.HashMap;
import java.util.Locale;

public final class AdAreaClickListener implements View.OnClickListener {
    public final AdView owner;

    public AdAreaClickListener(AdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // clickCount lives on the shared AdView, so it keeps counting across every tap routed to
        // this listener.
        owner.clickCount++;
        if (owner.adInfo.adAreaType == 1) {
            AdLog.i("addAdAreaCountData");

            String fileAdAreaTypeCount = Constant.fileAdAreaTypeCount;

            HashMap adAreaNumMap = Constant.adAreaNumMap;

            AdAreaCounter.addAdAreaCount(owner.activity, owner.adType.toLowerCase(Locale.getDefault()), owner.adUnitId, fileAdAreaTypeCount, adAreaNumMap);

            AdLog.d("addAdAreaCountData " + adAreaNumMap.toString());
            // Only the exact first tap reports a click, so later taps never repeat onAdClick or
            // event 27.
            if (owner.clickCount == 1) {
                if (!owner.callbackBlocked) {
                    if (owner.adListener != null) {
                        owner.adListener.onAdClick();
                    }
                }

                owner.trackEvent(owner.activity, 27);
            }

            if (owner.clickCount >= 2 ) {
                if (!owner.callbackBlocked) {
                    if (owner.adListener != null) {
                        owner.adListener.onAdClose();
                    }
                }

                owner.closeAd();
            }
        } else {
            if (!owner.callbackBlocked) {
                if (owner.adListener != null) {
                    owner.adListener.onAdClose();
                }
            }

            owner.closeAd();
        }

    }

}
