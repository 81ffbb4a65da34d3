/*
 * Starts a Vungle native ad load. load stores the activity, the adapter callback and the slot
 * values that VungleAdListener later reads. It takes the app id and placement id from adConfig,
 * then starts SDK initialisation with the application context and an AdInitCallback.
 */
package ads3;

import android.app.Activity;
import android.content.Context;

import com.yk.sdk.init.SdkInitializer;
import com.yk.e.util.AdLog;

import config.AdConfig3;

import loader.SplashAdapterBase;

public final class VungleLoader extends BaseAdLoader {

    public Activity activity;
    public SplashAdapterBase callback;
    public int slotIndex;
    public int slotType;
    public String appId = "";
    public String posId = "";
    /**
     * Created together with the loader, so one listener instance serves every load made on it.
     */
    public final VungleAdListener listener = new VungleAdListener(this);

    @Override
    public void load(Activity activity, int slotIndex, int slotType, SplashAdapterBase callback) {
        this.activity = activity;
        this.callback = callback;
        this.slotIndex = slotIndex;
        this.slotType = slotType;
        AdConfig3 config = adConfig;
        appId = config.appId;
        posId = config.posId;
        AdLog.d("appID " + appId + ", posID " + posId);

        Context appContext = activity.getApplicationContext();
        SdkInitializer.initVungle(appContext, appId, new AdInitCallback(this, activity));
    }
}
