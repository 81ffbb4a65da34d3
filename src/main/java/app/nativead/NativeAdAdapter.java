/*
 * Base for the native ad adapters in this package. It adds size fields and style parameter fields
 * to AdBase and requires each subclass to start its load from an activity and report to a
 * callback.
 */
package app.nativead;

import android.app.Activity;

import com.yk.e.object.WorldNativeImgParams;
import com.yk.e.object.WorldNativeLyParams;
import com.yk.e.object.WorldNativeTagParams;
import com.yk.e.object.WorldNativeTvParams;

import ad.loader.AdBase;
import ad.loader.AdCallback;

public abstract class NativeAdAdapter extends AdBase {

    public int height, width;
    public WorldNativeTvParams titleParams, descParams, iconParams;
    public WorldNativeTagParams tagParams;
    public WorldNativeLyParams layoutParams, contentLayoutParams, actionLayoutParams;
    public WorldNativeImgParams imageParams;

    /**
     * Each subclass shown stores the callback, reads ids from adConfig and starts its SDK's init
     * or load.
     */
    public abstract void loadAd(Activity activity, AdCallback adCallback);
}
