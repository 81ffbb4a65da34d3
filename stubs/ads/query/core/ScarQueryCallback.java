// Stand-in for Unity's SCAR query callback: stores the query (or error) and leaves the dispatch group.
package ads.query.core;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.a_2;

public class ScarQueryCallback implements QueryListener {
    private final a_2 group;
    private final QueryResultStore store;

    public ScarQueryCallback(a_2 group, QueryResultStore store) {
        this.group = group;
        this.store = store;
    }

    @Override
    public void onQuerySuccess(String key, String query, QueryInfo queryInfo) {
        store.put(key, query);
        group.leave();
    }

    @Override
    public void onFailure(String error) {
        store.error = error;
        group.leave();
    }
}
