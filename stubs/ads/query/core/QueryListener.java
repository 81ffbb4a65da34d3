// Stand-in for Unity's SCAR query listener.
package ads.query.core;

import com.google.android.gms.ads.query.QueryInfo;

public interface QueryListener {
    void onQuerySuccess(String key, String query, QueryInfo queryInfo);

    void onFailure(String error);
}
