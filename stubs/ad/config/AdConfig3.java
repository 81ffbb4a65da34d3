// Stand-in for the yk ad SDK's third-banner source size.
package ad.config;

public class AdConfig3 {
    public int width;
    public int height;
}
