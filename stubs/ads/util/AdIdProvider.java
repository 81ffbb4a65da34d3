// Stand-in for the yk ad SDK's default advertising id (the zeroed id of a limited or absent GAID).
package ads.util;

public class AdIdProvider {
    public static String getDefaultAdId() {
        return "00000000-0000-0000-0000-000000000000";
    }
}
