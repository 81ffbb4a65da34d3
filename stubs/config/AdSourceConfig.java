// Stand-in for the yk ad SDK's source config of a native source (ids and design size).
package config;

public class AdSourceConfig {
    public String appId = "";
    public String appKey = "";
    public String posId = "";
    public int width;
    public int height;
}
