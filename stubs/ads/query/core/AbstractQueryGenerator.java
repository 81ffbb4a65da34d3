// Stand-in for Unity's SCAR signals collector.
package ads.query.core;

import android.content.Context;

import com.unity3d.scar.adapter.common.a_2;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import java.util.List;

import jb.b_2;
import jb.c_2;

public abstract class AbstractQueryGenerator implements c_2, QueryGenerator {
    public String getFormatKey(UnityAdFormat format) {
        return format.name().toLowerCase();
    }

    @Override
    public void a(Context context, String adUnit, UnityAdFormat format, b_2 listener) {
        a_2 group = new a_2();
        QueryResultStore store = new QueryResultStore();
        group.enter();
        requestQueryWithKey(context, adUnit, format, group, store);
        group.notify(() -> report(store, listener));
    }

    @Override
    public void b(Context context, List formats, b_2 listener) {
        a_2 group = new a_2();
        QueryResultStore store = new QueryResultStore();
        for (Object format : formats) {
            group.enter();
            requestQuery(context, (UnityAdFormat) format, group, store);
        }
        group.notify(() -> report(store, listener));
    }

    @Override
    public void c(Context context, boolean consent, b_2 listener) {
        a_2 group = new a_2();
        QueryResultStore store = new QueryResultStore();
        for (UnityAdFormat format : UnityAdFormat.values()) {
            group.enter();
            requestQuery(context, format, group, store);
        }
        group.notify(() -> report(store, listener));
    }

    private static void report(QueryResultStore store, b_2 listener) {
        if (store.queries.isEmpty()) {
            listener.onSignalsCollectionFailed(store.error);
        } else {
            listener.onSignalsCollected(store.toJson());
        }
    }
}
