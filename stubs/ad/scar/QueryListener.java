// Stand-in for Unity's SCAR query listener.
package ad.scar;

import com.google.android.gms.ads.query.QueryInfo;

public interface QueryListener {
    void onSuccess(String key, String query, QueryInfo queryInfo);

    void onFailure(String error);
}
