/*
 * Connects OkHttp's cookie hooks to a CookieStore: cookies from each response are stored under the
 * response URL, and each request gets those the store returns for its URL.
 */
package ti;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import ui.CookieStore;

public class CookieJarAdapter implements CookieJar {
    private final CookieStore store;

    public CookieJarAdapter(CookieStore store) {
        this.store = store;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        store.add(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return store.get(url);
    }
}
