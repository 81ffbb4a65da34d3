// Stand-in for the yk ad SDK's InMobi express native start: initialises InMobi, loads and renders the ad.
package ads3;

import android.app.Activity;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.yk.e.inf.IComCallback;
import com.yk.sdk.init.SdkInitializer;

import ads.util.AdInfoFactory;
import config.AdConfig3;
import render.InMobiNativeAdHolder;

public class ActivityRunnable implements Runnable {
    public final SplashAdLoader2 owner;
    public final Activity activity;

    public ActivityRunnable(SplashAdLoader2 owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        SdkInitializer.initInMobi(activity, owner.appId, owner.unitId, new IComCallback() {
            @Override
            public void onSuccess() {
                InMobiNative ad = new InMobiNative(activity, owner.timeoutMillis, new NativeAdEventListener() {
                    @Override
                    public void onAdLoadSucceeded(InMobiNative ad, AdMetaInfo info) {
                        if (owner.finished) {
                            return;
                        }
                        owner.loaded = true;
                        AdConfig3 config = owner.adConfig;
                        InMobiNativeAdHolder holder = new InMobiNativeAdHolder(activity, ad);
                        holder.render(config == null || config.width == 0 ? 1000 : config.width,
                                config == null || config.height == 0 ? 570 : config.height, owner.slotIndex, owner.slotType);
                        owner.callback.onAdLoaded(holder.view);
                    }

                    @Override
                    public void onAdLoadFailed(InMobiNative ad, InMobiAdRequestStatus status) {
                        owner.fail(status.getStatusCode() + ", " + status.getMessage());
                    }

                    @Override
                    public void onAdImpression(InMobiNative ad) {
                        owner.callback.onAdShow(AdInfoFactory.create(ad, owner.adData));
                    }

                    @Override
                    public void onAdClicked(InMobiNative ad) {
                        owner.callback.onAdClick();
                    }
                });
                ad.load();
                owner.pendingAds.add(ad);
            }

            @Override
            public void onFailed(int code, String msg) {
                owner.fail(msg);
            }
        });
    }
}
