// Stand-in for the yk ad SDK's third-party banner source loader.
package ad.loader;

import android.app.Activity;

import ad.config.AdConfig3;
import ad.ui.AdLoadListener2;
import ad.ui.ThirdBannerLoadListener;

public class ThirdBannerResponse extends AdResponse {
    public interface Banner {
        void onEnter();

        void onExit();
    }

    public final Activity activity;
    public final String placementId;
    public final AdLoadListener2 loadListener;
    public ThirdBannerLoadListener listener;
    public Banner banner;
    public AdConfig3 thirdParams;
    public int offsetX;
    public int offsetY;

    public ThirdBannerResponse(Activity activity, String placementId, AdLoadListener2 loadListener) {
        this.activity = activity;
        this.placementId = placementId;
        this.loadListener = loadListener;
    }

    public AdConfig3 getThirdParams() {
        return thirdParams;
    }
}
