/*
 * Hosts a WebView that shows the member page and links it to the app through a JavaScript bridge
 * named "Android". loadData asks the view model for share info, and the shareInfoData observer
 * stores it in shareEntry. When the page calls getShareUrl with a callback name, a background
 * thread waits for shareEntry and returns its URL through sendToJs and callJsCallback. The view
 * model's finish, share-success and exit events show a share dialog, push the URL to the page
 * again, or open the rules page. Links on the app's own hosts stay in the WebView and other links
 * go to ItemOpener; header data is returned only while an own page is loaded.
 */
package ve.cli.share;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import qrcode.QrCodeGenerator;

import app.util.ELog;
import app.util.DeviceUtils;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityMemberH5Binding;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ve.cli.viewmodel.InviteViewModel;
import ve.cli.model.InviteInfo;
import app.BaseActivity;
import app.RepositoryProvider;
import ve.cli.tc.web.ShareWebViewActivity;
import ve.cli.util.AppPrefs;
import ve.cli.util.ItemOpener;
import ve.cli.util.WebHosts;
import ve.cli.util.ScreenUtils;
import ve.cli.util.SignUtils;
import app.video.dialog.ShareDialog;
import ve.mod.base.app.AppContext;

import log.Logger2;

import app.text.ActivityHelper;
import app.text.AppConstants;
import app.text.AppContext2;
import app.text.PreferenceStore;
import app.text.TextUtil;

public class MemberH5Activity extends BaseActivity<ActivityMemberH5Binding, InviteViewModel> {


    /**
     * Assigned in initViewObservable; sendToJs and callJsCallback both run scripts through it.
     */
    private WebView webView;
    /** The main frame's page, set in onPageStarted; the bridge hands header data only to the app's own pages. */
    private volatile String currentPageUrl;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_member_h5;
    }

    @Override
    public int getVariableId() {
        return 4;
    }

    /**
     * Built on the first finishEvent that arrives after share info exists, then reused, so it
     * keeps the entry it was built with even if shareInfoData later delivers a new one.
     */
    private ShareDialog shareDialog;

    @Override
    @SuppressLint("StringFormatMatches")
    public void initViewObservable() {
        super.initViewObservable();

        ((InviteViewModel) ( viewModel)).finishEvent.observe(this, unused -> {
            // A finish event is ignored until shareInfoData has stored an entry.
            if (shareEntry != null) {
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(this, this, shareEntry);
                }
                shareDialog.show();
            }
        });

        ((InviteViewModel) ( viewModel)).shareInfoData.observe(this, InviteInfo -> {
            // Stored before the QR step so the bridge's polling thread and the share-success
            // observer can see it.
            shareEntry = InviteInfo;
            if (!TextUtil.isNullOrEmpty(InviteInfo.getNetCineVarWx_app_url())) {

                // The QR image is 180 dp square and is given the launcher icon bitmap.
                QrCodeGenerator.generateQrCode(InviteInfo.getNetCineVarWx_app_url(), ScreenUtils.dpToPx(this, 180),
                        ScreenUtils.dpToPx(this, 180),
                        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)
                );
            }
        });

        ((InviteViewModel) ( viewModel)).shareSuccessEvent.observe(this, unused -> {

            // String concatenation turns a null share URL into the text "null" rather than
            // throwing.
            sendToJs(shareEntry.getNetCineVarApp_share_url() + "");
        });

        ((InviteViewModel) ( viewModel)).exitEvent.observe(this, unused -> {
            // Opens the rules page in a separate WebView activity, passing the URL under the
            // "single_web_url" extra.
            Intent goIntent = new Intent(getApplication(), ShareWebViewActivity.class);
            goIntent.putExtra("single_web_url", AppPrefs.getMemberRuleUrl());
            startActivity(goIntent);
        });
        webView = (WebView) findViewById(R.id.share_webView);
        webView.setBackgroundResource(R.color.theme_bg_color);
        WebSettings webSettings;
        // Kept hidden until onPageFinished, so the theme background shows while the page loads.
        webView.setVisibility(View.GONE);
        // 获得webview的设置
        webSettings = webView.getSettings();

        // 设置WebView能够执行javascript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                // Recorded when the main frame starts loading, so getHeaderJsonData checks the
                // page that is now loading rather than the previous one.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String s) {
                Logger2.log("onPageFinished", "onPageFinishedonPageFinishedonPageFinished");
                Logger2.log("onPageFinished", "url:" + s);
                super.onPageFinished(view, s);
                // Runs after every finished load, including later navigations, which makes
                // repeated show and hide calls harmless.
                webView.setVisibility(View.VISIBLE); // 页面加载完成后显示 WebView
                hideLoading();
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger2.log("shouldOverrideUrlLoading", "shouldOverrideUrlLoadingshouldOverrideUrlLoading");
                Logger2.log("shouldOverrideUrlLoading", "url:" + url);
                // Returning false lets the WebView load the app's own hosts itself; any other URL
                // goes to ItemOpener, and returning true cancels loading it here.
                if (isOwnPage(url)) return false;
                ItemOpener.open(MemberH5Activity.this, url);
                return true;
            }

            // The request-based variant hands off to the string version, so both callback paths
            // follow one host rule.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger2.log("shouldOverrideUrlLoading", "shouldOverrideUrlLoadingshouldOverrideUrlLoading");
                Logger2.log("shouldOverrideUrlLoading", "url:" + request.getUrl().toString());
                String url = request.getUrl().toString();
                return shouldOverrideUrlLoading(view, url);
            }

        });

        // 将Java方法暴露给JavaScript
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void getShareUrl(String callbackFunctionName) {
                // Bridge methods run on a WebView background thread, so the sleeping wait is moved
                // to its own thread and the page's JavaScript is not stalled.
                new Thread(() -> waitAndPostShareUrl(callbackFunctionName)).start(); // 在新线程中处理
            }

            public final void waitAndPostShareUrl(String callbackFunctionName) {
                // The name is kept so that a later shareSuccessEvent can send the URL to the same
                // page function.
                jsCallback = callbackFunctionName;
                try {
                    int cont = 0;
                    // wait up to about 200 ms for the share info to arrive
                    while (shareEntry == null && cont < 20) {
                        cont += 1;
                        try {
                            Thread.sleep(10); // 睡眠10毫秒
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    // If the entry is still missing after the wait, the page receives an empty
                    // string, so a valid callback is called once for each request.
                    String url = "";
                    if (shareEntry != null) {
                        url = "" + shareEntry.getNetCineVarApp_share_url();
                    }
                    sendToJs(url);

                } catch (Exception e) {
                }
            }

            @JavascriptInterface
            public void onShareLink() {
                Logger2.log("onShareLink", "onShareLinkonShareLinkonShareLink");
                // Bridge calls arrive off the main thread, so the view model call is posted to the
                // UI thread.
                MemberH5Activity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 在主线程中执行
                        viewModel.onClose();
                    }
                });

            }


            @JavascriptInterface
            public void onServer() {
                // Opens the customer-service link directly; getServer returns the same value so
                // the page can handle it itself.
                ItemOpener.open(MemberH5Activity.this, AppPrefs.getCallService());

            }

            @JavascriptInterface
            public String getServer() {
                return AppPrefs.getCallService();
            }

            @JavascriptInterface
            public void onReceive() {
                // Only logs the call.
                Logger2.log("onReceive", "onReceiveonReceiveonReceive");
            }

            @JavascriptInterface
            public String getHeaderJsonData() {
                Logger2.log("getHeaderJsonData", "1111");
                String jsonStr = "";
                // Pages from other hosts get an empty string. currentPageUrl is volatile because
                // the UI thread writes it and this bridge thread reads it.
                if (!isOwnPage(currentPageUrl)) return jsonStr;
                try {
                    JSONObject jsonObject = new JSONObject();
                    // Seconds since the epoch, computed once so the signed value and the sent
                    // "cur-time" are the same.
                    long time = System.currentTimeMillis() / 1000;
                    String cur_time = time + "";

                    // The map holds the fields that are signed, and the JSON holds the same fields
                    // plus the uppercased "sign". Any field added to or changed in one must also
                    // go into the other, or the signature will not cover what the page receives.
                    Map<String, String> map = new HashMap<>();
                    map.put("app-id", AppConstants.APP_ID); //app标识
                    map.put("package-name", "com.htucipkkh.veloriaclips"); //app包名
                    map.put("version", "1008"); //app版本
                    map.put("sys-platform", "2");
                    map.put("mob-mfr", Build.MANUFACTURER.toLowerCase());
                    map.put("mobmodel", Build.MODEL);//手机型号
                    map.put("sysrelease", Build.VERSION.RELEASE);//Android 版本号
                    map.put("device-id", DeviceUtils.getDeviceId(AppContext2.getContext())); //设备标识
                    map.put("gaid", PreferenceStore.getInstance(AppContext2.getContext()).getString("key_gaid", "")); //谷歌编号
                    map.put("channel-code", SignUtils.getChannelCode(AppContext.getInstance())); //渠道编号
                    map.put("cur-time", cur_time); //请求接口时间，时间戳到秒
                    map.put("token", AppPrefs.getUserToken());
                    //是否vvv域名
                    map.put("is-vvv", AppContext2.isVvv() ? "1" : "0");
                    map.put("is-language", AppContext2.getLanguage());
                    map.put("is-display", AppContext2.getDisplayMode());
                    //语言
                    map.put("app-language", AppPrefs.getAppLanguage());
                    map.put("en-al", AppPrefs.getShow18() + "");
                    String sign = SignUtils.buildSign(map);
                    String nativeSign = sign.toUpperCase();

                    //app标识
                    jsonObject.put("app-id", AppConstants.APP_ID);
                    //app包名
                    jsonObject.put("package-name", "com.htucipkkh.veloriaclips");
                    //app版本
                    jsonObject.put("version", "1008");
                    jsonObject.put("sys-platform", "2");
                    jsonObject.put("mob-mfr", Build.MANUFACTURER.toLowerCase());
                    jsonObject.put("mobmodel", Build.MODEL);//手机型号
                    jsonObject.put("sysrelease", Build.VERSION.RELEASE);//Android 版本号
                    //设备标识
                    jsonObject.put("device-id",
                            DeviceUtils.getDeviceId(AppContext2.getContext()));
                    //谷歌编号
                    jsonObject.put("gaid",
                            PreferenceStore.getInstance(AppContext2.getContext()).getString(
                                    "key_gaid", ""));
                    //渠道编号
                    jsonObject.put("channel-code", SignUtils.getChannelCode(AppContext.getInstance()));
                    jsonObject.put("token", AppPrefs.getUserToken());
                    //是否vvv域名
                    jsonObject.put("is-vvv", AppContext2.isVvv() ? "1" : "0");
                    jsonObject.put("is-language", AppContext2.getLanguage());
                    jsonObject.put("is-display", AppContext2.getDisplayMode());
                    //语言
                    jsonObject.put("app-language", AppPrefs.getAppLanguage());
                    jsonObject.put("en-al", AppPrefs.getShow18() + "");
                    //请求接口时间，时间戳到秒
                    jsonObject.put("cur-time", cur_time);
                    //签名
                    jsonObject.put("sign", nativeSign);

                    jsonStr = jsonObject.toString();
                } catch (Exception e) {
                    // If an exception is thrown before toString, jsonStr stays empty and the page
                    // receives an empty string.
                    ELog.debug(e.getMessage());

                }
                // Logs only the length, so the token and device id stay out of the log.
                Logger2.log("getHeaderJsonData", "getHeaderJsonDatajsonStr length:" + jsonStr.length());

                return jsonStr;

            }

        }, "Android");


        if (webView != null) {
            String nativeMemberUrl = AppPrefs.getMemberUrl();
            // The language is added as a query parameter: "member" becomes "member?lang=en", and
            // "member?a=1" becomes "member?a=1&lang=en".
            if (nativeMemberUrl.contains("?")) {
                nativeMemberUrl = nativeMemberUrl + "&lang=" + AppPrefs.getAppLanguage();
            } else {
                nativeMemberUrl = nativeMemberUrl + "?lang=" + AppPrefs.getAppLanguage();
            }
            webView.loadUrl(nativeMemberUrl);

        }


    }
    /** The app's own pages: they stay inside the WebView and get header data from the bridge. */
    private static boolean isOwnPage(String url) {
        // A URL counts as the app's own if WebHosts.sameHost matches it against the configured
        // member, rules, FAQ or base URLs.
        return WebHosts.sameHost(url, AppPrefs.getMemberUrl(), AppPrefs.getMemberRuleUrl(), AppPrefs.getFaqUrl(), AppPrefs.getBaseUrl1008());
    }

    /**
     * Empty until the page calls getShareUrl. It is written on the bridge thread and read on the
     * UI thread.
     */
    private String jsCallback = ""; // 保存 JavaScript 回调函数的名称
    private void callJsCallback(String message) {
        // The stored name must pass WebHosts.isCallbackName before it is placed into script. The
        // message is turned into a JavaScript string literal by JSONObject.quote, so callback
        // "onUrl" with message a"b runs window.onUrl("a\"b").
        if (!WebHosts.isCallbackName(jsCallback)) return;
        webView.evaluateJavascript("window." + jsCallback + "(" + JSONObject.quote(message) + ")", null);
    }

    /**
     * Null until shareInfoData delivers. The finish observer, the share-success observer and the
     * bridge's polling loop all read it.
     */
    private InviteInfo shareEntry;

    @Override
    public void loadData() {
        super.loadData();
        // Starts the share-info request; the result comes back through the shareInfoData observer.
        viewModel.requestShareInfo();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupActivity(this);
    }

    @Override
    public InviteViewModel createViewModel() {
        // The view model gets the application context and the browser repository from
        // RepositoryProvider.
        return new InviteViewModel(AppContext.getInstance(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }
    private void sendToJs(String message) {
        // Does nothing until the page has registered a callback. The script is posted to the
        // WebView's thread because callers include the bridge's background thread.
        if (jsCallback != null&&jsCallback.length()>0) {
            webView.post(() -> callJsCallback(message));
        }
    }
}
