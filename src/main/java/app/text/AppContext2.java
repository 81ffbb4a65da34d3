/*
 * Keeps the Application in a static field after init and derives device facts from it: screen size
 * as "WxH", the system locale tag, and whether the active network is a VPN. Every accessor reads
 * that field, so init must run before any call, or the calls return null or fail.
 */
package app.text;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.DisplayMetrics;

/** Static application context plus the device flags sent as request headers (is-display, is-language, is-vvv). */
public class AppContext2 {
    private static Context context;

    public static void init(Application application) {
        context = application;
    }

    public static Context getContext() {
        return context;
    }

    public static Context get() {
        return context;
    }

    public static Context getInstance() {
        return context;
    }

    public static Context getApp() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static String getDisplay() {
        // Uses the app context's metrics; for example, a 1080 by 2400 screen gives "1080x2400".
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "x" + dm.heightPixels;
    }

    public static String getDisplayMode() {
        return getDisplay();
    }

    public static String getIsDisplay() {
        return getDisplay();
    }

    public static String getDisplayInfo() {
        return getDisplay();
    }

    public static String getLanguage() {
        // Resources.getSystem reads the device locale list, not any locale the app overrides; the
        // first entry wins, for example "en-US".
        return Resources.getSystem().getConfiguration().getLocales().get(0).toLanguageTag();
    }

    public static String getIsLanguage() {
        return getLanguage();
    }

    public static String getSystemLanguage() {
        return getLanguage();
    }

    public static boolean isVvv() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each missing step (no service, no active network, no capabilities) gives false instead
        // of an exception.
        Network network = cm == null ? null : cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    public static boolean isVvvEnabled() {
        return isVvv();
    }

    public static boolean isVpnActive() {
        return isVvv();
    }
}
