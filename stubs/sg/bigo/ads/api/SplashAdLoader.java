// Stand-in for Bigo Ads' splash ad loader.
package sg.bigo.ads.api;

public class SplashAdLoader {
    private final AdLoadListener listener;

    SplashAdLoader(AdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(SplashAdRequest request) {
        Loads.load(listener, request.slotId, SplashAd::new);
    }

    public static class Builder {
        private AdLoadListener listener;

        public Builder withAdLoadListener(AdLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public SplashAdLoader build() {
            return new SplashAdLoader(listener);
        }
    }
}
