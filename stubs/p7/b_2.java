// Stand-in for an unidentified obfuscated library whose start-up call MainApplication makes (p7.b_2.d(Context)); not served.
package p7;

import android.content.Context;

public class b_2 {
    public static void d(Context context) {
    }
}
