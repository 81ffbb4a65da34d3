// Stand-in for an unidentified obfuscated library whose start-up call MainApplication makes (b5.e_2.p(Context)); not served.
package b5;

import android.content.Context;

public class e_2 {
    public static void p(Context context) {
    }
}
