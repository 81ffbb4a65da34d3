// Stand-in for the yk ad SDK's web ad view.
package com.yk.e.util;

import android.content.Context;
import android.webkit.WebView;

public class OktWebView extends WebView {
    public static int flag;
    public static int loadUrlTimeout = 10;

    public OktWebView(Context context) {
        super(context);
    }
}
