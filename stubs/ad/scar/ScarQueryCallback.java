// Stand-in for Unity's SCAR query callback: stores the query (or error) and leaves the dispatch group.
package ad.scar;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.a_2;

public class ScarQueryCallback implements QueryListener {
    private final a_2 group;
    private final QueryResultListener store;

    public ScarQueryCallback(a_2 group, QueryResultListener store) {
        this.group = group;
        this.store = store;
    }

    @Override
    public void onSuccess(String key, String query, QueryInfo queryInfo) {
        synchronized (store) {
            store.queries.put(key, query);
        }
        group.leave();
    }

    @Override
    public void onFailure(String error) {
        store.error = error;
        group.leave();
    }
}
