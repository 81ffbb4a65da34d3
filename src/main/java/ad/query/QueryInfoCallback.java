/*
 * Adapts the query-generation callback to a QueryListener. A failure passes its message straight
 * through. A success also hands over the ad format stored at construction and the query string
 * taken from the result.
 */
package ad.query;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import ad.scar.QueryListener;

public class QueryInfoCallback extends QueryInfoGenerationCallback  {
    public String adFormat;
    public QueryListener listener;
    public QueryInfoCallback(String adFormat, QueryListener listener) {
        this.adFormat = adFormat;
        this.listener = listener;
    }
    @Override
    public void onFailure(String s) {
        listener.onFailure(s);
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        listener.onSuccess(adFormat, queryInfo.getQuery(), queryInfo);
    }
}
