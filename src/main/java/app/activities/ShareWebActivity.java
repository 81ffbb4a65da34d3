/*
 * Hosts a member web page in a WebView and connects it to the invite view model. Setup happens in
 * observeViewModel. It subscribes to four view-model events and configures the WebView. It keeps
 * in-view navigation to the scheme and host of the member URL and sends other links to an
 * ACTION_VIEW intent. It then registers a JavaScript object named "Android" and loads the member
 * URL with a lang parameter. Invite info arrives through shareInfoData and is cached in shareInfo,
 * which the share dialog, shareLink and the page's share-url request all read. Values go back to
 * the page as window.<callback>(value), evaluated on the UI thread.
 */
package app.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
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
import com.pritafen.carparking.databinding.ActivityMemberH5Binding;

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
import ve.cli.tc.web.ShareWebViewActivity;
import ve.cli.util.AppPrefs;
import ve.cli.util.ItemOpener;
import ve.cli.util.WebHosts;
import ve.cli.util.ScreenUtils;
import ve.cli.util.SignUtils;
import ve.cli.viewmodel.InviteViewModel;
import app.video.dialog.ShareDialog;
import ve.mod.base.app.AppContext;

import log.Logger2;

public class ShareWebActivity extends BaseActivity<ActivityMemberH5Binding, InviteViewModel> {
    /**
     * Name of the page function that receives values. It stays empty until getShareUrl sets it,
     * and callJsCallback does nothing while it is empty or null. It is written on a background
     * thread in fetchShareUrl and read on the UI thread.
     */
    private String jsCallbackName = "";
    /**
     * Latest invite info from the view model. It is null until shareInfoData fires, which
     * fetchShareUrl polls for.
     */
    private InviteInfo shareInfo;
    /**
     * Built lazily on the first show and then reused, so it keeps the shareInfo it was created
     * with even if newer info arrives later.
     */
    private ShareDialog shareDialog;
    private WebView shareWebView;
    /** The main frame's page, set in onPageStarted; the bridge hands header data only to the member page. */
    private volatile String currentPageUrl;

    /**
     * Runs on the view model's finishEvent and does nothing until invite info has arrived.
     */
    private void showShareDialog(Void unused){
        if (shareInfo!=null) {
            if(shareDialog==null) shareDialog = new ShareDialog(this,this,shareInfo);
            shareDialog.show();
        }
    }

    /**
     * Caches the invite info first, so the dialog and share-url requests can use it. When the app
     * URL is non-empty, it asks QrCodeGenerator for a 180 dp square code, passing the launcher
     * icon bitmap.
     */
    private void showShareQrCode(InviteInfo inviteInfo){
        shareInfo = inviteInfo;
        if (!TextUtil.isNullOrEmpty(inviteInfo.getNetCineVarWx_app_url())) {
            QrCodeGenerator.generateQrCode(inviteInfo.getNetCineVarWx_app_url(), ScreenUtils.dp(this, 180.0f), ScreenUtils.dp(this, 180.0f), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        }
    }

    /**
     * Runs on shareSuccessEvent and sends the cached share URL to the page callback; the "" +
     * turns a null URL into the text "null".
     */
    private void shareLink(Void unused){
        callJsCallback("" + shareInfo.getNetCineVarApp_share_url());
    }

    /**
     * Runs on exitEvent and opens ShareWebViewActivity with the member rule URL under the
     * "single_web_url" extra.
     */
    private void openHistory(Void unused){
        Intent intent = new Intent(getApplication(), ShareWebViewActivity.class);
        intent.putExtra("single_web_url", AppPrefs.getMemberRuleUrl());
        startActivity(intent);
    }

    /**
     * Returns without running anything unless WebHosts.isCallbackName accepts the name, because
     * the name is spliced into the script text as is. JSONObject.quote turns the value into a
     * quoted JavaScript string, so name cb and value x give window.cb("x").
     */
    private void runJs(String value){
        if (!WebHosts.isCallbackName(jsCallbackName)) return;
        shareWebView.evaluateJavascript("window."+jsCallbackName+"("+JSONObject.quote(value)+")",null);
    }

    /**
     * Compares only scheme and host, ignoring case, and ignores path, port and query. For example,
     * the member host over the same scheme with a different path matches, but the same host over
     * http instead of https does not. A null url, or a member URL with no host, gives false.
     */
    private boolean isMemberPage(String url){
        if (url == null) return false;
        Uri member = Uri.parse(AppPrefs.getMemberUrl());
        Uri target = Uri.parse(url);
        return member.getHost() != null
                && member.getHost().equalsIgnoreCase(target.getHost())
                && member.getScheme() != null
                && member.getScheme().equalsIgnoreCase(target.getScheme());
    }

    /**
     * Posts to the WebView's queue because fetchShareUrl calls this from a background thread, and
     * evaluateJavascript has to run on the UI thread.
     */
    private void callJsCallback(String value){
        if(jsCallbackName!=null && jsCallbackName.length()>0){
            shareWebView.post(()->{
                runJs(value);
            });
        }
    }

    @Override
    public int getLayoutId( Bundle bundle) {
        return R.layout.activity_member_h5;
    }
    @Override
    public int getVariableId() {
        return 4;
    }
    @SuppressLint("StringFormatMatches")
    @Override
    public void observeViewModel() {
        super.observeViewModel();
        viewModel.finishEvent.observeEvent(this, this::showShareDialog);

        viewModel.shareInfoData.observeEvent(this, this::showShareQrCode);

        viewModel.shareSuccessEvent.observeEvent(this, this::shareLink);

        viewModel.exitEvent.observeEvent(this, this::openHistory);

        shareWebView = findViewById(R.id.share_webView);
        shareWebView.setBackgroundResource(R.color.theme_bg_color);
        // Kept hidden until onPageFinished first fires, which also hides the loading indicator.
        shareWebView.setVisibility(View.GONE);
        //JavaScript 支援
        WebSettings webSettings = shareWebView.getSettings();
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
        // 允許透過 JavaScript 開啟新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 允許訪問位置信息
        webSettings.setGeolocationEnabled(true);

        // 啟用混合內容（HTTPS 加載 HTTP）
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);


        shareWebView.setWebChromeClient(new WebChromeClient());
        shareWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                // Updated at the start of every main-frame load, so getHeaderJsonData checks the
                // page now loading rather than the first one.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger2.log("onPageFinished", "onPageFinishedonPageFinishedonPageFinished");
                Logger2.log("onPageFinished", "url:" + url);
                super.onPageFinished(view, url);
                // Any finished load, including a redirect target, makes the view visible.
                shareWebView.setVisibility(View.VISIBLE);
                hideLoading();
            }

            @Override
            @Deprecated
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger2.log("shouldOverrideUrlLoading", "shouldOverrideUrlLoadingshouldOverrideUrlLoading");
                Logger2.log("shouldOverrideUrlLoading", "url:" + url);
                // Returning false keeps member-site links in this WebView. Any other URL goes to
                // whatever app handles ACTION_VIEW, and the WebView stays where it is; if no app
                // handles it, the exception is only logged.
                if (isMemberPage(url)) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    ELog.debug(e.getMessage());
                }
                return true;
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger2.log("shouldOverrideUrlLoading", "shouldOverrideUrlLoadingshouldOverrideUrlLoading");
                Logger2.log("shouldOverrideUrlLoading", "url:" + request.getUrl().toString());
                // Routes newer-API requests through the string overload so both entry points
                // follow one navigation rule.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        });

        //注册JS方法
        Object call = new Object() {
            @JavascriptInterface
            public void onReceive() {
                Logger2.log("onReceive", "onReceiveonReceiveonReceive");
            }

            @JavascriptInterface
            public void onShareLink() {
                Logger2.log("onShareLink", "onShareLinkonShareLinkonShareLink");
                // The view-model call is moved to the UI thread because bridge methods arrive on a
                // WebView thread.
                ShareWebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.onClose();
                    }
                });
            }


            @JavascriptInterface
            public String getHeaderJsonData() {
                Logger2.log("getHeaderJsonData", "1111");
                String jsonStr = "";
                // Returns an empty string unless the current page shares the member URL's scheme
                // and host, so other pages get no token or device id.
                if (!isMemberPage(currentPageUrl)) return jsonStr;
                try {
                    org.json.JSONObject obj = new org.json.JSONObject();
                    // Seconds since the epoch, computed once so the signed map and the JSON carry
                    // the same time.
                    String curTime = "" + (System.currentTimeMillis()/1000);
                    Map<String, String> map = new HashMap<>();
                    map.put("app-id", AppConstants.APP_ID);
                    map.put("package-name", "com.htucipkkh.veloriaclips");
                    map.put("version", "1008");
                    map.put("sys-platform", "2");
                    map.put("mob-mfr", Build.MANUFACTURER.toLowerCase());
                    map.put("mobmodel", Build.MODEL);
                    map.put("sysrelease", Build.VERSION.RELEASE);
                    map.put("device-id", DeviceUtils.getDeviceId(AppContext2.getContext()));
                    map.put("gaid", PreferenceStore.getInstance(AppContext2.getContext()).getString("key_gaid", ""));
                    map.put("channel-code", SignUtils.getChannelCode(AppContext.get()));
                    map.put("cur-time", curTime);
                    map.put("token", AppPrefs.getUserToken());
                    map.put("is-vvv", AppContext2.isVvv()?"1":"0");
                    map.put("is-language", AppContext2.getLanguage());
                    map.put("is-display", AppContext2.getDisplay());
                    map.put("app-language", AppPrefs.getAppLanguage());
                    map.put("en-al", AppPrefs.getShow18()+"");
                    // The map holds the same keys and values as the JSON below, minus sign, so the
                    // uppercased signature covers exactly the fields sent. A key added to one must
                    // also be added to the other.
                    String sign = SignUtils.sign(map).toUpperCase();
                    obj.put("app-id", AppConstants.APP_ID);
                    obj.put("package-name", "com.htucipkkh.veloriaclips");
                    obj.put("version", "1008");
                    obj.put("sys-platform", "2");
                    obj.put("mob-mfr", Build.MANUFACTURER.toLowerCase());
                    obj.put("mobmodel", Build.MODEL);
                    obj.put("sysrelease", Build.VERSION.RELEASE);
                    obj.put("device-id", DeviceUtils.getDeviceId(AppContext2.getContext()));
                    obj.put("gaid", PreferenceStore.getInstance(AppContext2.getContext()).getString("key_gaid", ""));
                    obj.put("channel-code", SignUtils.getChannelCode(AppContext.get()));
                    obj.put("token", AppPrefs.getUserToken());
                    obj.put("is-vvv", AppContext2.isVvv()?"1":"0");
                    obj.put("is-language", AppContext2.getLanguage());
                    obj.put("is-display", AppContext2.getDisplay());
                    obj.put("app-language", AppPrefs.getAppLanguage());
                    obj.put("en-al", AppPrefs.getShow18()+"");
                    obj.put("cur-time", curTime);
                    obj.put("sign", sign);
                    jsonStr = obj.toString();
                } catch (Exception e) {
                    ELog.debug(e.getMessage());
                }
                Logger2.log("getHeaderJsonData", "getHeaderJsonDatajsonStr length:" + jsonStr.length());
                return jsonStr;
            }
            @JavascriptInterface
            public String getServer(){
                return AppPrefs.getCallService();
            }
            /** ✅ 獲取分享地址 */
            @JavascriptInterface
            public void getShareUrl(String js) {
                // Runs the wait on a new thread so the bridge call returns at once and the sleeps
                // block no other bridge call.
                new Thread(() -> {
                    fetchShareUrl(js);
                }).start();
            }
            // Waits up to about 200 ms for the invite info, then hands its share url to the page callback.
            public final void fetchShareUrl(String js) {
                // Stored before waiting, so a later shareSuccessEvent also reaches this callback.
                jsCallbackName = js;
                int count = 0;
                try {
                    // At most 20 sleeps of 10 ms. If info is still null after them, the callback
                    // gets an empty string.
                    while (shareInfo==null && count<20){
                        count++;
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            // The rethrown exception is swallowed by the outer catch, so an
                            // interrupted wait sends nothing to the page.
                            throw new RuntimeException(e);
                        }
                    }
                    String value = "";
                    if (shareInfo!=null) {
                        value = ""+shareInfo.getNetCineVarApp_share_url();
                    }
                    callJsCallback(value);
                } catch (Exception e) {

                }
            }

            @JavascriptInterface
            public void onServer() {
                // Opens the call-service address through ItemOpener, using this activity as the
                // context.
                ItemOpener.open(ShareWebActivity.this, AppPrefs.getCallService());
            }

        };
        // Registered before loadUrl so page script can use it during the first load.
        shareWebView.addJavascriptInterface(call, "Android");

        if (shareWebView != null) {
            String url = AppPrefs.getMemberUrl();
            // Adds the app language without encoding it. A member URL ending in /vip becomes
            // /vip?lang=en, and /vip?a=1 becomes /vip?a=1&lang=en.
            if(url.contains("?")) url += "&lang="+AppPrefs.getAppLanguage();
            else url += "?lang="+AppPrefs.getAppLanguage();
            shareWebView.loadUrl(url);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Requests invite info, whose arrival through shareInfoData fills shareInfo for the dialog
        // and the page.
        viewModel.requestShareInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.init(this);
    }

    @Override
    public InviteViewModel createViewModel() {
        // Builds the invite view model from the application context and the provider's browser
        // repository.
        return new InviteViewModel(AppContext.get(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }
}
