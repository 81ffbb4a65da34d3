// Stand-in for Bigo Ads' reward video ad loader.
package sg.bigo.ads.api;

public class RewardVideoAdLoader {
    private final AdLoadListener listener;

    RewardVideoAdLoader(AdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdRequest request) {
        Loads.load(listener, request.slotId, RewardVideoAd::new);
    }

    public static class Builder {
        private AdLoadListener listener;

        public Builder withAdLoadListener(AdLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardVideoAdLoader build() {
            return new RewardVideoAdLoader(listener);
        }
    }
}
