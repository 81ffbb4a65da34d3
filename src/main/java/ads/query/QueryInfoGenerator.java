/*
 * Builds signal queries for ad formats. requestQuery derives a key from the format and delegates
 * to requestQueryWithKey. That method creates a fresh AdRequest from the factory and wraps the a_2
 * callback and result store in a ScarQueryCallback inside a QueryInfoCallback. It then hands them
 * to QueryInfo.generate. The outcome arrives asynchronously through that callback chain, not as a
 * return value.
 */
package ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.a_2;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import ads.query.core.AbstractQueryGenerator;
import ads.query.core.QueryGenerator;
import ads.query.core.QueryResultStore;
import ads.query.core.ScarQueryCallback;

import ads.request.AdRequestFactory;

/**
 * QueryInfo
 *
 */
public class QueryInfoGenerator extends AbstractQueryGenerator implements QueryGenerator {

    public AdRequestFactory requestProvider;

    public QueryInfoGenerator(AdRequestFactory adRequestFactory) {
        super();
        this.requestProvider = adRequestFactory;
    }

    @Override
    public void requestQuery(Context context, UnityAdFormat format, a_2 adCallback, QueryResultStore resultStore) {
        String formatKey = getFormatKey(format);
        requestQueryWithKey(context, formatKey, format, adCallback, resultStore);
    }

    @Override
    public void requestQueryWithKey(Context context, String formatKey, UnityAdFormat format, a_2 adCallback, QueryResultStore resultStore) {
        AdRequest request = requestProvider.createAdRequest();
        // Each call builds its own callback pair, so the key and store travel with this one
        // request.
        QueryInfoCallback queryInfoCallback = new QueryInfoCallback(formatKey, new ScarQueryCallback(adCallback, resultStore));

        QueryInfo.generate(context, toAdFormat(format), request, queryInfoCallback);
    }

    public AdFormat toAdFormat(UnityAdFormat format) {
        switch (format) {
            case BANNER:
                return AdFormat.BANNER;
            case REWARDED:
                return AdFormat.REWARDED;
            // Every format besides BANNER and REWARDED falls back to INTERSTITIAL.
            default:
                return AdFormat.INTERSTITIAL;
        }
    }
}
