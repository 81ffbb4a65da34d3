// Stand-in for the yk ad SDK's MAX native loader.
package ads.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.yk.e.object.AdInfo;

import render.AdSize;
import standin.AdStandIn;

public class AdLoader {
    public final String adSlot;
    public final String adUnit;
    public final String posId;
    public final Object adConfig;
    public final long timeout;
    public final MaxNativeAdListener adListener;
    public AdEventListener adEventListener;
    public AdEventListener eventListener;
    public View.OnClickListener closeClickListener;
    public Object adOptions;
    public boolean autoRender;
    public boolean showCloseButton;
    public int width, height, maxWidth, maxHeight, x, y;
    public AdUnitHolder holder;
    public MaxAd maxAd;
    public MaxAd loadedAd;
    public boolean loadFinished;
    public boolean timedOut;

    public AdLoader(Activity activity, String adSlot, String adUnit, String posId, Object adConfig, long timeout, Object listener) {
        this.adSlot = adSlot;
        this.adUnit = adUnit;
        this.posId = posId;
        this.adConfig = adConfig;
        this.timeout = timeout;
        this.adListener = listener instanceof NativeAdViewListener ? wrap((NativeAdViewListener) listener) : (MaxNativeAdListener) listener;
    }

    AdEventListener events() {
        return eventListener != null ? eventListener : adEventListener;
    }

    public void load(Activity activity) {
        if (timeout > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new LoadTimeoutTask(this), timeout);
        }
        AdStandIn.post(() -> {
            if (loadFinished || timedOut) {
                return;
            }
            if (posId == null || posId.isEmpty()) {
                notifyLoadFailed(this, "ad unit id is empty");
                return;
            }
            loadFinished = true;
            maxAd = loadedAd = new MaxAd(posId, new MaxNativeAd());
            MaxNativeAdView view = new MaxNativeAdView(activity);
            view.addView(AdStandIn.view(activity, "max native " + posId, showCloseButton ? "×" : null, adListener::onAdClick, () -> {
                if (closeClickListener != null) {
                    closeClickListener.onClick(view);
                }
            }), x != 0 || y != 0 ? AdSize.params(width, height, x, y)
                    : new ViewGroup.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT, height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new AdUnitHolder(this);
            holder.ad = view;
            AdStandIn.onFirstAttach(view, () -> new AdRevenueForwarder(holder).onAdRevenuePaid(maxAd));
            if (events() != null) {
                events().onAdLoaded(maxAd);
                events().onRevenue(0);
            }
            adListener.onAdLoaded(view);
        });
    }

    public static void notifyLoadFailed(AdLoader loader, String msg) {
        loader.loadFinished = true;
        if (loader.events() != null) {
            loader.events().onAdIdLoaded(msg);
        }
    }

    private static MaxNativeAdListener wrap(NativeAdViewListener listener) {
        return new MaxNativeAdListener() {
            @Override
            public void onAdLoaded(MaxNativeAdView view) {
                listener.onNativeAdLoaded(view);
            }

            @Override
            public void onAdClick() {
                listener.onAdClick();
            }

            @Override
            public void onAdShow(AdInfo info) {
                listener.onAdShow(info);
            }
        };
    }
}
