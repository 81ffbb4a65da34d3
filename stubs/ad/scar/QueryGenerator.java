// Stand-in for Unity's SCAR query generator.
package ad.scar;

import android.content.Context;

import com.unity3d.scar.adapter.common.a_2;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

public interface QueryGenerator {
    void generateQueryInfo(Context context, UnityAdFormat format, a_2 group, QueryResultListener store);

    void generateQueryInfoForFormat(Context context, String key, UnityAdFormat format, a_2 group, QueryResultListener store);
}
