/*
 * Shows a payment page in a WebView loaded from the intent's URL, with the app language added as a
 * query parameter, and hands any non-http(s) link to another app through ItemOpener. The WebView
 * stays hidden behind a loading dialog until a page finishes loading. The finish button starts
 * polling the order status through the shared PayPoller singleton, and this activity's listener is
 * attached only between onResume and onPause. A success callback shows PaySuccessDialog, whose
 * dismissal closes the activity. A timeout callback resets the button.
 */
package ve.cli.tc.web;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityPayWebViewBinding;

import app.text.ActivityHelper;
import app.text.TextUtil;
import app.text.ToastUtils;
import app.BaseActivity;
import app.RepositoryProvider;
import app.video.dialog.PaySuccessDialog;
import ve.cli.util.AppPrefs;
import ve.cli.util.ItemOpener;
import ve.cli.util.PayPoller;
import ve.cli.viewmodel.VipViewModel;
import ve.mod.base.app.AppContext;

import log.Logger2;

/**
 * 支付 WebView 页面（独立 Activity 实现 WebView 管理）
 */
public class PayWebViewActivity extends BaseActivity<ActivityPayWebViewBinding, VipViewModel> {

    /**
     * Intent extra keys: the caller passes the page URL and the order ID that polling later
     * queries.
     */
    public static final String EXTRA_PAY_URL = "pay_url";
    public static final String EXTRA_ORDER_ID = "order_id";

    private WebView webView;
    private String payUrl;
    private String orderId;

    /**
     * 支付查询监听（随 Activity 生命周期注册/注销）
     */
    private final PayPoller.PayListener payQueryListener = new PayPoller.PayListener() {
        // Called by PayPoller when the polled order succeeds; showResultDialog checks that the
        // activity is still alive.
        @Override
        public void onSuccess() {
            showResultDialog();
        }

        // After a timeout, updatePayButton re-reads the poller state, so the button is re-enabled
        // only if no polling task remains.
        @Override
        public void onTimeout() {
            updatePayButton();
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_web_view;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        super.initData();
        // Either extra may be null. A missing URL closes the page in initWebView, and a missing
        // order ID is checked only when the finish button is pressed.
        payUrl = getIntent().getStringExtra(EXTRA_PAY_URL);
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        initWebView();
        binding.flPayFinish.setOnClickListener(this::onFinishButtonClick);
    }

    @Override
    public VipViewModel initViewModel() {
        return new VipViewModel(AppContext.getApplication(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = binding.payWebView;
        webView.setBackgroundResource(R.color.theme_bg_color);
        // Kept hidden so an unfinished page is not shown; the background colour fills the space
        // until onPageFinished makes it visible.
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
                super.onPageFinished(view, url);
                // Runs after every finished load, including later navigations, and also closes the
                // loading dialog opened before loadUrl.
                webView.setVisibility(View.VISIBLE);
                dismissDialog();
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger2.d("PayWebView", "shouldOverrideUrlLoading url:" + url);
                // Web pages load in place; a payment app's link (upi:, alipays: and the like) is handed to that app.
                if (url.startsWith("http:") || url.startsWith("https:")) return false;
                // Returning true stops the WebView from trying to load the scheme itself.
                ItemOpener.open(PayWebViewActivity.this, url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based overload delegates to the string version, so both WebView APIs
                // share one routing rule.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        });

        if (!TextUtil.isNullOrEmpty(payUrl)) {
            String netCineUrl = payUrl;
            if (netCineUrl.contains("?")) {
                netCineUrl += "&lang=" + AppPrefs.getAppLanguage();
            } else {
                netCineUrl += "?lang=" + AppPrefs.getAppLanguage();
            }
            // Loading dialog that stays open until onPageFinished dismisses it.
            showDialog("");
            webView.loadUrl(netCineUrl);
        } else {
            ToastUtils.showShort(getResources().getString(R.string.vip_order_create_fail));
            // Without a URL there is nothing to show, so the user sees the order-failure message
            // and the page closes.
            finish();
        }
    }

    private void onFinishButtonClick(View v) {
        queryPayStatus();
    }

    private void onResultDialogDismissed(DialogInterface dialog) {
        finish();
    }

    private void showResultDialog() {
        // The poller callback can arrive while the activity is finishing, and showing a dialog on
        // a destroyed window fails.
        if (!isFinishing() && !isDestroyed()) {
            Dialog dialog = new PaySuccessDialog(this);
            // Closing the success dialog also closes the payment page.
            dialog.setOnDismissListener(this::onResultDialogDismissed);
            dialog.show();
        }
    }

    private void queryPayStatus() {
        // Only one polling task runs at a time, so a second press just repeats the "querying"
        // message.
        if (PayPoller.getInstance().hasPollingTask()) {
            ToastUtils.showShort(getResources().getString(R.string.vip_pay_querying));
            return;
        }
        if (TextUtil.isNullOrEmpty(orderId)) {
            ToastUtils.showShort(getResources().getString(R.string.vip_pay_timeout));
            return;
        }
        // The button is updated after polling starts, so it shows the disabled, dimmed state.
        PayPoller.getInstance().startPolling(orderId);
        ToastUtils.showShort(getResources().getString(R.string.vip_pay_querying));
        updatePayButton();
    }

    private void updatePayButton() {
        if (PayPoller.getInstance().hasPollingTask()) {
            binding.tvPayFinish.setText(R.string.vip_pay_querying);
            binding.pbPayLoading.setVisibility(View.VISIBLE);
            binding.flPayFinish.setEnabled(false);
            binding.flPayFinish.setAlpha(0.6f);
        } else {
            binding.tvPayFinish.setText(R.string.vip_pay_finish_btn);
            binding.pbPayLoading.setVisibility(View.GONE);
            binding.flPayFinish.setEnabled(true);
            binding.flPayFinish.setAlpha(1.0f);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setup(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The poll may have finished or timed out while the activity was paused, so the button is
        // re-synced on every resume.
        PayPoller.getInstance().setListener(payQueryListener);
        updatePayButton();
    }

    @Override
    public void onPause() {
        // 清理监听
        PayPoller.getInstance().clearListener();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // stopLoading runs before destroy, and the field is cleared so nothing touches the
        // destroyed view.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
