/*
 * Shows the help page in a WebView and exposes a JavaScript bridge named Android to it. The page
 * URL comes from AppPrefs with a lang query parameter added. Links on the app's own hosts stay in
 * the WebView, and any other link goes to ItemOpener. The view model loads share info, which
 * reaches appInfo through applyAppInfo. Both share-URL bridge methods poll that field, and
 * showShareDialog does nothing until it is set. currentPageUrl, recorded as each main-frame page
 * starts, decides whether getHeaderJsonData returns signed header data or an empty string.
 */
package app.activities;

import android.annotation.SuppressLint;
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

import app.util.DeviceUtils;
import app.util.ELog;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityFaqBinding;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.text.ActivityHelper;
import app.text.AppConstants;
import app.text.AppContext2;
import app.text.PreferenceStore;
import app.text.TextUtil;

import app.BaseActivity;
import app.RepositoryProvider;
import ve.cli.model.InviteInfo;
import ve.cli.util.AppPrefs;
import ve.cli.util.ItemOpener;
import ve.cli.util.WebHosts;
import ve.cli.util.ScreenUtils;
import ve.cli.util.SignUtils;
import app.video.dialog.ShareDialog;
import ve.cli.viewmodel.InviteViewModel2;
import ve.mod.base.app.AppContext;

import log.Logger2;

public class FaqActivity extends BaseActivity<ActivityFaqBinding, InviteViewModel2> {
    private ShareDialog shareDialog;
    private InviteInfo appInfo;
    private WebView webView;
    /** The main frame's page, set in onPageStarted; the bridge hands header data only to the app's own pages. */
    private volatile String currentPageUrl;
    /**
     * Name of the page's JavaScript callback. getShareUrl(String) stores it on its worker thread,
     * and postToJs and callJsCallback read it; while it is empty, no callback runs.
     */
    private String shareCallback = "";

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_faq;
    }

    @Override
    public int getVariableId() {
        return 4;
    }

    @Override
    public InviteViewModel2 createViewModel() {
        return new InviteViewModel2(AppContext.getApplication(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.init(this);
    }

    /**
     * Observer for shareEvent. It ignores events until share info has arrived, then builds the
     * dialog once with the appInfo of that moment and reuses that dialog on later events.
     */
    private void showShareDialog(Void unused) {
        if (appInfo == null) {
            return;
        }
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this, this, appInfo);
        }
        shareDialog.show();
    }

    /**
     * Observer for shareInfoEvent. Setting appInfo here ends the polling loops in both getShareUrl
     * methods. When getNetCineVarWx_app_url is non-empty, a 180 dp square QR code is generated for
     * it, with the launcher icon bitmap passed along.
     */
    private void applyAppInfo(InviteInfo netCineVarEntry) {
        this.appInfo = netCineVarEntry;
        String netCineFunt = netCineVarEntry.getNetCineVarWx_app_url();
        if (!TextUtil.isNullOrEmpty(netCineFunt)) {
            QrCodeGenerator.generateQrCode(netCineFunt, ScreenUtils.dpToPx(this, 180.0F), ScreenUtils.dpToPx(this, 180.0F),
                    BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
        }
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.shareEvent.observe(this, this::showShareDialog);
        viewModel.shareInfoEvent.observe(this, this::applyAppInfo);
        webView = (WebView) findViewById(R.id.share_webView);

        // Stays hidden until onPageFinished makes it visible and dismisses the loading state.
        webView.setVisibility(View.GONE);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be enabled for the page to reach the Android bridge added below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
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
                // Set for each main-frame navigation; getHeaderJsonData checks this value before
                // it returns any data.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger2.log("onPageFinished","onPageFinishedonPageFinishedonPageFinished");
                Logger2.log("onPageFinished","url:"+url);
                super.onPageFinished(view, url);
                // Runs on every finished load, so later navigations show the view again and
                // dismiss loading again.
                webView.setVisibility(View.VISIBLE);
                dismissLoading();
            }
            @Deprecated
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger2.log("shouldOverrideUrlLoading","shouldOverrideUrlLoadingshouldOverrideUrlLoading");
                Logger2.log("shouldOverrideUrlLoading","url:"+url);
                // Returning false keeps own-host pages inside this WebView. Any other URL is
                // handed to ItemOpener, and returning true stops the WebView from navigating.
                if (isOwnPage(url)) return false;
                ItemOpener.open(FaqActivity.this, url);
                return true;
            }

            // Newer WebView versions call this overload. Delegating to the string version keeps a
            // single routing rule for both paths.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger2.log("shouldOverrideUrlLoading","shouldOverrideUrlLoadingshouldOverrideUrlLoading");
                Logger2.log("shouldOverrideUrlLoading","url:"+request.getUrl().toString());
                // Reuse the old method
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

        });
        // WebView calls each @JavascriptInterface method on a background thread, not the UI
        // thread, so UI work from these methods is posted back to the UI thread.
        webView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public String getHeaderJsonData() {
                // The empty string is returned for pages off the app's own hosts, and also when
                // building the JSON throws.
                String jsonStr="";
                Logger2.log("getHeaderJsonData","1111");
                if (!isOwnPage(currentPageUrl)) return jsonStr;
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject();
                    // Seconds since the epoch, as text. The same value goes into both the signed
                    // map and the JSON, so sign matches the cur-time that is sent.
                    String curTime  =System.currentTimeMillis() / 1000L+"";

                    // headMap holds only the fields that are signed. The JSON below repeats each
                    // of its keys and adds sign.
                    Map<String, String> headMap = new HashMap<String, String>();
                    headMap.put("app-id", AppConstants.APP_ID);
                    headMap.put("package-name", "com.htucipkkh.veloriaclips");
                    headMap.put("version", "1008");
                    headMap.put("sys-platform", "2");
                    // The manufacturer is lower-cased here and in the JSON, so the signed value
                    // and the sent value agree.
                    headMap.put("mob-mfr", Build.MANUFACTURER.toLowerCase());
                    headMap.put("mobmodel", Build.MODEL);
                    headMap.put("sysrelease", Build.VERSION.RELEASE);
                    headMap.put("device-id", DeviceUtils.getDeviceId(AppContext2.getContext()));
                    headMap.put("gaid", PreferenceStore.getInstance(AppContext2.getContext()).getString("key_gaid",""));
                    headMap.put("channel-code", SignUtils.getChannel(AppContext.getApplication()));

                    headMap.put("cur-time", curTime);
                    headMap.put("token", AppPrefs.getUserToken());
                    headMap.put("is-vvv", AppContext2.isVvv()?"1":"0");
                    headMap.put("is-language", AppContext2.getIsLanguage());

                    headMap.put("is-display", AppContext2.getIsDisplay());

                    headMap.put("app-language", AppPrefs.getAppLanguage());
                    headMap.put("en-al", AppPrefs.getShow18()+"");

                    // Signature over the 17 header fields, upper-cased before it is sent as sign.
                    String netCineMethod = SignUtils.sign(headMap).toUpperCase();

                    jsonObject.put("app-id", AppConstants.APP_ID);
                    jsonObject.put("package-name", "com.htucipkkh.veloriaclips");
                    jsonObject.put("version", "1008");
                    jsonObject.put("sys-platform", "2");
                    jsonObject.put("mob-mfr", Build.MANUFACTURER.toLowerCase());
                    jsonObject.put("mobmodel", Build.MODEL);
                    jsonObject.put("sysrelease", Build.VERSION.RELEASE);
                    jsonObject.put("device-id", DeviceUtils.getDeviceId(AppContext2.getContext()));
                    jsonObject.put("gaid", PreferenceStore.getInstance(AppContext2.getContext()).getString("key_gaid",""));
                    jsonObject.put("channel-code", SignUtils.getChannel(AppContext.getApplication()));

                    jsonObject.put("token", AppPrefs.getUserToken());
                    jsonObject.put("is-vvv", AppContext2.isVvv()?"1":"0");
                    jsonObject.put("is-language", AppContext2.getIsLanguage());
                    jsonObject.put("is-display", AppContext2.getIsDisplay());
                    jsonObject.put("app-language", AppPrefs.getAppLanguage());
                    jsonObject.put("en-al", AppPrefs.getShow18()+"");

                    jsonObject.put("cur-time", curTime);
                    jsonObject.put("sign", netCineMethod);
                    jsonStr = jsonObject.toString();
                } catch (Exception e) {
                    ELog.debug(e.getMessage());
                }
                Logger2.log("getHeaderJsonData","getHeaderJsonDatajsonStr:"+jsonStr);
                return jsonStr;
            }


            @JavascriptInterface
            public void getShareUrl(final String jsCallback) {
                Logger2.log("getShareUrl2","getShareUrlgetShareUrlgetShareUrl");

                new Thread(() -> {

                    // Stored before polling starts, so when calls overlap, the latest callback
                    // name wins.
                    shareCallback = jsCallback;
                    int count = 0;

                    try {
                        // Wait briefly for the share info to arrive
                        while (appInfo == null && count < 20){
                            // Up to 20 checks 10 ms apart, about 200 ms in all. If appInfo is
                            // still null after that, the callback receives an empty string.
                            count++;
                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException e) {
                                // The RuntimeException is caught by the surrounding catch, so an
                                // interrupted wait ends without calling back.
                                throw new RuntimeException(e);
                            }
                        }
                        String netCineVar = "";

                        if( appInfo != null){

                            netCineVar = netCineVar+""+ appInfo.getNetCineVarApp_share_url();
                        }

                        postToJs(netCineVar);
                    } catch (Exception e) {
                        // ignored
                    }
                }).start();

            }

            @JavascriptInterface
            public String getShareUrl() {
                Logger2.log("getShareUrl1","getShareUrlgetShareUrlgetShareUrl");

                int count = 0;

                while (appInfo == null && count < 100){
                    count++;
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
                if( appInfo != null){

                    return ""+ appInfo.getNetCineVarApp_share_url();
                }
                return "";
            }

            @JavascriptInterface
            public String getServer() {
                String netCineVar = AppPrefs.getCallService();
                Logger2.log("getServer","getServergetServergetServer");

                return netCineVar;
            }

            @JavascriptInterface
            public void onReceive(){

                Logger2.log("onReceive","onReceiveonReceiveonReceive");

            }

            @JavascriptInterface
            public void onServer(){
                Logger2.log("onServer","onServeronServeronServer");
                ItemOpener.open(FaqActivity.this, AppPrefs.getCallService());

            }
        }, "Android");
        if (webView != null) {
            String helpUrl = AppPrefs.getFaqUrl(); // 获取帮助中心地址

            // 如果有查询参数，使用&，否则使用?
            if (helpUrl.contains("?")) {
                // For example, help?x=1 becomes help?x=1&lang=en when the app language is en.
                // Without a query, help becomes help?lang=en.
                helpUrl = helpUrl + "&lang=" + AppPrefs.getAppLanguage();
            } else {
                helpUrl = helpUrl + "?lang=" + AppPrefs.getAppLanguage();
            }
            webView.loadUrl(helpUrl);
            // Lets the share-URL bridge methods, which poll appInfo, find it set once the view
            // model delivers it.
            viewModel.loadShareInfo();
        }
    }
    @Override
    public void initData() {
        super.initData();
        viewModel.loadShareInfo();
    }

    /** The app's own pages: they stay inside the WebView and get header data from the bridge. */
    private static boolean isOwnPage(String url) {
        return WebHosts.sameHost(url, AppPrefs.getFaqUrl(), AppPrefs.getMemberUrl(), AppPrefs.getBaseUrl1008());
    }

    private void callJsCallback(String netCineVar) {
        // The stored name is pasted into the script unquoted, so nothing runs unless
        // WebHosts.isCallbackName accepts it. For example, callback cb with value 1 gives
        // window.cb("1").
        if (!WebHosts.isCallbackName(shareCallback)) return;
        // Quote the value so it cannot break out of the JS string literal
        webView.evaluateJavascript("window." + shareCallback + "(" + JSONObject.quote(netCineVar) + ")", null);
    }

    private void postToJs(String netCineVar) {
        // evaluateJavascript must run on the UI thread, while this method is called from the share
        // worker thread, so the call is posted to the WebView.
        if (shareCallback != null && shareCallback.length() > 0) {
            webView.post(() -> callJsCallback(netCineVar));
        }
    }
}
