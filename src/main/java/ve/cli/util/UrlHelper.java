/*
 * Prefixes a relative path with the picture domain read from AppPrefs. Empty urls, absolute
 * http(s) urls, and calls with no domain set are returned unchanged.
 */
package ve.cli.util;

import android.text.TextUtils;

/**
 * Completes a relative picture path with the picture domain from the backend config.
 */
public class UrlHelper {
    public static String resolveUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) return url;
        String domain = AppPrefs.getPicDomain();
        if (TextUtils.isEmpty(domain)) return url;
        return domain.endsWith("/") || url.startsWith("/") ? domain + url : domain + "/" + url;
    }
}
