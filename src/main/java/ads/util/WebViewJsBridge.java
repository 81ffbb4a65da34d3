/*
 * JavaScript bridge exposing adClick, finish and extendMethod to pages loaded in an OktWebView;
 * the methods are called on a WebView background thread, not the main thread.
 */
package ads.util;

import android.webkit.JavascriptInterface;

import com.yk.e.util.AdLog;
import com.yk.e.util.OktWebView;

public final class WebViewJsBridge {
        
    public final OktWebView webView;

    public WebViewJsBridge(OktWebView webView) {
        this.webView = webView;
    }

    /**
     * 广告点击回调
     * @param body 广告点击参数
     */
    @JavascriptInterface
    public void adClick(String body) {

        // Exceptions are logged here rather than thrown back across the bridge into the page's
        // script.
        try {

            int adClick = OktWebView.flag;
            OktWebView webView = this.webView;
            webView.getClass();

        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    /**
     * finish 回调
     */
    @JavascriptInterface
    public void finish(String body) {

        try {

            int adClick = OktWebView.flag;
            OktWebView webView = this.webView;
            webView.getClass();

        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    /**
     * 扩展方法回调
     */
    @JavascriptInterface
    public void extendMethod(String body) {
        // Logs the raw body; unlike the other two methods, nothing here catches exceptions.
        AdLog.d("extendMethod, jsonStr = " + body);

        int adClick = OktWebView.flag;
        OktWebView webView = this.webView;
        webView.getClass();
    }
}
