/*
 * Relays InMobi native ad events to the adapter's listener. Clicks and impressions are forwarded,
 * and impressions carry ad info built from the native ad and the adapter's stored meta info;
 * full-screen and leave-application events are ignored. A successful load, unless the adapter
 * already failed, marks it loaded, renders the ad with InMobiNativeHolder at the configured height
 * and hands the view to the listener. Load failures and rendering exceptions both go to the
 * adapter's error reporting.
 */
package app.nativead;

import android.app.Activity;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.yk.e.util.IDUtil;

import ads.util.AdInfoFactory;
import ads.util.AdTracker;
import nativeview.InMobiNativeHolder;

public final class InMobiNativeListener extends NativeAdEventListener
{

    @Override
    public final void onAdClicked(InMobiNative inmobinative)
    {
        holder.listener.onAdClick();
    }

    @Override
    public final void onAdFullScreenDismissed(InMobiNative inmobinative)
    {
    }

    @Override
    public final void onAdFullScreenDisplayed(InMobiNative inmobinative)
    {
    }

    @Override
    public final void onAdImpression(InMobiNative inmobinative)
    {
        holder.listener.onAdShow(AdInfoFactory.create(inmobinative, holder.metaInfo));
    }

    @Override
    public final void onAdLoadFailed(InMobiNative inmobinative, InMobiAdRequestStatus inmobiadrequeststatus)
    {
        // The status is joined as code, comma, space, message, so a code of 5 with message "No
        // fill" becomes "5, No fill".
        holder.reportError((new StringBuilder()).append(inmobiadrequeststatus.getStatusCode()).append(", ").append(inmobiadrequeststatus.getMessage()).toString());
    }

    @Override
    public final void onAdLoadSucceeded(InMobiNative inmobinative, AdMetaInfo admetainfo)
    {
        try
        {
            // Rendering is skipped once the adapter is marked failed, so a late success after an
            // error does not deliver a view.
            if (!holder.isFailed)
            {
                holder.isLoaded = true;
                // height of the native ad view
                int i = holder.activity.getResources().getDimensionPixelOffset(IDUtil.getDimen(holder.activity, "dp_135"));
                InMobiNativeHolder nativeHolder = new InMobiNativeHolder(holder.activity, inmobinative);
                Activity activity = holder.activity;
                nativeHolder.setLayout(-1, i, -1, i);
                AdTracker.track(nativeHolder.view);
                holder.listener.onAdLoaded(nativeHolder.view);
            }
        }
        catch (Exception exception)
        {
            // An exception from the resource lookup or rendering is reported through the adapter
            // instead of propagating out of the SDK callback.
            holder.reportException(exception);
        }
    }

    @Override
    public final void onUserWillLeaveApplication(InMobiNative inmobinative)
    {
    }

    public final InMobiAdapter holder;

    public InMobiNativeListener(InMobiAdapter inmobinativeslot)
    {
        super();
        holder = inmobinativeslot;
    }
}
