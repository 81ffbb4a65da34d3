// Stand-in for the yk ad SDK's third-party banner source load listener: a loaded view goes to the banner.
package ad.ui;

import android.view.View;

import ad.config.AdLoadResult;
import ad.loader.ThirdBannerResponse;

public class AdLoadListener2 {
    public ThirdBannerAd owner;
    public ThirdBannerResponse loader;
    public boolean enableFlag;

    public AdLoadListener2(ThirdBannerAd owner) {
        this.owner = owner;
    }

    public void onAdLoaded(View view) {
        AdLoadResult result = new AdLoadResult();
        result.view = view;
        owner.onResponse(loader, result);
    }
}
