// Stand-in for the yk ad SDK's InMobi native view holder (feed layout).
package nativeview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.inmobi.ads.InMobiNative;

import render.AdSize;

public class InMobiNativeHolder {
    public final Activity activity;
    public final InMobiNative ad;
    public final FrameLayout view;

    public InMobiNativeHolder(Activity activity, InMobiNative ad) {
        this.activity = activity;
        this.ad = ad;
        view = new FrameLayout(activity);
    }

    public void setLayout(int designWidth, int designHeight, int width, int height) {
        ViewGroup.LayoutParams params = AdSize.params(designWidth, designHeight, width, height);
        view.removeAllViews();
        View primary = ad.getPrimaryViewOfWidth(activity, null, view, params.width);
        view.addView(primary);
        view.setLayoutParams(params);
    }
}
