// Stand-in for Bigo Ads' splash ad request.
package sg.bigo.ads.api;

public class SplashAdRequest {
    public final String slotId;

    SplashAdRequest(String slotId) {
        this.slotId = slotId;
    }

    public static class Builder {
        private String slotId = "";

        public Builder withSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        /**
         * Ignored here, though real Bigo splash ads show this logo and name.
         */
        public Builder withAppLogo(int logo) {
            return this;
        }

        public Builder withAppName(String name) {
            return this;
        }

        public SplashAdRequest build() {
            return new SplashAdRequest(slotId);
        }
    }
}
