// Stand-in for the yk ad SDK's shown-ad info (network name and revenue; the stand-ins earn none).
package com.yk.e.object;

public class AdInfo {
    public String networkName = "";
    public double revenue;
    public String revenuePrecision = "";

    public String getNetworkName() {
        return networkName;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getRevenuePrecision() {
        return revenuePrecision;
    }
}
