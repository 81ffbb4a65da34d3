package ve.cli.util;

import android.net.Uri;

/** What the app's bridged web pages trust: links on the app's own hosts, and plain JS callback names. */
public final class WebHosts {

    private WebHosts() {}

    /** True when the url's host is the host of one of the own URLs; null or host-less ones never match. */
    public static boolean sameHost(String url, String... own) {
        String host = url == null ? null : Uri.parse(url).getHost();
        for (String page : own) {
            if (host != null && page != null && host.equalsIgnoreCase(Uri.parse(page).getHost())) return true;
        }
        return false;
    }

    /** True for a dotted JS identifier such as "app.onShare", the only callback a page may name. */
    public static boolean isCallbackName(String name) {
        return name != null && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    }
}
