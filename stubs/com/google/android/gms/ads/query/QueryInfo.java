// Stand-in for Google Mobile Ads' bidding query info.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import java.util.UUID;

import standin.AdStandIn;

public class QueryInfo {
    private final String query;

    QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback) {
        AdStandIn.post(() -> {
            // UNKNOWN fails; any other format gets a local string such as rewarded:agent:uuid, not
            // Google's opaque bidding signal.
            if (format == AdFormat.UNKNOWN) {
                callback.onFailure("unsupported ad format");
            } else {
                callback.onSuccess(new QueryInfo(format.name().toLowerCase() + ":" + request.requestAgent + ":" + UUID.randomUUID()));
            }
        });
    }
}
