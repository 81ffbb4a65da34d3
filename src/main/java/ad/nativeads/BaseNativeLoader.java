/*
 * Base type for the native ad loaders, adding click-close, position and started state to AdBase
 * and requiring loadAd and destroyAd from each subclass.
 */
package ad.nativeads;

import android.app.Activity;

import ad.loader.AdBase;
import ad.loader.AdCallback;

public abstract class BaseNativeLoader extends AdBase {
    public boolean started = false;
    public int x, y;
    public boolean closeOnClick;
    /**
     * 加载广告
     */
    public abstract void loadAd(Activity activity, AdCallback callback);

    /**
     * 销毁广告
     */
    public abstract void destroyAd();
}
