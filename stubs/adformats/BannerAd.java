// Stand-in for Unity Ads' SCAR banner: a plain view of the given size added to the layout once loaded.
package adformats;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.f_2;

import ads.request.AdRequestFactory;
import placement.AdLoadedListener;
import standin.AdStandIn;

public class BannerAd {
    private final Context context;
    private final RelativeLayout layout;
    private final AdRequestFactory factory;
    private final ib.c_2 placement;
    private final int width;
    private final int height;
    private final f_2 listener;

    public BannerAd(Context context, RelativeLayout layout, AdRequestFactory factory, ib.c_2 placement, int width, int height, c_2 errorHandler, f_2 listener) {
        this.context = context;
        this.layout = layout;
        this.factory = factory;
        this.placement = placement;
        this.width = width;
        this.height = height;
        this.listener = listener;
    }

    public void load(AdLoadedListener loadListener) {
        String agent = factory.createAdRequest().requestAgent;
        AdStandIn.post(() -> {
            // Any non-empty ad unit loads here at once, with no network request, whereas a real
            // GMA banner load asks the ad server and can still fail with no fill.
            if (placement.d() == null || placement.d().isEmpty()) {
                listener.onAdFailedToLoad(3, "No fill for ad unit '" + placement.d() + "'");
                return;
            }
            layout.addView(AdStandIn.view(context, placement.c() + " " + agent, null, listener::onAdClicked, null), new RelativeLayout.LayoutParams(width, height));
            listener.onAdLoaded();
            if (loadListener != null) {
                loadListener.onAdLoaded();
            }
        });
    }
}
