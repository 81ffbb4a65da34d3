/*
 * Shows a fixed share page in a WebView, with the app language appended, and gives it a JavaScript
 * bridge named "Android". The page can fetch signed request header data, but only while the main
 * frame is on the share page's host, and it can report a share-link tap. That tap reaches the view
 * model, whose openShareEvent opens a share dialog. The dialog appears only after openHistoryEvent
 * has delivered the InviteInfo requested in netCineFuninitData. Links to other hosts are handed to
 * ItemOpener instead of loading in the WebView.
 */
package ve.cli.share;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.util.DeviceUtils;
import app.util.ELog;

import app.text.AppContext2;
import app.text.AppConstants;
import app.text.PreferenceStore;
import app.util.StatusBarUtils;
import app.text.TextUtil;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.FragmentShareH5Binding;

import java.util.HashMap;
import java.util.Map;

import callback.FragmentCallback;

import org.json.JSONObject;

import ve.cli.model.InviteInfo;
import ve.cli.viewmodel.ExtensionViewModel;
import app.video.dialog.ShareDialog;
import ve.cli.util.AppPrefs;
import ve.cli.util.ItemOpener;
import ve.cli.util.SignUtils;
import ve.cli.util.WebHosts;
import app.RepositoryProvider;
import ve.mod.base.app.AppContext;
import ve.mod.m12.base.BaseFragment;

import log.Logger2;

public class ShareFragment2 extends BaseFragment<FragmentShareH5Binding, ExtensionViewModel>
        implements FragmentCallback {
    /**
     * Created on the first openShareEvent that finds share info, then reused.
     */
    private ShareDialog shareDialog;
    private WebView webView;
    /** The share page; only its host stays inside the WebView and gets header data from the bridge. */
    private static final String SHARE_PAGE_URL = "https://api.videoshare.example/video-share/#/sign?lange=";
    /** The main frame's page, set in onPageStarted. */
    private volatile String currentPageUrl;
    /**
     * Set by the openHistoryEvent observer; stays null until the share info request is answered.
     */
    private InviteInfo shareEntry;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_share_h5;
    }

    @SuppressLint({"StringFormatMatches", "SetJavaScriptEnabled"})
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Does nothing until share info has arrived.
        netCineVarviewModel.openShareEvent.observe(this, o -> {
            if (shareEntry != null) {
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(getActivity(), getContext(), shareEntry);
                }
                shareDialog.show();
            }
        });
        netCineVarviewModel.openHistoryEvent.observe(this, new Observer<InviteInfo>() {
            @Override
            public void onChanged(InviteInfo item) {
                // Stores the delivered share info for the dialog.
                shareEntry = item;
                if (TextUtil.isNullOrEmpty(item.getNetCineVarWx_app_url())) {
                } else {
                }
                if (item.getNetCineVarInvited_conf() != null && item.getNetCineVarInvited_conf().size() > 0) {
                }
            }
        });

        // Looked up in the fragment's own view, so this needs the view to exist when
        // initViewObservable runs.
        webView = getView().findViewById(R.id.share_webView);
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are needed for the page and the bridge; mixed-content
        // compatibility lets a secure page load some plain-HTTP resources.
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
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                // Recorded before the page's scripts run so that getHeaderJsonData checks the page
                // that is actually loading.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger2.debug("onPageFinished", "onPageFinishedonPageFinishedonPageFinished");
                Logger2.debug("onPageFinished", "url:" + url);
                super.onPageFinished(view, url);
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger2.debug("shouldOverrideUrlLoading", "shouldOverrideUrlLoadingshouldOverrideUrlLoading");
                Logger2.debug("shouldOverrideUrlLoading", "url:" + url);
                // Only the share page's host loads in place; any other URL goes to ItemOpener, and
                // returning true stops the WebView navigating.
                if (WebHosts.sameHost(url, SHARE_PAGE_URL)) return false;
                ItemOpener.open(getActivity(), url);
                return true;
            }

            @SuppressLint("NewApi")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger2.debug("shouldOverrideUrlLoading", "shouldOverrideUrlLoadingshouldOverrideUrlLoading");
                Logger2.debug("shouldOverrideUrlLoading", "url:" + request.getUrl().toString());
                // The request-based overload delegates to the string one, so both API paths use
                // the same rule.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

        });
        // Exposed as window.Android; its methods run on the WebView's background bridge thread.
        webView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public String getHeaderJsonData() {
                String jsonStr = "";
                Logger2.debug("getHeaderJsonData", "1111");
                // Gives an empty string unless the main frame's host matches the share page's
                // host.
                if (!WebHosts.sameHost(currentPageUrl, SHARE_PAGE_URL)) return jsonStr;
                try {
                    JSONObject jpara = new JSONObject();
                    // Taken once so the signed and sent times match, in whole seconds: 5,999 ms
                    // gives "5".
                    String curTime = (System.currentTimeMillis() / 1000) + "";
                    // Same fields as the JSON below minus the sign; the map is signed and the JSON
                    // carries both the fields and the sign.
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
                    params.put("channel-code", SignUtils.getChannelCode(AppContext.getInstance()));
                    params.put("cur-time", curTime);
                    params.put("token", AppPrefs.getUserToken());
                    params.put("is-vvv", AppContext2.isVvv() ? "1" : "0");
                    params.put("is-language", AppContext2.getIsLanguage());
                    params.put("is-display", AppContext2.getIsDisplay());
                    params.put("app-language", AppPrefs.getAppLanguage());
                    params.put("en-al", AppPrefs.getShow18() + "");
                    // The sign is upper-cased before it is sent.
                    String sign = SignUtils.getSign(params).toUpperCase();
                    // Keep these fields in step with the signed map above so the sign covers what
                    // is sent.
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
            public void onShareLink() {
                Logger2.debug("onShareLink", "onShareLinkonShareLinkonShareLink");
                // getActivity is checked because the page may call after the fragment is detached;
                // the click is then moved to the UI thread.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            netCineVarviewModel.onShareClick();
                        }
                    });
                }
            }

        }, "Android");
        if (webView != null) {
            // The app language is appended as the value of the trailing "lange=" parameter.
            String url_in = SHARE_PAGE_URL + AppPrefs.getAppLanguage();
            webView.loadUrl(url_in);
        }
    }

    @Override
    public void netCineFuninitData() {
        super.netCineFuninitData();
        // Requests the share info that openHistoryEvent later delivers into shareEntry.
        netCineVarviewModel.loadShareInfo();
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
    public ExtensionViewModel netCineFuninitViewModel() {
        // Builds the view model that the base class stores as netCineVarviewModel.
        return new ExtensionViewModel(AppContext.getInstance(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
