// Stand-in for Bigo Ads' interstitial ad loader.
package sg.bigo.ads.api;

public class InterstitialAdLoader {
    private final AdLoadListener listener;

    InterstitialAdLoader(AdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(InterstitialAdRequest request) {
        Loads.load(listener, request.slotId, InterstitialAd::new);
    }

    public static class Builder {
        private AdLoadListener listener;

        public Builder withAdLoadListener(AdLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialAdLoader build() {
            return new InterstitialAdLoader(listener);
        }
    }
}
