/*
 * Hosts a web page in a WebView and exposes a JavaScript bridge named "Android" through which the
 * page can read a share URL, a signed header set, the server address and a storage path, open
 * outside links and save images. Share data arrives from SettingsViewModel through finishEvent and
 * is held in shareInfo; bridge calls that need it wait briefly for that field to be filled. The
 * view model's backEvent, finishEvent and moreEvent drive the share dialog, the stored share info
 * and the link callback. Answers that the page cannot get at once are sent back by calling a
 * window function whose name the page passed in.
 */
package ve.cli.tc.web;

import android.annotation.SuppressLint;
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

import app.text.ActivityHelper;
import app.text.AppConstants;
import app.text.AppContext2;
import app.text.PreferenceStore;
import app.text.TextUtil;
import app.text.ToastUtils;
import qrcode.QrCodeGenerator;
import app.util.DeviceUtils;
import app.util.ELog;
import app.BaseActivity;
import app.MainApplication;
import app.RepositoryProvider;
import app.video.dialog.ShareDialog;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivitySingleWebVewBinding;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ve.cli.model.InviteInfo;
import ve.cli.util.AppPrefs;
import ve.cli.util.ImageUtils;
import ve.cli.util.ItemOpener;
import ve.cli.util.WebHosts;
import ve.cli.util.ScreenUtils;
import ve.cli.util.SignUtils;
import ve.cli.util.UniqueIdGen;
import ve.cli.viewmodel.SettingsViewModel;
import ve.mod.base.app.AppContext;

import log.Logger2;

public class ShareWebViewActivity extends BaseActivity<ActivitySingleWebVewBinding, SettingsViewModel> {

    private WebView webView;
    /**
     * Created on first use and reused, so it keeps the shareInfo it was built with.
     */
    private ShareDialog shareDialog;
    /**
     * Written by the finishEvent observer and read by bridge threads, which poll it until it is
     * non-null.
     */
    private InviteInfo shareInfo;
    private String singleWebUrl;
    /**
     * Set from MainApplication.storagePath in initData and returned as-is by getVideoInfo.
     */
    private String videoInfo = "";
    /**
     * Set by getShareUrl(String); notifyJsCallback does nothing while it is empty.
     */
    private String jsCallbackName = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_single_web_vew;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = findViewById(R.id.share_webView);
        webView.setBackgroundResource(R.color.theme_bg_color);
        // Hidden until onPageFinished so the page appears only once loaded.
        webView.setVisibility(View.GONE);
        WebSettings webSettings = webView.getSettings();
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
            public void onPageFinished(WebView view, String url) {
                Logger2.d("onPageFinished", "onPageFinishedonPageFinishedonPageFinished");
                Logger2.d("onPageFinished", "url:" + url);
                super.onPageFinished(view, url);
                webView.setVisibility(View.VISIBLE);
                dismissDialog();
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger2.d("shouldOverrideUrlLoading", "shouldOverrideUrlLoadingshouldOverrideUrlLoading");
                Logger2.d("shouldOverrideUrlLoading", "url:" + url);
                // Links on the same host as the start page, the member URL or the base URL stay in
                // this WebView (false); any other URL goes to ItemOpener and returns true so the
                // WebView does not load it.
                if (WebHosts.sameHost(url, singleWebUrl, AppPrefs.getMemberUrl(), AppPrefs.getBaseUrl1008())) return false;
                ItemOpener.open(ShareWebViewActivity.this, url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger2.d("shouldOverrideUrlLoading", "shouldOverrideUrlLoadingshouldOverrideUrlLoading");
                Logger2.d("shouldOverrideUrlLoading", "url:" + request.getUrl().toString());
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        });
        @SuppressLint("JavascriptInterface") WebAppInterface webAppInterface = new WebAppInterface();
        // Added before loadUrl, because a WebView exposes a newly added interface to pages only
        // from the next load onward.
        webView.addJavascriptInterface(webAppInterface, "Android");
        if (webView != null) {
            if (singleWebUrl == null || singleWebUrl.isEmpty()) {
                singleWebUrl = getIntent().getStringExtra("single_web_url");
                singleWebUrl = "";
            }
            String netCineUrl = singleWebUrl;
            // Appends the app language with "?" or "&" depending on whether the URL already has a
            // query string.
            if (netCineUrl.contains("?")) {
                netCineUrl += "&lang=" + AppPrefs.getAppLanguage();
            } else {
                netCineUrl += "?lang=" + AppPrefs.getAppLanguage();
            }
            Logger2.d("netCineUrlnetCineUrl22", netCineUrl);
            webView.loadUrl(netCineUrl);
            viewModel.onReset();
        }
    }

    private void showShareDialog(Void unused) {
        // Does nothing until share info has loaded.
        if (shareInfo != null) {
            if (shareDialog == null) {
                shareDialog = new ShareDialog(this, this, shareInfo);
            }
            shareDialog.show();
        }
    }

    private void onShareInfoLoaded(final InviteInfo netCineRespInviteinfo) {
        shareInfo = netCineRespInviteinfo;
        // The QR code is made only when the app URL is non-empty, at 180 dp square with the
        // launcher icon bitmap passed in.
        if (!TextUtil.isNullOrEmpty(shareInfo.getNetCineVarWx_app_url())) {
            QrCodeGenerator.generateQrCode(netCineRespInviteinfo.getNetCineVarWx_app_url(), ScreenUtils.dp2px(this, 180.0F), ScreenUtils.dp2px(this, 180.0F), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        }
    }

    private void onShareLinkRequested(Void unused) {
        // Sends the share URL to the page through the stored callback name; concatenating with ""
        // turns a null URL into the text "null".
        notifyJsCallback("" + shareInfo.getNetCineVarApp_share_url());
    }

    /**
     * Methods marked JavascriptInterface are called by the WebView on a background thread, not the
     * UI thread, so UI work must be posted.
     */
    private class WebAppInterface {

        @SuppressLint("StringFormatInvalid")
        @JavascriptInterface
        public void onShareLink() {
            Logger2.d("onShareLink", "onShareLinkonShareLinkonShareLink");
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Posted to the UI thread because the view model is handled there.
                    viewModel.onCancel();
                }
            });
        }

        @JavascriptInterface
        public void getShareUrl(String callbackName) {
            Logger2.d("getShareUrl2", "getShareUrlgetShareUrlgetShareUrl");
            // 异步回调
            new Thread(() -> {
                String result = "";
                // The callback name is stored before waiting so notifyJsCallback knows which
                // window function to call.
                jsCallbackName = callbackName;
                int i = 0;
                try {
                    int maxTime = 20;
                    // Waits at most 20 × 10 ms, about 200 ms, for shareInfo; if it is still null
                    // the page gets "" through the callback.
                    while (shareInfo == null && i < maxTime) {
                        i++;
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException ignore) {
                            // An interrupt is rethrown here and swallowed by the outer catch, so
                            // no callback is sent in that case.
                            throw new RuntimeException(ignore);
                        }
                    }
                    if (shareInfo != null) {
                        result += shareInfo.getNetCineVarApp_share_url();
                    }
                    notifyJsCallback(result);
                } catch (Exception ignore) {
                }
            }
            ).start();
        }

        @JavascriptInterface
        public String getShareUrl() {
            Logger2.d("getShareUrl1", "getShareUrlgetShareUrlgetShareUrl");
            int i = 0;
            // Blocks the calling bridge thread for up to 100 × 10 ms, about one second, then
            // returns "" if shareInfo is still null.
            while (shareInfo == null && i < 100) {
                i++;
                {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            if (shareInfo != null) {
                // Appending "" turns a null share URL into the text "null".
                return shareInfo.getNetCineVarApp_share_url() + "";
            }
            return "";
        }

        @JavascriptInterface
        public String getHeaderJsonData() {
            Logger2.d("getHeaderJsonData", "1111");
            String jsonStr = "";

            try {
                JSONObject json = new JSONObject();
                // Whole seconds since the epoch as text, for example 1234567890 ms gives
                // "1234567"; the same value goes into both the map and the JSON.
                String sec = System.currentTimeMillis() / 1000 + "";
                // The map holds the fields that are signed; the JSON repeats them and adds sign,
                // so any field added to the JSON must also go into the map for the sign to cover
                // it.
                Map<String, String> values = new HashMap<>();
                values.put("app-id", AppConstants.APP_ID);
                values.put("package-name", "com.htucipkkh.veloriaclips");
                values.put("version", "1008");
                values.put("sys-platform", "2");
                String mobmfr = Build.MANUFACTURER;
                // Lowercased in both the map and the JSON so the signed value matches the sent
                // one.
                values.put("mob-mfr", mobmfr.toLowerCase());
                String mobmodel = Build.MODEL;
                values.put("mobmodel", mobmodel);
                String sysrelease = Build.VERSION.RELEASE;
                values.put("sysrelease", sysrelease);
                values.put("device-id", DeviceUtils.getDeviceId(AppContext2.getContext()));

                // Falls back to "" when no gaid has been stored.
                values.put("gaid", PreferenceStore.getInstance(AppContext2.getContext()).getString("key_gaid", ""));
                values.put("channel-code", SignUtils.getChannelCode(AppContext.getApplication()));
                values.put("cur-time", sec);
                values.put("token", AppPrefs.getToken());
                String isIvv = AppContext2.isVvv() ? "1" : "0";
                values.put("is-vvv", isIvv);
                values.put("is-language", AppContext2.getIsLanguage());
                values.put("is-display", AppContext2.getIsDisplay());
                values.put("app-language", AppPrefs.getAppLanguage());
                values.put("en-al", "" + AppPrefs.getEnAl());
                // The signature is taken over the map without the sign field and then uppercased.
                String sign = SignUtils.sign(values).toUpperCase();
                json.put("app-id", AppConstants.APP_ID);
                json.put("package-name", "com.htucipkkh.veloriaclips");
                json.put("version", "1008");
                json.put("sys-platform", "2");
                json.put("mob-mfr", mobmfr.toLowerCase());
                json.put("mobmodel", mobmodel);
                json.put("sysrelease", sysrelease);
                json.put("device-id", DeviceUtils.getDeviceId(AppContext2.getContext()));
                json.put("gaid", PreferenceStore.getInstance(AppContext2.getContext()).getString("key_gaid", ""));
                json.put("channel-code", SignUtils.getChannelCode(AppContext.getApplication()));
                json.put("token", AppPrefs.getToken());
                json.put("is-vvv", AppContext2.isVvv() ? "1" : "0");
                json.put("is-language", AppContext2.getIsLanguage());
                json.put("is-display", AppContext2.getIsDisplay());
                json.put("app-language", AppPrefs.getAppLanguage());
                json.put("en-al", "" + AppPrefs.getEnAl());
                json.put("cur-time", sec);
                json.put("sign", sign);
                jsonStr = json.toString();
            } catch (Exception ex) {
                // On any failure jsonStr stays "", so the page receives an empty string.
                ELog.debug(ex.getMessage());
            }
            // 头信息含 token，日志中只记录长度
            Logger2.d("getHeaderJsonData", "getHeaderJsonDatajsonStr length:" + jsonStr.length());
            return jsonStr;
        }

        @JavascriptInterface
        public String getServer() {
            // Returns the server URL from AppPrefs as stored.
            return AppPrefs.getServerUrl();
        }

        @JavascriptInterface
        public String getVideoInfo() {
            Logger2.d("getVideoInfo", videoInfo);
            // Guards against a null storage path, returning "" instead.
            if (videoInfo != null) {
                return videoInfo;
            }
            return "";
        }

        /**
         * JS调Native时接受消息
         */
        @JavascriptInterface
        public void onReceive() {
            Logger2.d("onReceive", "onReceiveonReceiveonReceive");
        }

        @JavascriptInterface
        public void onServer() {
            // Opens the server URL through ItemOpener instead of inside this page.
            ItemOpener.open(ShareWebViewActivity.this, AppPrefs.getServerUrl());
        }

        /**
         * 本地保存web图片
         *
         * @param url web图片链接
         */
        @JavascriptInterface
        public void onSaveImage(String url) {
            Logger2.d("onSaveImage", url);
            // A fresh id per call is passed to ImageUtils along with the URL; success shows a
            // toast and failure is ignored without notice.
            String id = UniqueIdGen.generate();
            ImageUtils.saveImageFromUrl(ShareWebViewActivity.this, url, id, new ImageUtils.SaveCallback() {
                @Override
                public void onSaved(String filePathInAlbum, Uri uri) {
                    ToastUtils.showShortCenter(AppContext2.getContext().getResources().getString(R.string.str_save));
                }

                @Override
                public void onFailure(Exception error) {
                }
            });
        }

    }

    private void evaluateJsCallback(String param) {
        // The page-supplied name is placed into script text only if WebHosts.isCallbackName
        // accepts it; otherwise nothing is run.
        if (!WebHosts.isCallbackName(jsCallbackName)) return;
        // 参数按 JS 字符串字面量转义后传入
        webView.evaluateJavascript("window." + jsCallbackName + "(" + JSONObject.quote(param) + ")", null);
    }

    private void notifyJsCallback(String param) {
        if (jsCallbackName != null && jsCallbackName.length() > 0) {
            // Posted to the WebView's thread because evaluateJavascript must run there, while this
            // method is called from bridge and worker threads.
            webView.post(
                    () -> evaluateJsCallback(param)
            );
        }
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // backEvent opens the share dialog, finishEvent stores share info and moreEvent sends the
        // share link to the page callback.
        viewModel.backEvent.observe(this, this::showShareDialog);
        viewModel.finishEvent.observe(this, this::onShareInfoLoaded);
        viewModel.moreEvent.observe(this, this::onShareLinkRequested);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.onReset();
        // singleWebUrl and videoInfo are set before initWebView, which reads the URL to build the
        // first load.
        singleWebUrl = getIntent().getStringExtra("single_web_url");
        videoInfo = MainApplication.storagePath;
        Logger2.d("netCineUrlnetCineUrl11", singleWebUrl);
        initWebView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setup(this);
    }

    @Override
    public SettingsViewModel initViewModel() {
        return new SettingsViewModel(AppContext.getApplication(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }


}
