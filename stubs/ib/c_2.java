// Stand-in for Unity Ads' SCAR ad metadata: c() is the placement id, d() the ad-unit id.
package ib;

public class c_2 {
    private final String placementId;
    private final String adUnitId;

    public c_2(String placementId, String adUnitId) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
    }

    public String c() {
        return placementId;
    }

    public String d() {
        return adUnitId;
    }
}
