// Stand-in for the yk ad SDK's source config of a splash/banner source (ids, timeout, refresh, size).
package ads.config;

public class AdConfig {
    public String appId = "";
    public String appKey = "";
    public String posId = "";
    public String unitId = "";
    public String adUnitId = "";
    public String adId = "";
    public String timeout = "0";
    public String autoRefresh = "0";
    public int width;
    public int height;
}
