/*
 * Adapts the Mobile Ads query-generation callback to a QueryListener. Failures are passed on
 * unchanged, and successes are passed on with the stored format key, the query string and the
 * QueryInfo object.
 */
package ads.query;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import ads.query.core.QueryListener;

/**
 * QueryInfo 信息回调
 *
 */
public class QueryInfoCallback extends QueryInfoGenerationCallback {

    public QueryListener listener;
    public String formatKey;

    public QueryInfoCallback(String formatKey, QueryListener listener) {
        super();
        this.formatKey = formatKey;
        this.listener = listener;
    }

    @Override
    public void onFailure(String error) {
        listener.onFailure(error);
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        // formatKey is fixed at construction, so one instance reports for exactly one key.
        listener.onQuerySuccess(formatKey, queryInfo.getQuery(), queryInfo);
    }
}
