/*
 * Loads a native ad through the SDK that SdkInitializer.initPangle starts. Success goes to
 * PagInitCallback and then to PagNativeLoadListener, both of which use this adapter's container
 * and ids.
 */
package app.nativead;

import android.app.Activity;

import com.yk.sdk.init.SdkInitializer;
import com.yk.e.util.AdLog;

import ad.loader.AdCallback;
import widget.AdContainer;

public final class InnerNativeAdapter extends NativeAdAdapter {
    public String appId = "", posId = "";
    public final PagNativeLoadListener loadListener = new PagNativeLoadListener(this);
    public AdCallback listener;
    public AdContainer adContainer;
    public Activity activity;
    public final ClickListener clickListener = new ClickListener(this);

    @Override
    public void loadAd(Activity activity, AdCallback listener) {
        this.activity = activity;
        this.listener = listener;

        appId = adConfig.appId;
        posId = adConfig.posId;
        AdLog.d("appID " + appId + ", posID " + posId);

        // The container is created before SDK init starts, because PagInitCallback.success calls
        // init on it.
        adContainer = new AdContainer(activity);
        SdkInitializer.initPangle(activity.getApplicationContext(), new PagInitCallback(this, activity), appId);
    }
}
