// Stand-in for an unidentified obfuscated library whose start-up call MainApplication makes (gg.a_2.a(Context)); not served.
package gg;

import android.content.Context;

public class a_2 {
    public static void a(Context context) {
    }
}
