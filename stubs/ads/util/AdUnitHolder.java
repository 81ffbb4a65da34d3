// Stand-in for the yk ad SDK's holder of a loaded MAX native ad.
package ads.util;

public class AdUnitHolder {
    public final AdLoader loader;
    public Object ad;

    public AdUnitHolder(AdLoader loader) {
        this.loader = loader;
    }
}
