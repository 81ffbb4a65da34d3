// Stand-in for Unity's SCAR query generator.
package ads.query.core;

import android.content.Context;

import com.unity3d.scar.adapter.common.a_2;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

public interface QueryGenerator {
    void requestQuery(Context context, UnityAdFormat format, a_2 group, QueryResultStore store);

    void requestQueryWithKey(Context context, String key, UnityAdFormat format, a_2 group, QueryResultStore store);
}
