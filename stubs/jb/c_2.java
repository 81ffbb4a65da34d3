// Stand-in for Unity Ads' SCAR signals collector.
package jb;

import android.content.Context;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import java.util.List;

public interface c_2 {
    void a(Context context, String adUnit, UnityAdFormat format, b_2 listener);

    void b(Context context, List formats, b_2 listener);

    void c(Context context, boolean consent, b_2 listener);
}
