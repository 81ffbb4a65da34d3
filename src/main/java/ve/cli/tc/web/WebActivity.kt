/*
 * Hosts a WebView that opens the URL passed in the launching Intent or, when the privacy flag is
 * set, an agreement URL taken from prefs or fetched through AppConfigManager. onCreate binds
 * views, then handleIntent reads the extras, and setupWebView configures the view, installs the
 * client callbacks and starts the first load with signed device headers. loadFailed is shared
 * state: showError sets it, showLoading clears it, and onPageFinished skips revealing the page
 * while it is set, so a failed main-frame load keeps the error panel up. A retry button repeats
 * the same choice of path, and a JavaScript bridge lets the page close the screen or report a
 * payment result.
 */
package ve.cli.tc.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import bus.EventBus

import com.pritafen.carparking.R

import app.text.ActivityHelper
import app.text.AppConstants
import app.text.AppContext2

import event.PaySuccessEvent

import java.util.HashMap
import java.util.Locale

import app.util.DeviceUtils
import app.util.ELog

import ve.cli.d.db.BaseActivity
import ve.cli.util.AppConfigManager
import ve.cli.util.AppPrefs
import ve.cli.util.SignUtils
import ve.mod.base.app.AppContext

/**
 * WebView 容器页面。
 */
class WebActivity : BaseActivity() {

    /**
     * Target page, set from the web_url extra or replaced by the agreement URL; loadPage trims it
     * before loading.
     */
    private var url: String? = null
    private var title: String? = null
    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    private var titleView: TextView? = null
    private var loadingBar: ProgressBar? = null
    private var errorPanel: LinearLayout? = null
    private var retryButton: TextView? = null
    /**
     * When true, every load goes through fetchAgreementUrl instead of loading url directly; it
     * comes from the PRIVACY_POLICY_KEY extra and defaults to false.
     */
    private var privacyPolicy = false
    /**
     * Set by showError and cleared by showLoading; onPageFinished reads it so a page that finishes
     * after an error stays hidden.
     */
    private var loadFailed: Boolean = false

    /**
     * Sends the current time in ms as text both as cur_time and as the input to
     * SignUtils.buildSignString, so cur_time and the uppercased sign always come from the same
     * timestamp; a missing token is sent as an empty string.
     */
    private fun buildRequestParams(): Map<String, String> {
        val curTime = System.currentTimeMillis().toString()
        return mapOf(
            "app_id" to AppConstants.APP_ID,
            "version" to "1008",
            "sys_platform" to "2",
            "mob_mfr" to Build.MANUFACTURER.lowercase(Locale.getDefault()),
            "mobmodel" to Build.MODEL,
            "sysrelease" to Build.VERSION.RELEASE,
            "device_id" to DeviceUtils.getDeviceId(AppContext2.get()),
            "channel_code" to SignUtils.getChannelCode(AppContext.get()),
            "cur_time" to curTime,
            "token" to (AppPrefs.userToken ?: ""),
            "sign" to SignUtils.md5(SignUtils.buildSignString(curTime)).uppercase(Locale.getDefault())
        )
    }

    /**
     * Uses the given headers or, when none are passed (the retry path), freshly built ones, so
     * each retry carries a new timestamp and sign; an invalid or blank url shows the error panel
     * and loads nothing.
     */
    private fun loadPage(headers: Map<String, String>? = null) {
        val pageUrl = url
        if (!isHttpUrl(pageUrl)) {
            showError("URL is empty or invalid")
            return
        }
        showLoading()
        val requestHeaders = headers ?: buildRequestParams()
        // pageUrl already passed isHttpUrl here, so it is non-blank, and it is trimmed the same
        // way isHttpUrl parsed it.
        webView?.loadUrl(pageUrl?.trim().orEmpty(), requestHeaders)
    }

    private fun bindViews() {
        webView = findViewById(R.id.webView)
        progressBar = findViewById(R.id.progressBar1)
        loadingBar = findViewById(R.id.web_loading)
        errorPanel = findViewById(R.id.web_error_panel)
        retryButton = findViewById(R.id.web_retry)
        // Retry repeats the path of the first load: the agreement lookup for the privacy page,
        // otherwise a reload of url.
        retryButton?.setOnClickListener {
            AppPrefs.privacyUrl
            if (privacyPolicy) {
                fetchAgreementUrl()
            } else {
                loadPage()
            }
        }
        // The back arrow finishes the activity; !! requires the layout to contain web_left.
        findViewById<ImageView>(R.id.web_left)!!.setOnClickListener { finish() }
        titleView = findViewById(R.id.web_title)
    }

    /**
     * Prefers a stored privacy URL when it is a valid http(s) URL; otherwise it shows the loading
     * state and asks AppConfigManager. Results are posted through runOnUiThread and dropped when
     * the activity is finishing or destroyed, so views of a closed screen are never touched.
     */
    private fun fetchAgreementUrl() {
        val local = AppPrefs.privacyUrl
        if (isHttpUrl(local)) {
            url = local?.trim()
            loadPage()
            return
        }
        showLoading()
        AppConfigManager.fetchAgreementUrl(object : AppConfigManager.AgreementCallback {
            override fun onSuccess(agreementUrl: String) {
                runOnUiThread {
                    if (isFinishing || isDestroyed) return@runOnUiThread
                    if (!isHttpUrl(agreementUrl)) {
                        showError("GetAgreement returned invalid agreementUrl")
                        return@runOnUiThread
                    }
                    url = agreementUrl.trim()
                    loadPage()
                }
            }

            override fun onError(error: Throwable) {
                runOnUiThread {
                    if (isFinishing || isDestroyed) return@runOnUiThread
                    val msg = "GetAgreement failed: ${error.message}"
                    showError(msg)
                }
            }

        })
    }

    /**
     * Hides the page and error panel and shows both spinners; it also clears loadFailed, which is
     * why onPageStarted calls it for each new navigation.
     */
    private fun showLoading() {
        loadFailed = false
        webView?.visibility = View.INVISIBLE
        errorPanel?.visibility = View.GONE
        loadingBar?.visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * Stops the current load, hides the page and spinners and shows the error panel with its retry
     * button; the flag set here makes a later onPageFinished leave this state alone.
     */
    private fun showError(message: String) {
        loadFailed = true
        webView?.stopLoading()
        webView?.visibility = View.INVISIBLE
        loadingBar?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        errorPanel?.visibility = View.VISIBLE
    }

    /**
     * True only for a non-blank value whose trimmed form has an http or https scheme in any letter
     * case; for example, a value with leading spaces and scheme HTTPS passes, while an ftp scheme
     * or a bare host without a scheme fails, and parse exceptions count as invalid.
     */
    private fun isHttpUrl(value: String?): Boolean {
        return try {
            if (value.isNullOrBlank()) return false
            val uri = Uri.parse(value.trim())
            uri.scheme.equals("http", ignoreCase = true) || uri.scheme.equals("https", ignoreCase = true)
        } catch (e: Exception) {
            false
        }
    }


    /**
     * Views must be bound before handleIntent, because setupWebView dereferences webView with !!
     * and the title is written into titleView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.init(this)
        setContentLayout(R.layout.activity_web, false)
        bindViews()
        val intent = intent
        handleIntent(intent)
        // Reports the page open with the user id and this class name, passing the last two fields
        // empty.
        AppConfigManager.reportPageOpen(
            AppPrefs.userId.toString(),
            WebActivity::class.java.toString(),
            "",
            ""
        )
    }

    /**
     * Detaches the chrome client, turns JavaScript off and clears the cache, then drops the
     * reference so any later webView?. calls are skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 释放
        if (webView != null) {
            webView?.webChromeClient = null
            webView?.settings?.javaScriptEnabled = false
            webView?.clearCache(true)
            webView = null
        }
    }

    /**
     * Extras are read only when present; otherwise url, title and privacyPolicy keep their current
     * values (null, null and false on first launch), and a null url ends in the error panel
     * through loadPage.
     */
    fun handleIntent(intent: Intent) {
        if (intent.extras != null) {
            url = intent.getStringExtra("web_url")
            title = intent.getStringExtra("web_title")
            privacyPolicy = intent.getBooleanExtra(PRIVACY_POLICY_KEY, false)
        }

        titleView?.text = title
        setupWebView()
    }

    /**
     * Settings and the WebViewClient are installed before the first load starts, and the
     * WebChromeClient for progress is attached after it.
     */
    fun setupWebView() {
        val settings = webView!!.settings
        settings.javaScriptEnabled = true
        settings.defaultTextEncodingName ="GBK"
        webView?.setVerticalScrollbarOverlay(true)
        settings.useWideViewPort = true
        //true——将图片调整到适合webView的大小
        settings.loadWithOverviewMode = true
        settings.builtInZoomControls = true
        //缩放操作  设置支持缩放
        settings.setSupportZoom(true)
        settings.displayZoomControls = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        settings.domStorageEnabled = true
        // Exposes JsBridge to page scripts under the name Netandroid; only its
        // @JavascriptInterface methods are callable from JavaScript.
        webView?.addJavascriptInterface(JsBridge(), "Netandroid")
        webView?.webViewClient = object : WebViewClient() {
            // Reveals the page only when no error was recorded since the last start; hiding
            // progressBar is left to onProgressChanged.
            override fun onPageFinished(view: WebView?, url: String?) {
                if (loadFailed) return

                loadingBar?.visibility = View.GONE

                errorPanel?.visibility = View.GONE
                webView?.visibility = View.VISIBLE

            }
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

                // Each new navigation clears an earlier failure and returns to the loading state,
                // which lets a retry succeed.
                loadFailed = false
                showLoading()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only main-frame failures replace the page; a failed subresource such as an image
                // or script is ignored.
                if (request?.isForMainFrame == true) {
                    showError("code=${error?.errorCode} description=${error?.description}")
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                response: WebResourceResponse?
            ) {
                // Main-frame statuses of 400 and above count as failures: a 404 shows the error
                // panel, a 200 does not, and a missing response reads as 0 and is ignored.
                if (request?.isForMainFrame == true && (response?.statusCode ?: 0) >= 400) {
                    showError("http=${response?.statusCode} reason=${response?.reasonPhrase}")
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Every SSL error cancels the request and shows the error panel; no path proceeds
                // past a certificate error.
                handler?.cancel()
                showError("ssl=${error?.primaryError}")
            }
        }
        // 仅允许被动混合内容（图片/媒体），阻止 http 脚本
        settings.mixedContentMode=WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        ELog.info("链接为："+ url)
        // Builds the same header fields as buildRequestParams for the first load; cur_time and the
        // sign input use one shared timestamp string.
        val curTime = System.currentTimeMillis()
        val map: MutableMap<String, String> = HashMap()
        map["app_id"] = AppConstants.APP_ID
        map["version"] = "1008" // 传入当前app版本号
        map["sys_platform"] = "2"
        map["mob_mfr"] = Build.MANUFACTURER.lowercase(Locale.getDefault())  //设备制造厂商  //这里直接传入厂家名
        map["mobmodel"] = Build.MODEL//设备型号

        map["sysrelease"] = Build.VERSION.RELEASE //获取设备系统
        map["device_id"] = DeviceUtils.getDeviceId(AppContext2.get())//设备ID  手机的唯一标示符
        map["channel_code"] = SignUtils.getChannelCode(AppContext.get())
        // curTime有转化为字符串
        map["cur_time"] = "" + curTime
        map["token"] = AppPrefs.userToken ?: ""

        // 签名sign 机制
        val signStr = SignUtils.buildSignString(curTime.toString())

        map["sign"] = SignUtils.md5(signStr).uppercase(Locale.getDefault())
        // Privacy pages do not use these headers, because fetchAgreementUrl calls loadPage without
        // arguments and fresh headers are built there.
        if (privacyPolicy) {
            fetchAgreementUrl()
        } else {
            loadPage(map)
        }

        webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // At 100 the bar is hidden until showLoading shows it again on the next
                // navigation.
                if (newProgress == 100) {
                    progressBar?.visibility = View.GONE//加载完网页进度条消失
                } else {
                    progressBar?.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }


    /**
     * Page script calls these methods on a WebView background thread, not the main thread.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun close() {
            finish()
        }
        @JavascriptInterface
        fun payResult(code: Int, extra: Int) {
            // Only code 1 counts as success: it posts PaySuccessEvent and sets the free-ad flag,
            // and every other code does nothing.
            if (code == 1) {
                EventBus.getDefault().post(PaySuccessEvent())
                AppPrefs.setFreeAd(true)
            }
        }
    }



    companion object {
        /**
         * Intent extra key for the boolean that routes loading through fetchAgreementUrl.
         */
        const val PRIVACY_POLICY_KEY = "privacy_policy_page"
    }
}
