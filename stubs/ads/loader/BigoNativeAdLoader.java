// Stand-in for the yk ad SDK's Bigo native adapter of the feed loaders.
package ads.loader;

import android.app.Activity;

import com.yk.e.inf.IComCallback;
import com.yk.sdk.init.SdkInitializer;

import ad.loader.AdListener;
import config.AdSourceConfig;
import render.BigoAdBuilder;
import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.NativeAd;
import sg.bigo.ads.api.NativeAdLoader;
import sg.bigo.ads.api.NativeAdRequest;

public class BigoNativeAdLoader extends NativeAdLoaderBase {
    public AdListener listener;

    @Override
    public void load(Activity activity, AdListener listener) {
        this.listener = listener;
        AdSourceConfig info = config;
        SdkInitializer.initBigo(activity, info.appId, new IComCallback() {
            @Override
            public void onSuccess() {
                NativeAdRequest request = new NativeAdRequest.Builder().withSlotId(info.posId).build();
                new NativeAdLoader.Builder().withAdLoadListener(new AdLoadListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        ad.setAdInteractionListener(new BigoInteractionListener(BigoNativeAdLoader.this));
                        BigoAdBuilder builder = new BigoAdBuilder(activity, (NativeAd) ad);
                        builder.render(activity, info.width != 0 ? info.width : 1000, info.height != 0 ? info.height : 570, adWidth, adHeight);
                        listener.onAdLoaded(builder.view);
                    }

                    @Override
                    public void onError(AdError error) {
                        fail(error.getCode() + ", " + error.getMessage());
                    }
                }).build().loadAd(request);
            }

            @Override
            public void onFailed(int code, String msg) {
                fail(msg);
            }
        });
    }
}
