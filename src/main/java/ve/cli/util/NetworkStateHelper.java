/*
 * Sorts the active connection into one of three int constants by asking ConnectivityManager for
 * the active network's info.
 */
package ve.cli.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStateHelper {
    public static final int NONE = -1;
    public static final int LAN = 0;
    public static final int MOBILE = 1;

    /** NONE without a connection, MOBILE on cellular data, LAN on Wi-Fi, Ethernet and the like. */
    public static int getNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing system service, no active network, or a network that exists but is not
        // connected all give NONE.
        if (info == null || !info.isConnected()) return NONE;
        // Only TYPE_MOBILE counts as MOBILE; every other connected type, such as Wi-Fi, Ethernet,
        // Bluetooth or VPN, falls to LAN.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? MOBILE : LAN;
    }
}
