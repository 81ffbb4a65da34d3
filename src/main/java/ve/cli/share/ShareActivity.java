/*
 * Hosts a WebView share page and a JavaScript bridge named "Android" through which the page gets
 * signed request headers and asks for the native share dialog. initView sets up the WebView,
 * records each page URL as it starts loading, and subscribes to the view model's two events.
 * loadData asks the view model for invite info. showQrCode stores the InviteInfo delivered by
 * openHistoryEvent, and showShareDialog does nothing until that has happened. currentPageUrl is
 * the state shared between the UI thread and the bridge thread; header data is released only while
 * it points at the share page's scheme and host.
 */
package ve.cli.share;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import com.pritafen.carparking.databinding.ActivityExtensionShareH5Binding;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ve.cli.model.InviteInfo;
import app.BaseActivity;
import app.RepositoryProvider;
import ve.cli.util.ScreenUtils;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.SignUtils;
import ve.cli.util.VodPrefs;
import ve.cli.viewmodel.ExtensionViewModel;
import app.video.dialog.ShareDialog;
import ve.mod.base.app.AppContext;

import log.Logger2;

import app.text.AppConstants;
import app.text.ActivityHelper;
import app.text.PreferenceStore;
import app.text.AppContext2;
import app.text.TextUtil;

public class ShareActivity extends BaseActivity<ActivityExtensionShareH5Binding, ExtensionViewModel> {
    /**
     * The share page's path on the app's base URL. The app language is appended straight after
     * "lange=", so this must stay the last part of the URL.
     */
    private static final String SHARE_PAGE_PATH = "video-share/#/sign?lange=";
    /**
     * Written by onPageStarted on the UI thread and read by getHeaderJsonData on the WebView's
     * bridge thread, so it is volatile to make the latest write visible. It is null until the
     * first page starts, and isSharePage then returns false.
     */
    private volatile String currentPageUrl;
    /**
     * Null until showQrCode runs; until then, share requests from the page are ignored.
     */
    private InviteInfo shareInfo;
    /**
     * Built once, from whatever shareInfo held at the first show, then reused. A later InviteInfo
     * does not rebuild an existing dialog.
     */
    private ShareDialog shareDialog;
    private WebView webView;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_extension_share_h5;
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void initView() {
        super.initView();

        // Both observers are tied to this activity's lifecycle, so events are delivered only while
        // it is active.
        viewModel.openShareEvent.observe(this, aVoid -> showShareDialog(aVoid));
        viewModel.openHistoryEvent.observe(this, inviteInfo -> showQrCode(inviteInfo));

        webView = findViewById(R.id.share_webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setUseWideViewPort(true); //是否使用wide viewport
        webSettings.setLoadWithOverviewMode(true); //是否使用总览模式来加载网页
        webSettings.setSupportZoom(true); //是否要支持缩放
        webSettings.setBuiltInZoomControls(true); //是否显示内建缩放控件
        webSettings.setDisplayZoomControls(false); //是否使用显示缩放控制
        webSettings.setLoadsImagesAutomatically(true); //图片自动加载
        webSettings.setBlockNetworkImage(false); //网络图片默认加载
        webSettings.setBlockNetworkLoads(false); //网络资源自动加载
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setGeolocationEnabled(true);
        // Lets an HTTPS page load some HTTP subresources instead of blocking all of them.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded before calling super, so a bridge call made by the new page is checked
                // against the new page's URL, not the old one.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                Logger2.log("onPageFinished", "onPageFinishedonPageFinishedonPageFinished");
                Logger2.log("onPageFinished", "url:" + s);
                super.onPageFinished(webView, s);
            }

            @Deprecated
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger2.log("shouldOverrideUrlLoading", "shouldOverrideUrlLoadingshouldOverrideUrlLoading");
                Logger2.log("shouldOverrideUrlLoading", "url:" + url);
                // Returning false lets the WebView load every link itself, so navigation stays
                // inside this activity.
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger2.log("shouldOverrideUrlLoading", "shouldOverrideUrlLoadingshouldOverrideUrlLoading");
                Logger2.log("shouldOverrideUrlLoading", "url:" + request.getUrl().toString());
                // The request-based overload delegates to the string overload, so older and newer
                // WebView versions route links the same way.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        });

        //添加网页上的按钮点击事件回调以及Api处理
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String getHeaderJsonData() {
                String jsonStr = "";
                Logger2.log("getHeaderJsonData", "1111");
                // Headers are only handed out while the current page shares the scheme and host of
                // the share page; any other page gets an empty string.
                if (!isSharePage(currentPageUrl)) {
                    return jsonStr;
                }
                try {
                    JSONObject object = new JSONObject();
                    // Whole seconds since the epoch as a string; for example, 12345678 ms becomes
                    // "12345". The same value goes into both the map and the JSON, so the
                    // signature covers the time that is sent.
                    String curTime = "" + System.currentTimeMillis() / 1000;
                    // Holds the same fields as the JSON apart from "sign"; it is only the input to
                    // SignUtils.buildSign. The values are read again below for the JSON, from the
                    // same sources.
                    Map<String, Object> paramMap = new HashMap<>();
                    paramMap.put("app-id", AppConstants.GP_ID);
                    paramMap.put("package-name", "com.example.app");
                    paramMap.put("version", "1008");
                    paramMap.put("sys-platform", "" + 2);
                    paramMap.put("mob-mfr", Build.MANUFACTURER.toLowerCase());
                    paramMap.put("mobmodel", Build.MODEL);
                    paramMap.put("sysrelease", Build.VERSION.RELEASE);
                    paramMap.put("device-id", DeviceUtils.getDeviceId(AppContext2.getContext()));
                    paramMap.put("gaid", PreferenceStore.getInstance(AppContext2.getContext()).getString("key_gaid", ""));
                    paramMap.put("channel-code", SignUtils.getChannelCode(AppContext.getApplication()));
                    paramMap.put("cur-time", curTime);
                    paramMap.put("token", AppPrefs.getUserToken());
                    paramMap.put("is-vvv", AppContext2.isVvv() ? "1" : "0");
                    paramMap.put("is-language", AppContext2.getIsLanguage());
                    paramMap.put("is-display", AppContext2.getIsDisplay());
                    paramMap.put("app-language", AppPrefs.getAppLanguage());
                    paramMap.put("en-al", AppPrefs.getShow18() + "");
                    String sign = SignUtils.buildSign(paramMap);
                    // The signature is uppercased before it is sent.
                    sign = sign.toUpperCase();
                    object.put("app-id", AppConstants.GP_ID);
                    object.put("package-name", "com.example.app");
                    object.put("version", "1008");
                    object.put("sys-platform", "" + 2);
                    object.put("mob-mfr", Build.MANUFACTURER.toLowerCase());
                    object.put("mobmodel", Build.MODEL);
                    object.put("sysrelease", Build.VERSION.RELEASE);
                    object.put("device-id", DeviceUtils.getDeviceId(AppContext2.getContext()));
                    object.put("gaid", PreferenceStore.getInstance(AppContext2.getContext()).getString("key_gaid", ""));
                    object.put("channel-code", SignUtils.getChannelCode(AppContext.getApplication()));
                    object.put("token", AppPrefs.getUserToken());
                    object.put("is-vvv", AppContext2.isVvv() ? "1" : "0");
                    object.put("is-language", AppContext2.getIsLanguage());
                    object.put("is-display", AppContext2.getIsDisplay());
                    object.put("app-language", AppPrefs.getAppLanguage());
                    object.put("en-al", AppPrefs.getShow18() + "");
                    object.put("cur-time", curTime);
                    object.put("sign", sign);
                    // toString is the last step in the try block, so any earlier exception leaves
                    // jsonStr empty and the page receives "".
                    jsonStr = object.toString();
                } catch (Exception e) {
                    ELog.debug(e.getMessage());
                }
                // The header data carries the user token, so only its size is logged
                Logger2.log("getHeaderJsonData", "getHeaderJsonDatajsonStr length:" + jsonStr.length());
                return jsonStr;
            }

            //按钮点击，调用原生分享
            @JavascriptInterface
            public void onShareLink() {
                Logger2.log("onShareLink", "onShareLinkonShareLinkonShareLink");
                // Bridge methods run off the main thread, so the view model's click handling is
                // moved to the UI thread.
                ShareActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.onShareClick();
                    }
                });
            }

        }, "Android");

        // webView was assigned from findViewById just above; loading happens only if the layout
        // provided it.
        if (webView != null) {
            // The language must come directly after the path, as the constant's comment requires.
            webView.loadUrl(sharePageUrl()
                    + AppPrefs.getAppLanguage());
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // Requests the invite info; the share dialog stays unavailable until showQrCode has stored
        // an InviteInfo.
        viewModel.loadShareInfo();
    }

    @Override
    public ExtensionViewModel createViewModel() {
        return new ExtensionViewModel(AppContext.getApplication(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setup(this);
        // The class name is passed as Class.toString(), so it includes the "class " prefix.
        AppConfigManager.reportPageEvent(String.valueOf(AppPrefs.getUserId()), ShareActivity.class.toString(), "", "");
    }

    /** The share page on the base-URL setting's host, falling back to the default host as MainApplication does. */
    private static String sharePageUrl() {
        // An empty base-URL setting falls back to the default host. Any non-empty value is used
        // as-is and must end with "/" for the path to join correctly.
        String base = VodPrefs.getBaseUrl().isEmpty() ? "https://api.example/" : VodPrefs.getBaseUrl();
        return base + SHARE_PAGE_PATH;
    }

    private boolean isSharePage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(sharePageUrl());
        return base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost().equalsIgnoreCase(page.getHost());
    }

    private void showShareDialog(Void aVoid) {
        // A share request that arrives before any InviteInfo is dropped silently rather than
        // queued.
        if (shareInfo != null) {
            if (shareDialog == null) {
                shareDialog = new ShareDialog(this, this, shareInfo);
            }
            shareDialog.show();
        }
    }

    private void showQrCode(InviteInfo inviteInfo) {
        // Stored before the URL check, so sharing works even when no QR code can be drawn.
        this.shareInfo = inviteInfo;
        if (!TextUtil.isEmpty(inviteInfo.getNetCineVarWx_app_url())) {
            // The QR code is 180dp square, converted to pixels for this screen, with the launcher
            // icon passed as the logo bitmap.
            QrCodeGenerator.generateQrCode(inviteInfo.getNetCineVarWx_app_url(),
                    ScreenUtils.dp2px(ShareActivity.this, 180.0F),
                    ScreenUtils.dp2px(ShareActivity.this, 180.0F),
                    BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        }
    }
}
