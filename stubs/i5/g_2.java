// Stand-in for an unidentified obfuscated library (crash-report style: i5.g_2.a().c(true), called by MainApplication); not served.
package i5;

public class g_2 {
    private static final g_2 INSTANCE = new g_2();
    private boolean enabled;

    public static g_2 a() {
        return INSTANCE;
    }

    public void c(boolean enabled) {
        this.enabled = enabled;
    }
}
