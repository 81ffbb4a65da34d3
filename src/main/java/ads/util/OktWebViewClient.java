/*
 * WebView client that keeps the default behaviour for page start, navigation and errors, and turns
 * automatic image loading back on once a page finishes.
 */
package ads.util;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yk.e.util.OktWebView;

public final class OktWebViewClient extends WebViewClient {
    /**
     * The overrides do not use this field; each one has its own webView parameter, which hides it.
     */
    public final OktWebView webView;

    public OktWebViewClient(OktWebView oktWebView) {
        this.webView = oktWebView;
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        int loadUrlTimeout = OktWebView.loadUrlTimeout;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // This acts on the WebView passed in by the framework, so images are enabled on whichever
        // view finished loading the page.
        if (!webView.getSettings().getLoadsImagesAutomatically()) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        }
        int loadUrlTimeout = OktWebView.loadUrlTimeout;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        int loadUrlTimeout = OktWebView.loadUrlTimeout;
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        int loadUrlTimeout = OktWebView.loadUrlTimeout;
    }
}
