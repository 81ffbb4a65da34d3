/*
 * Declares the adapter's operations: load by ad unit and format, handle a list of queries, pass a
 * consent flag, and three placement operations with their own callback types. It also shows an ad
 * by ad unit and placement in an activity.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import java.util.List;

public interface e_2 {
    void a(final Context context, final String adUnit, final UnityAdFormat adFormat, final jb.b_2 loadListener);

    void b(final Context context, final List querys, final jb.b_2 loadListener);

    void c(Context context, final boolean consent, final jb.b_2 loadListener);

    void d(final Context context, final ib.c_2 placement,
                            final g_2 callback);

    void e(final Context context, final ib.c_2 placement,
                        final h_2 callback);

    /**
     * Only this operation also takes a parent layout and vertical and horizontal offsets.
     */
    void f(final Context context,final RelativeLayout parentLayout, final ib.c_2 placement, int verticalOffset,
                            int horizontalOffset,final f_2 callback);

    void show(Activity activity, String adUnitId, String placement);
}
