// Stand-in for the yk ad SDK's source config of a native/full-screen source (ids and design size).
package config;

public class AdConfig3 {
    public String appId = "";
    public String appKey = "";
    public String posId = "";
    public String placementId = "";
    public String placement = "";
    public String slotId = "";
    public int width;
    public int height;
}
