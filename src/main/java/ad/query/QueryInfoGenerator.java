/*
 * Produces a query for a requested ad format. The format enum is turned into a name, a request is
 * built from the injected factory, and the query is generated asynchronously. Its callback
 * forwards the outcome through a ScarQueryCallback that wraps both the Unity callback and the
 * result listener. Each call creates its own request and callback, so calls share only the
 * factory.
 */
package ad.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.a_2;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import ad.scar.AbstractQueryGenerator;
import ad.scar.QueryGenerator;
import ad.scar.QueryResultListener;
import ad.scar.ScarQueryCallback;
import ad.request.AdRequestFactory;

public class QueryInfoGenerator extends AbstractQueryGenerator  implements QueryGenerator {
    public AdRequestFactory requestProvider;

    public QueryInfoGenerator(AdRequestFactory requestProvider) {
        this.requestProvider = requestProvider;
    }

    @Override
    public void generateQueryInfo(Context context, UnityAdFormat unityAdFormat, a_2 unityAdCallback, QueryResultListener queryListener) {
        String adFormat = getFormatName(unityAdFormat);
        generateQueryInfoForFormat(context, adFormat, unityAdFormat, unityAdCallback, queryListener);
    }

    @Override
    public void generateQueryInfoForFormat(Context context, String adFormat, UnityAdFormat adType, a_2 unityAdCallback, QueryResultListener queryListener) {
        AdRequest adRequest = requestProvider.buildRequest();
        // The format name, not the enum, is what reaches the listener on success, because
        // QueryInfoCallback passes its stored adFormat along.
        QueryInfoCallback queryInfoCallback = new QueryInfoCallback(adFormat, new ScarQueryCallback(unityAdCallback, queryListener));
        QueryInfo.generate(context, toAdFormat(adType), adRequest, queryInfoCallback);
    }

    /**
     * Any value other than these three falls through to UNKNOWN instead of throwing. A null adType
     * throws NullPointerException at the switch.
     */
    public AdFormat toAdFormat(UnityAdFormat adType) {
        switch (adType) {
            case BANNER:
                return AdFormat.BANNER;
            case INTERSTITIAL:
                return AdFormat.INTERSTITIAL;
            case REWARDED:
                return AdFormat.REWARDED;
            default:
                return AdFormat.UNKNOWN;
        }
    }
}
