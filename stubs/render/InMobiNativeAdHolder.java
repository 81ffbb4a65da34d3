// Stand-in for the yk ad SDK's InMobi native view holder: the ad's primary view with a close view.
package render;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.inmobi.ads.InMobiNative;

public class InMobiNativeAdHolder {
    public final Activity activity;
    public final InMobiNative ad;
    public final FrameLayout view;
    public final View clickView;
    public View adInfo;

    public InMobiNativeAdHolder(Activity activity, InMobiNative ad) {
        this.activity = activity;
        this.ad = ad;
        view = new FrameLayout(activity);
        TextView close = new TextView(activity);
        close.setText("×");
        close.setVisibility(View.GONE);
        clickView = close;
    }

    public void render(int designWidth, int designHeight, int width, int height) {
        ViewGroup.LayoutParams params = AdSize.params(designWidth, designHeight, width, height);
        view.removeAllViews();
        view.addView(ad.getPrimaryViewOfWidth(activity, null, view, params.width));
        view.addView(clickView);
        view.setLayoutParams(params);
        adInfo = view;
    }

    public void setSize(int designWidth, int designHeight, int width, int height) {
        render(designWidth, designHeight, width, height);
    }
}
