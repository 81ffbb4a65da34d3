// Stand-in for Unity Ads' SCAR full-screen ad base (a GMA ad behind the adapter): load per request, show as a plain view.
package adformats;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.unity3d.scar.adapter.common.b_2;
import com.unity3d.scar.adapter.common.c_2;

import ads.request.AdRequestFactory;
import placement.AdLoadedListener;
import standin.AdStandIn;

abstract class ScarAd implements ib.a_2 {
    final Context context;
    final AdRequestFactory factory;
    final ib.c_2 placement;
    final c_2 errorHandler;
    AdRequest request;
    FrameLayout shown;

    ScarAd(Context context, AdRequestFactory factory, ib.c_2 placement, c_2 errorHandler) {
        this.context = context;
        this.factory = factory;
        this.placement = placement;
        this.errorHandler = errorHandler;
    }

    public void load(AdLoadedListener loadListener) {
        AdRequest built = factory.createAdRequest();
        AdStandIn.post(() -> {
            // Only a null or empty ad unit fails here, and every other unit loads at once offline,
            // whereas a real GMA full-screen load asks the ad server and can fail for no fill or
            // network errors.
            if (placement.d() == null || placement.d().isEmpty()) {
                onFailed(3, "No fill for ad unit '" + placement.d() + "'");
                return;
            }
            request = built;
            onLoaded();
            if (loadListener != null) {
                loadListener.onAdLoaded();
            }
        });
    }

    @Override
    public void show(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (request == null || shown != null || content == null) {
            errorHandler.handleError(b_2.a(placement));
            return;
        }
        shown = AdStandIn.view(activity, placement.c() + " " + request.requestAgent, "Close", null, () -> {
            if (AdStandIn.detach(shown)) {
                onClosed();
            }
        });
        content.addView(shown, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        onOpened();
    }

    abstract void onLoaded();

    abstract void onFailed(int code, String message);

    abstract void onOpened();

    abstract void onClosed();
}
