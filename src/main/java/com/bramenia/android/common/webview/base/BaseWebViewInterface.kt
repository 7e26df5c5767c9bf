/*
 * Base class for WebView bridge objects: holds the host view, a main-looper Handler, a map from
 * bean class to its JsBridgeHandler, and a lazily built Gson.
 */
package com.bramenia.android.common.webview.base

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import unnamed.JsBridgeHandler
import unnamed.WebViewHost

/**
 * 所有webview需要实现的接口
 */
abstract class BaseWebViewInterface(
    open val webView: WebViewHost
){
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    internal val bridgeHandlers: MutableMap<Class<out JsBridgeBean>, JsBridgeHandler<*>> = mutableMapOf()

    @JvmField
    protected val gsonLazy: Lazy<Gson> = lazy {
        Gson()
    }
}
