/*
 * Shows a member web page in a WebView and gives it a JavaScript bridge named "Android", through
 * which the page gets signed request header data, the service URL, a user-info refresh and the
 * share URL. The share info is requested in netCineFuninitData; its observer stores it in
 * shareEntry, which the share dialog, the share-success event and the getShareUrl polling thread
 * all read. Links whose host matches one of the app's configured pages load inside the WebView,
 * and every other link is handed to ItemOpener. The page stays hidden until its first load
 * finishes. Results go back to the page by evaluating a JavaScript function whose name the page
 * supplied earlier.
 */
package ve.cli.share;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import app.util.DeviceUtils;
import app.util.ELog;

import app.text.AppContext2;
import app.text.AppConstants;
import app.text.PreferenceStore;
import app.util.StatusBarUtils;
import app.text.TextUtil;

import qrcode.QrCodeGenerator;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.FragmentMemberH5Binding;

import java.util.HashMap;
import java.util.Map;

import callback.FragmentCallback;

import org.json.JSONObject;

import ve.cli.model.InviteInfo;
import ve.cli.viewmodel.InviteViewModel;
import app.video.dialog.ShareDialog;
import ve.cli.util.AppPrefs;
import ve.cli.util.ItemOpener;
import ve.cli.util.WebHosts;
import ve.cli.util.ScreenUtils;
import ve.cli.util.SignUtils;
import ve.cli.tc.web.ShareWebViewActivity;
import app.RepositoryProvider;
import ve.mod.base.app.AppContext;
import ve.mod.m12.base.BaseFragment;

import log.Logger2;

public class MemberH5Fragment extends BaseFragment<FragmentMemberH5Binding, InviteViewModel>
        implements FragmentCallback {
    /**
     * Created on the first finishEvent that finds share info, then reused for later events.
     */
    private ShareDialog shareDialog;
    /**
     * Stays null until the share info request from netCineFuninitData is answered; it is written
     * on the main thread and also read by the polling thread in getShareUrl.
     */
    private InviteInfo shareEntry;
    private WebView webView;
    /** The main frame's page, set in onPageStarted; the bridge hands header data only to the app's own pages. */
    private volatile String currentPageUrl;
    /**
     * Name of the page's JavaScript function passed to getShareUrl; shareUrlCallback calls
     * window.<name>(url) only if WebHosts.isCallbackName accepts it.
     */
    private String shareCallBackStr = "";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_member_h5;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Does nothing until share info has arrived, so an early event shows no dialog.
        netCineVarviewModel.finishEvent.observe(this, o -> {
            if (shareEntry != null) {
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(getActivity(), getContext(), shareEntry);
                }
                shareDialog.show();
            }
        });
        netCineVarviewModel.shareInfoData.observe(this, new androidx.lifecycle.Observer<InviteInfo>() {
            @Override
            public void onChanged(InviteInfo item) {
                shareEntry = item;
                // A QR code is built only when the app URL is non-empty, as a square of 180 dp per
                // side with the launcher icon as its logo.
                if (!TextUtil.isNullOrEmpty(item.getNetCineVarWx_app_url())) {
                    Bitmap mBitmapLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                    QrCodeGenerator.generateQrCode(item.getNetCineVarWx_app_url(), ScreenUtils.dp2px(getContext(), 180.0F), ScreenUtils.dp2px(getContext(), 180.0F), mBitmapLogo);
                }
            }
        });
        netCineVarviewModel.shareSuccessEvent.observe(this, o -> {
            // Concatenating with "" turns a null share URL into the text "null" rather than
            // passing null on.
            String url = shareEntry.getNetCineVarApp_share_url() + "";
            shareUrlCallback(url);
        });
        netCineVarviewModel.exitEvent.observe(this, o -> {
            // Opens the member rule page in a separate web activity, passed under the
            // "single_web_url" extra.
            Intent intent = new Intent(getContext(), ShareWebViewActivity.class);
            intent.putExtra("single_web_url", AppPrefs.getMemberRuleUrl());
            startActivity(intent);
        });


        // The WebView is looked up in the activity's views and kept hidden until onPageFinished
        // makes it visible.
        webView = getActivity().findViewById(R.id.share_webView);
        webView.setBackgroundResource(R.color.theme_bg_color);
        webView.setVisibility(View.GONE);

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are needed for the page and for the bridge below;
        // mixed-content compatibility mode lets a secure page load some plain-HTTP resources.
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
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebChromeClient(new WebChromeClient()); // 空的 WebChromeClient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records the main frame's URL before the page's scripts run, so bridge calls made
                // by the new page are checked against it.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger2.debug("onPageFinished", "onPageFinishedonPageFinishedonPageFinished");
                Logger2.debug("onPageFinished", "url:" + url);
                super.onPageFinished(view, url);
                // Shows the page and closes the loading dialog once a page has loaded.
                webView.setVisibility(View.VISIBLE);
                dismissDialog();
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger2.debug("shouldOverrideUrlLoading", "shouldOverrideUrlLoadingshouldOverrideUrlLoading");
                Logger2.debug("shouldOverrideUrlLoading", "url:" + url);
                // Returning false lets the WebView load the app's own pages itself; returning true
                // stops the WebView navigating, because ItemOpener has taken the link instead.
                if (isOwnPage(url)) return false;
                ItemOpener.open(getContext(), url);
                return true;
            }

            @SuppressLint("NewApi")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger2.debug("shouldOverrideUrlLoading", "shouldOverrideUrlLoadingshouldOverrideUrlLoading");
                Logger2.debug("shouldOverrideUrlLoading", "url:" + request.getUrl().toString());
                // The request-based overload delegates to the string one, so both API paths follow
                // the same host rule.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

        });

        // Exposed to the page as window.Android; the annotated methods run on the WebView's
        // background bridge thread, not on the main thread.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String getServer() {
                return AppPrefs.getCallService();
            }

            @JavascriptInterface
            public void onReceive() {
                Logger2.debug("onReceive", "onReceiveonReceiveonReceive");
                // Lets the page ask the view model to reload the user's info.
                netCineVarviewModel.requestUserInfo();
            }

            @JavascriptInterface
            public String getHeaderJsonData() {
                String jsonStr = "";
                Logger2.debug("getHeaderJsonData", "1111");
                // Returns an empty string unless the main frame is currently on one of the app's
                // own pages.
                if (!isOwnPage(currentPageUrl)) return jsonStr;
                try {
                    JSONObject jpara = new JSONObject();
                    // Computed once so the signed time and the sent time are the same; it is whole
                    // seconds, so 5,999 ms gives "5".
                    String curTime = (System.currentTimeMillis() / 1000) + "";
                    // The map holds the same fields as the JSON below except the sign;
                    // SignUtils.getSign signs the map and the result is upper-cased.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("app-id", AppConstants.APP_ID);
                    params.put("package-name", "com.htucipkkh.veloriaclips");
                    params.put("version", "1008");
                    params.put("sys-platform", "2");
                    params.put("mob-mfr", Build.MANUFACTURER.toLowerCase());
                    params.put("mobmodel", Build.MODEL);
                    params.put("sysrelease", Build.VERSION.RELEASE);
                    params.put("device-id", DeviceUtils.getDeviceId(AppContext2.getContext()));
                    params.put("gaid", PreferenceStore.getInstance(AppContext2.getContext()).getString("key_gaid", ""));
                    params.put("channel-code", SignUtils.getChannelCode(AppContext.getInstance()) + "");
                    params.put("cur-time", curTime);
                    params.put("token", AppPrefs.getUserToken());
                    params.put("is-vvv", AppContext2.isVvv() ? "1" : "0");
                    params.put("is-language", AppContext2.getIsLanguage());
                    params.put("is-display", AppContext2.getIsDisplay());
                    params.put("app-language", AppPrefs.getAppLanguage());
                    params.put("en-al", AppPrefs.getShow18() + "");
                    String sign = SignUtils.getSign(params).toUpperCase();
                    // These JSON fields repeat the signed map; keep the two lists in step so the
                    // sign covers what is sent.
                    jpara.put("app-id", AppConstants.APP_ID);
                    jpara.put("package-name", "com.htucipkkh.veloriaclips");
                    jpara.put("version", "1008");
                    jpara.put("sys-platform", "2");
                    jpara.put("mob-mfr", Build.MANUFACTURER.toLowerCase());
                    jpara.put("mobmodel", Build.MODEL);
                    jpara.put("sysrelease", Build.VERSION.RELEASE);
                    jpara.put("device-id", DeviceUtils.getDeviceId(AppContext2.getContext()));
                    jpara.put("gaid", PreferenceStore.getInstance(AppContext2.getContext()).getString("key_gaid", ""));
                    jpara.put("channel-code", SignUtils.getChannelCode(AppContext.getInstance()));
                    jpara.put("token", AppPrefs.getUserToken());
                    jpara.put("is-vvv", AppContext2.isVvv() ? "1" : "0");
                    jpara.put("is-language", AppContext2.getIsLanguage());
                    jpara.put("is-display", AppContext2.getIsDisplay());
                    jpara.put("app-language", AppPrefs.getAppLanguage());
                    jpara.put("en-al", AppPrefs.getShow18() + "");
                    jpara.put("cur-time", curTime);
                    jpara.put("sign", sign);
                    jsonStr = jpara.toString();
                } catch (Exception ex) {
                    ELog.debug(ex.getMessage());
                }
                Logger2.debug("getHeaderJsonData", "getHeaderJsonDatajsonStr length:" + jsonStr.length());
                return jsonStr;
            }

            @JavascriptInterface
            public void getShareUrl(String data) {
                // Polls on its own thread for share info, up to 20 times at 10 ms (about 200 ms),
                // then calls back with the share URL, or with an empty string if none arrived.
                new Thread(() -> {
                    shareCallBackStr = data;
                    int count = 0;
                    try {
                        // Wait briefly for the share info to arrive
                        while (shareEntry == null && count < 20) {
                            count++;
                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException e) {
                                // An interrupt ends the wait via the outer catch, and then no
                                // callback is made.
                                throw new RuntimeException(e);
                            }
                        }
                        String url = "";
                        if (shareEntry != null) {
                            url = shareEntry.getNetCineVarApp_share_url() + "";
                        }
                        shareUrlCallback(url);
                    } catch (Exception ex) {

                    }
                }).start();

            }

            @JavascriptInterface
            public void onServer() {
                // Opens the service URL through ItemOpener in the hosting activity.
                ItemOpener.open(getActivity(), AppPrefs.getCallService());
            }

            @JavascriptInterface
            public void onShareLink() {
                Logger2.debug("onShareLink", "onShareLinkonShareLinkonShareLink");
                // Moves to the UI thread, because bridge methods are called on a background
                // thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        netCineVarviewModel.onClose();
                    }
                });

            }

        }, "Android");
        // The language is appended as a query parameter: a member URL "page?x=1" becomes
        // "page?x=1&lang=en", and "page" becomes "page?lang=en".
        String url_in = "";
        if (webView != null) {
            url_in = AppPrefs.getMemberUrl();
            if (url_in.contains("?")) {
                url_in = url_in + "&lang=" + AppPrefs.getAppLanguage();
            } else {
                url_in = url_in + "?lang=" + AppPrefs.getAppLanguage();
            }
            webView.loadUrl(url_in);
        }
    }

    /** The app's own pages: they stay inside the WebView and get header data from the bridge. */
    private static boolean isOwnPage(String url) {
        // True when the URL's host matches that of the member, member rule, FAQ or base URL, as
        // decided by WebHosts.sameHost.
        return WebHosts.sameHost(url, AppPrefs.getMemberUrl(), AppPrefs.getMemberRuleUrl(), AppPrefs.getFaqUrl(), AppPrefs.getBaseUrl1008());
    }

    private void shareUrlCallback(String url) {
        if (WebHosts.isCallbackName(shareCallBackStr)) {
            String finalUrl = url;
            // Posted to the WebView's thread because callers may be on the polling thread;
            // JSONObject.quote turns the URL into an escaped JavaScript string, so a"b becomes
            // "a\"b".
            webView.post(() -> {
                String javascript = "window." + shareCallBackStr + "(" + JSONObject.quote(finalUrl) + ")";
                webView.evaluateJavascript(javascript, null);
            });
        }
    }

    @Override
    public void netCineFuninitData() {
        super.netCineFuninitData();
        // Starts the share info request, whose answer fills shareEntry through the shareInfoData
        // observer.
        netCineVarviewModel.dismissLoading();
        netCineVarviewModel.requestShareInfo();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(getActivity(), false, R.color.theme_bg_color);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onMenuItemClick() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public InviteViewModel netCineFuninitViewModel() {
        // Builds the view model that the base class stores as netCineVarviewModel.
        return new InviteViewModel(AppContext.getInstance(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
