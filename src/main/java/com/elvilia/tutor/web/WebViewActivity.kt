/*
 * Shows one web page in a CommonWebView, taking its URL, title and display flags from intent
 * extras, and wires a JavaScript bridge that reports back to this activity. onCreate works in a
 * fixed order: inflate the binding, attach the bridge, load the page, style the toolbar,
 * optionally hide it and set up a soft-keyboard handler, then place the web view's top edge. Beans
 * the page sets in leftButtonBean and visibilityChangeBean are fired later by back presses and by
 * onStart and onStop. A pending file chooser callback is completed in onActivityResult.
 */
package com.elvilia.tutor.web

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.view.WindowManager
import android.webkit.ValueCallback
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvilia.tutor.R
import com.elvilia.tutor.commonui.base.EpochBaseActivity
import com.elvilia.tutor.commonui.navibar.EpochToolbar
import com.elvilia.tutor.commonui.webview.CommonWebView
import com.elvilia.tutor.databinding.ActivityWebviewBinding
import com.peltalio.elvilia.web.commonweb.SetOnVisibilityChangeData
import com.bramenia.android.common.util.StatusBarUtils
import com.bramenia.android.common.webview.bean.SetLeftButtonBean
import com.bramenia.android.common.webview.bean.SetOnVisibilityChangeBean
import unnamed.CommonJsBridge
import unnamed.SoftKeyboardHandler
import unnamed.SoftKeyboardLayoutListener
import unnamed.WebChromeClientAdapter
import unnamed.WebClientAdapter
import unnamed.WebPageContract
import unnamed.WebViewJsHandler
import unnamed.Logger
import unnamed.withWebView

/**
 * The route string here and the one returned by provideRoutePath are separate literals, so they
 * must be changed together.
 */
@Route(path = "/web/webView")
class WebViewActivity : EpochBaseActivity(), WebPageContract {

    lateinit var binding: ActivityWebviewBinding
    /**
     * Falls back to about:blank when the extra is missing, so Uri.parse and the page load always
     * get a non-null string.
     */
    val url by lazy { intent?.getStringExtra("bundle_key_web_url") ?: "about:blank" }
    private val mTitle by lazy { intent?.getStringExtra("bundle_key_web_title") }
    /**
     * Read once, on first access; a missing intent or missing extra gives false.
     */
    private val useGoogleViewer by lazy {
        intent?.getBooleanExtra("bundle_key_use_google_viewer", false) ?: false
    }
    private val immersive by lazy {
        intent?.getBooleanExtra("bundle_key_immersive", false) ?: false
    }
    var webView: CommonWebView? = null
    /**
     * onActivityResult answers this callback with either a one-element array holding the returned
     * Uri or null.
     */
    var fileChooserCallback: ValueCallback<Array<Uri>?>? = null

    /**
     * JvmField exposes this as a plain field so it can be assigned from outside; when it holds a
     * trigger, back presses go to the page instead of web history.
     */
    @JvmField
    var leftButtonBean: SetLeftButtonBean? = null
    /**
     * Fired with true in onStart and false in onStop, so the page hears when the activity becomes
     * visible or hidden.
     */
    @JvmField
    var visibilityChangeBean: SetOnVisibilityChangeBean? = null

    override fun provideRoutePath(): String {
        return "/web/webView"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 201 is handled. A non-OK result and an OK result with no data Uri both
        // report null, so a cancelled picker still gets an answer.
        if (requestCode == 201) {
            if (resultCode != Activity.RESULT_OK) {
                fileChooserCallback?.onReceiveValue(null)
            } else if (data != null && data.data != null) {
                val returnUri = data.data!!
                Logger.tag("WebViewActivity").debug("returnUri:$returnUri")
                fileChooserCallback?.onReceiveValue(arrayOf(returnUri))
            } else {
                fileChooserCallback?.onReceiveValue(null)
            }
        }
    }

    /**
     * Back presses are handled in this order: the page's left-button trigger first, then web
     * history, then the default back behavior.
     */
    override fun onBackPressed() {
        val leftButton = leftButtonBean
        if (leftButton != null && leftButton.hasTrigger()) {
            val webView = webView
            if (webView != null) {
                // The press is consumed by the return below even when webView is null and nothing
                // is triggered.
                leftButtonBean?.trigger(webView, null, null)
            }
            return
        }
        val webView = webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The CommonWebView is looked up by id inside the container view; the bridge below is
        // wired only if it is found.
        webView = binding.webView.findViewById<CommonWebView>(R.id.web)
        Logger.tag("WebViewActivity").debug("rawUrl:$url")
        webView?.let {
            val bridge = CommonJsBridge(it, this)
            // Page scripts reach the bridge under the name CommonWebView; its callbacks come back
            // to this activity through pageCallback and jsHandler.
            it.addJavascriptInterface(bridge.jsInterface, "CommonWebView")
            bridge.pageCallback = this
            bridge.jsHandler = WebViewJsHandler(this, it)
        }

        // The raw url is changed by withWebView before loading; both forms are logged.
        val finalUrl = url.withWebView()
        Logger.tag("WebViewActivity").debug("finalUrl:$finalUrl")
        binding.webView.loadPage(finalUrl, useGoogleViewer)

        mTitle?.let {
            binding.titleBar.setTitleText(it)
        }

        // Immersive mode uses a white title and back icon with no divider, to match the web view
        // being pinned to the parent top further down.
        if (immersive) {
            binding.titleBar.setTitleTextColor(R.color.white)
            binding.titleBar.setLeftViewImageResource(R.drawable.ic_toolbar_back_white)
            binding.titleBar.setDividerVisibility(View.GONE)

        } else {
            binding.titleBar.setTitleTextColor(R.color.epoch_color_01)
            binding.titleBar.setLeftViewImageResource(R.drawable.ic_toolbar_back)
            binding.titleBar.setDividerVisibility(View.VISIBLE)
        }

        val intent = intent
        // hide title
        val hideNav = Uri.parse(url).getBooleanQueryParameter("_hideNav", false)
        val hideTitle = hideNav || intent != null && intent.getBooleanExtra("bundle_key_hide_web_title", false)
        if (hideTitle) {
            binding.titleBar.isVisible = false
            val softKeyboardHandler = SoftKeyboardHandler()
            if (!isFinishing) {
                val window: Window? = window
                // only adjust the content for a window that lays out behind the status bar
                val layoutFullScreen = if (window != null) {
                    StatusBarUtils.detectOsType()
                    when (StatusBarUtils.osType) {
                        StatusBarUtils.OSType.ABOVE_MARSHMALLOW -> {
                            val systemUiVisibility = window.decorView.systemUiVisibility
                            (systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0 &&
                                (systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_STABLE) != 0
                        }
                        StatusBarUtils.OSType.MIUI,
                        StatusBarUtils.OSType.FLYME,
                        StatusBarUtils.OSType.LOLLIPOP_BELOW_M ->
                            (window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0
                        else -> false
                    }
                } else {
                    false
                }
                // When false, the SoftKeyboardHandler created above is left unconfigured and no
                // layout listener is added.
                if (layoutFullScreen) {
                    val resources = resources
                    val hasNavigationBar: Boolean
                    // The platform resource config_showNavigationBar gives the default. If that
                    // resource is missing, having no permanent menu key is taken to mean a
                    // navigation bar exists.
                    val showNavigationBarId = resources.getIdentifier("config_showNavigationBar", "bool", "android")
                    if (showNavigationBarId != 0) {
                        var showNavigationBar = resources.getBoolean(showNavigationBarId)
                        // On every device except one brand and model pair, the qemu.hw.mainkeys
                        // property overrides the resource: "1" forces no bar, "0" forces a bar,
                        // and any other value keeps the resource value.
                        if (!TextUtils.equals(Build.BRAND, "samsung") || !TextUtils.equals(Build.MODEL, "SM-A9100")) {
                            var mainKeys: String? = null
                            try {
                                // SystemProperties is read through reflection; any Throwable
                                // leaves mainKeys null, which keeps the resource value.
                                val getMethod = Class.forName("android.os.SystemProperties")
                                    .getDeclaredMethod("get", String::class.java)
                                getMethod.isAccessible = true
                                mainKeys = getMethod.invoke(null, "qemu.hw.mainkeys") as String?
                            } catch (e: Throwable) {
                                // system property not readable, keep the resource value
                            }
                            if (TextUtils.equals("1", mainKeys)) {
                                showNavigationBar = false
                            } else if (TextUtils.equals("0", mainKeys)) {
                                showNavigationBar = true
                            }
                        }
                        hasNavigationBar = showNavigationBar
                    } else {
                        hasNavigationBar = !ViewConfiguration.get(this).hasPermanentMenuKey()
                    }
                    var navigationBarHeight = 0
                    if (hasNavigationBar) {
                        // The platform height dimension is picked by the current orientation,
                        // portrait or landscape; an unknown id leaves the height at 0.
                        val heightId = resources.getIdentifier(
                            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                                "navigation_bar_height" else "navigation_bar_height_landscape",
                            "dimen",
                            "android"
                        )
                        if (heightId > 0) {
                            navigationBarHeight = resources.getDimensionPixelSize(heightId)
                        }
                    }
                    softKeyboardHandler.navigationBarHeight = navigationBarHeight
                    // The first child of the content frame is the binding root. The handler keeps
                    // this view and its layout params, and its listener is registered on the
                    // view's tree observer.
                    val contentView = findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0)
                    softKeyboardHandler.contentView = contentView
                    softKeyboardHandler.layoutListener = SoftKeyboardLayoutListener(softKeyboardHandler)
                    contentView.viewTreeObserver.addOnGlobalLayoutListener(softKeyboardHandler.layoutListener)
                    softKeyboardHandler.layoutParams = contentView.layoutParams as FrameLayout.LayoutParams
                }
            }
        } else {
            binding.titleBar.isVisible = true
        }
        // The ConstraintSet is cloned from clRoot, so only the web view's top constraint changes:
        // immersive mode ties it to the parent top, behind the toolbar, and otherwise it sits
        // below the toolbar.
        val set = ConstraintSet()
        set.clone(binding.clRoot)
        if (immersive) {
            set.connect(binding.webView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        } else {
            set.connect(binding.webView.id, ConstraintSet.TOP, binding.titleBar.id, ConstraintSet.BOTTOM)
        }

        set.applyTo(binding.clRoot)

        // Client callbacks are attached after the page load has already started above.
        binding.webView.webChromeClientCallback = WebChromeClientAdapter(this)
        binding.webView.webClientCallback = WebClientAdapter(this)
    }

    /**
     * Overridden with an empty body, so no window style is set here.
     */
    override fun initWindowStyle() {
    }

    override fun onStart() {
        super.onStart()
        // Skipped when the web view was not found or the page has not registered a visibility
        // bean.
        webView?.let {
            visibilityChangeBean?.trigger(it, null, SetOnVisibilityChangeData(true))
        }
    }

    override fun onStop() {
        super.onStop()
        webView?.let {
            visibilityChangeBean?.trigger(it, null, SetOnVisibilityChangeData(false))
        }
    }

    override fun provideToolbar(): EpochToolbar {
        return binding.titleBar
    }

    /**
     * Always reports full screen to the base class.
     */
    override fun isFullScreen() = true

}
