// Stand-in for the yk ad SDK's AppLovin MAX app-open adapter.
package ads.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;

import ad.loader.AdEventListener;
import ads.util.AdInfoFactory;

public class AppLovinAdController extends FullScreenAdapterBase {
    public String adUnitId = "";
    public MaxAppOpenAd ad;
    public AdEventListener listener;
    public boolean loaded;
    public boolean timedOut;
    public final MaxAdListener adListener = new MaxAdListener() {
        @Override
        public void onAdLoaded(MaxAd maxAd) {
            if (timedOut) {
                return;
            }
            loaded = true;
            listener.onAdLoaded();
        }

        @Override
        public void onAdLoadFailed(String unitId, MaxError error) {
            fail(error.getMessage());
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            listener.onAdShow(AdInfoFactory.create(maxAd, adTag));
        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            listener.onAdClose();
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            listener.onAdClick();
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
            fail(error.getMessage());
        }
    };

    @Override
    public void load(Activity activity, ViewGroup container, AdEventListener listener) {
        this.listener = listener;
        adUnitId = adConfig.adUnitId;
        new MaxAppOpenCallback(this, activity).onSuccess();
        new Handler(Looper.getMainLooper()).postDelayed(new AppLovinTimeoutRunnable(this), Long.parseLong(adConfig.timeout));
    }

    @Override
    public void show() {
        if (ad == null || !ad.isReady()) {
            fail("AppLovin app open ad is not ready");
            return;
        }
        ad.showAd();
    }
}
