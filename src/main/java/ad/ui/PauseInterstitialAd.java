/*
 * Loads a material ad of type 28 by fetching the config for this ad id and walking its ad list.
 * Each attempt builds a MaterialLoader that reports through an InMobiNativeSlot pointing back to
 * this object. Position, mute and autoplay settings are copied onto each loader before it starts.
 * On success the view is wrapped with the same size arguments the banner uses and handed to the
 * material callback. The shared instance comes from a lazily created MaterialAdSingleton.
 */
package ad.ui;

import ad.task.TaskHandle;

import android.app.Activity;
import android.view.View;

import com.yk.sdk.init.callBack.MainMaterialCallback;
import com.yk.e.util.AdLog;

import ad.loader.AdResponse;
import ad.loader.BaseAdLoader;
import ad.loader.MaterialLoader;
import cache.AdInstanceFactory;
import ad.manager.AdManager;
import ad.manager.MaterialAdSingleton;
import ad.model.AdConfig;
import ad.model.AdLoadResult;

import org.json.JSONArray;

public final class PauseInterstitialAd extends BaseAdLoader {
    public final Activity activity;
    public final MainMaterialCallback materialCallback;

    public int viewX;
    public int viewY;
    /**
     * By default sound is on and autoplay is on. startLoad copies both values, so changing them
     * affects only loads started afterwards.
     */
    public boolean muteEnabled = false;
    public boolean autoPlayEnabled = true;

    public PauseInterstitialAd(final Activity activity, final String adID, final MainMaterialCallback callback) {
        super(activity,"暂停插屏", adID, callback);
        this.activity = activity;
        this.materialCallback = callback;
    }

    @Override
    public final AdInstanceFactory getInstance() {
        // Lazily creates the shared instance with double-checked locking.
        if (MaterialAdSingleton.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (MaterialAdSingleton.class) {
                if (MaterialAdSingleton.instance == null) {
                    MaterialAdSingleton.instance = new MaterialAdSingleton();
                }
            }
        }
        return MaterialAdSingleton.instance;
    }

    @Override
    public final void loadAd() {
        super.loadAd();
        final AdConfig adConfig = AdManager.getInstance().getAdConfig(context, getAdType(), adId);
        // A null config reports through onNoConfig and returns before any loader is created.
        if (adConfig == null) {
            onNoConfig();
            return;
        }
        final JSONArray adArray = adConfig.adList;
        applyConfig(adConfig);
        loadAdList(adArray, 10, new JSONArray());
    }

    @Override
    public final int getAdType() {
        return 28;
    }

    @Override
    public final TaskHandle startLoad(int code, Object... args) {
        final InMobiNativeSlot listener = new InMobiNativeSlot(this);
        final MaterialLoader loader = new MaterialLoader(context, adName, listener);
        final TaskHandle handle = new TaskHandle();
        loader.setLoadTimeOut(loadTimeout);
        // All four settings are copied before loader.loadAd, so the loader has them from its first
        // step.
        loader.viewX = this.viewX;
        loader.viewY = this.viewY;
        loader.muteEnabled = this.muteEnabled;
        loader.autoPlayEnabled = this.autoPlayEnabled;
        loader.loadAd();
        loader.startLoadData((Integer) args[0], (JSONArray) args[1]);
        loader.setRefreshAdCache(refreshAdCache);
        // The listener is linked to the loader and owner only after loading has been started.
        listener.loader = loader;
        listener.owner = this;
        return handle;
    }

    @Override
    public final void onLoadSuccess(AdResponse response, AdLoadResult result) {
        super.onLoadSuccess(response, result);
        try {
            ((MaterialLoader)response).adListener = new AdTaskHolder(this);
            View MaterialView = result.adView;
            MaterialView = buildAdView(this.activity, MaterialView, 1000, 570, this.viewX, this.viewY, false);
            if (this.materialCallback != null) {
                this.materialCallback.onAdLoaded(MaterialView);
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            handleException(e);
        }
    }

    @Override
    public final void onLoadFailed(int errorCode, String message) {
        // The base class handles the failure before the material callback, if one was supplied,
        // receives the same code and message.
        super.onLoadFailed(errorCode, message);
        if (this.materialCallback != null) {
            this.materialCallback.onAdFail(errorCode, message);
        }
    }
}
