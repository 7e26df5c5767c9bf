/*
 * Wraps a configured WebView and a loading animation in a FrameLayout and loads pages into it,
 * sending document links through an online document viewer. The init block fixes the WebView
 * settings and installs a chrome client and a view client. Those clients flip shared flags
 * (pageLoading, pageFailed, docViewer) as the page starts, fails and finishes. onPageFinished
 * reads those flags to report a load result and to reload the viewer at most once. Hosts get file
 * chooser and resource load events through the two optional callback fields, and GET resources may
 * be served by ResourceInterceptor.
 */
package com.elvilia.tutor.commonui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.elvilia.tutor.commonui.databinding.LayoutEpochWebviewBinding
import java.lang.reflect.Method
import java.net.URLEncoder
import unnamed.ErrorReporter
import unnamed.EventTracker
import unnamed.Logger4
import unnamed.ResourceInterceptor

@SuppressLint("SetJavaScriptEnabled")
class EpochWebView : FrameLayout {
    companion object {
        /**
         * The last path segment is matched against these with a plain suffix check, so "a.pptx"
         * matches "pptx" and "a.DOCX" matches nothing.
         */
        @JvmField
        val documentExtensions = arrayOf("doc", "docx", "ppt", "pptx", "pdf")
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Passing this as the parent attaches the inflated layout to the FrameLayout; binding.web and
     * binding.loadingLottie are used throughout.
     */
    val binding = LayoutEpochWebviewBinding.inflate(LayoutInflater.from(context), this)
    var webChromeClientCallback: WebChromeClientCallback? = null
    var webClientCallback: WebClientCallback? = null

    /**
     * Rewrites the URL to the document viewer when docViewer is true or the path ends in a
     * document extension. Only in the first case does it arm the single retry in onPageFinished.
     */
    fun loadPage(url: String, docViewer: Boolean) {
        var url = url
        var isDocumentExt = false;
        // Cleared on every load so a retry armed by an earlier page never applies to this one.
        this.docViewer = false
        if (!docViewer) {
            val uri = Uri.parse(url)
            var last: String? = null
            if (uri.getPathSegments() != null && !uri.getPathSegments().isEmpty()) {
                last = uri.getPathSegments()[uri.getPathSegments().size - 1]
            }
            if (last != null) {
                for (ext in documentExtensions) {
                    if (last.endsWith(ext)) {
                        isDocumentExt = true
                        break
                    }
                }
            }
        } else {
            isDocumentExt = docViewer
        }

        if (isDocumentExt) {
            // Here docViewer is whatever the caller passed. A link found only by its extension
            // (docViewer false) is rewritten but leaves the retry off.
            this.docViewer = docViewer
            url = "http://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(url, "UTF-8")
        }

        // Logs the final URL, which is the viewer URL when the link was rewritten.
        clog.extra("url", url).send("/web/enter")
        binding.web.loadUrl(url)
    }

    val commonWebView: CommonWebView
        get() = binding.web
    private val clogLazy: Lazy<EventTracker> = lazy { EventTracker("web") }
    private val clog: EventTracker get() = clogLazy.value

    /**
     * Set by onReceivedError; onPageFinished reports result "1" when it is set and "0" when it is
     * not.
     */
    private var pageFailed: Boolean = false
    /**
     * True between onPageStarted and onPageFinished. onPageFinished uses it to spot a finish that
     * had no matching start.
     */
    private var pageLoading: Boolean = false
    private var docViewer: Boolean = false;

    init {
        ErrorReporter.prepare(binding.web)

        binding.web.settings.apply {
            this.javaScriptEnabled = true
            this.javaScriptCanOpenWindowsAutomatically = true
            this.domStorageEnabled = true


            this.builtInZoomControls = true
            this.displayZoomControls = false
            this.setSupportZoom(true)
            this.useWideViewPort = true
            this.loadWithOverviewMode = true

            this.pluginState = WebSettings.PluginState.ON

            this.setCacheMode(WebSettings.LOAD_DEFAULT)
            this.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            this.setDatabaseEnabled(true)
            this.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            this.javaScriptCanOpenWindowsAutomatically = true
            this.loadsImagesAutomatically = true
            this.defaultTextEncodingName = "utf-8"
            this.allowFileAccess = true
            this.setAllowFileAccessFromFileURLs(false)
            this.setAllowUniversalAccessFromFileURLs(false)
            // The debugging switch is static, so it is invoked with a null receiver. Remote
            // debugging is turned on only when the app has FLAG_DEBUGGABLE. Any reflection failure
            // is logged and does not stop setup.
            try {
                val webviewClass =
                    Class.forName("android.webkit.WebView")
                val m: Method? = webviewClass.getMethod("setWebContentsDebuggingEnabled", Boolean::class.javaPrimitiveType)
                if (m != null) {
                    m.setAccessible(true)
                    m.invoke(null, (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                }
            } catch (e: Exception) {
                Logger4.logger.log("javascript:error" + e, )
            }
        }

        binding.web.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(webview: WebView?, newProgress: Int) {
                super.onProgressChanged(webview, newProgress)
                // The animation is hidden at 90 percent rather than waiting for 100. onPageStarted
                // shows it again for the next load.
                if (newProgress >= 90) {
                    binding.loadingLottie.visibility = View.GONE
                }
            }

            // file upload callback
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                webChromeClientCallback?.onFileChooser(filePathCallback)
                // Returning true tells WebView the app owns the chooser. The host must later call
                // filePathCallback, even with null, or later chooser requests stay blocked.
                return true
            }
        })
        binding.web.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                pageLoading = true
                // The animation is hidden again by onProgressChanged at 90 percent or by
                // onReceivedError.
                binding.loadingLottie.visibility = View.VISIBLE
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                webClientCallback?.onResourceLoad(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                if (pageFailed) {
                    clog.extra("url", url).extra("result", "1").send("/web/loadResult")
                } else {
                    clog.extra("url", url).extra("result", "0").send("/web/loadResult")
                }

                url?.let {
                    // reload in the document viewer when the page did not finish loading or rendered empty
                    if ((!pageLoading || view?.contentHeight == 0) && docViewer) {
                        // Clearing the flag before reloading limits this to one retry, so a page
                        // that stays empty cannot loop.
                        docViewer = false
                        view?.loadUrl(url)
                    }
                }
                pageLoading = false
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                pageFailed = true
                binding.loadingLottie.visibility = View.GONE
            }

            // Only GET requests are offered to ResourceInterceptor. A non-null response is served
            // in place of the network, and null falls through to normal loading.
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                if (request != null && request.getMethod() == "GET") {
                    val urlRequested = request.getUrl()?.toString()
                    urlRequested?.let { viewUrl ->
                        ResourceInterceptor.intercept(context, viewUrl)?.let {
                            return it
                        }
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }

            // The older URL-only overload routes through the same interceptor with no method
            // check.
            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                url?.let {
                    ResourceInterceptor.intercept(context, url)?.let {
                        return it
                    }
                }
                return super.shouldInterceptRequest(view, url)
            }

        })
    }

    /**
     * Runs the given script in the current page and ignores its return value. Call it after a page
     * has loaded so the script runs in that page.
     */
    fun setCookies(jsCmd: String) {
        binding.web.evaluateJavascript(jsCmd) { returnValue ->
        }
    }
}
