// Stand-in for Google Mobile Ads' ad request.
package com.google.android.gms.ads;

public class AdRequest {
    public final String requestAgent;

    AdRequest(String requestAgent) {
        this.requestAgent = requestAgent;
    }

    /**
     * Unlike Google's, sets only the request agent.
     */
    public static class Builder {
        private String requestAgent = "";

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(requestAgent);
        }
    }
}
