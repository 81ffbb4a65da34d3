/*
 * Abstract base for the adapter. The load, query and consent calls go unchanged to field a, which
 * must be set before use because the constructor stores only the error handler d. The placement
 * operations d, e and f are left to subclasses. show() looks the ad up by placement in map b.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class j_2 implements e_2 {
    /**
     * Concurrent map, so lookups from several threads need no extra locking.
     */
    public Map<String, ib.a_2> b = new ConcurrentHashMap<>();
    public c_2 d;
    public jb.c_2 a;
    public ib.a_2 c;

    public j_2(c_2 errorHandler) {
        this.d = errorHandler;
    }

    @Override
    public void a(Context context, String adUnitId, UnityAdFormat adFormat, jb.b_2 loadListener) {
        a.a(context, adUnitId, adFormat, loadListener);
    }

    @Override
    public void b(Context context, List querys, jb.b_2 loadListener) {
        a.b(context, querys, loadListener);
    }

    @Override
    public void c(Context context, boolean consent, jb.b_2 loadListener) {
        a.c(context, consent, loadListener);
    }

    @Override
    public void show(final Activity activity, String adUnitId, String placement) {
        ib.a_2 ad = b.get(placement);
        // A missing ad is reported through d as a NO_AD_ERROR and nothing is shown.
        if (ad == null) {
            d.handleError(b_2.f(placement, adUnitId, "Could not find ad for placement '" + placement + "'."));
            return;
        }
        // The chosen ad is kept in c, which the Runnable passed to k_2.a reads when it runs.
        c = ad;
        k_2.a(new Runnable() {
            @Override
            public void run() {
                c.show(activity);
            }
        });
    }
}
