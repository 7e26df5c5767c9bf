/*
 * Sends native results back to page JavaScript as a Base64-encoded JSON array passed to a named
 * window function. callback sends "[null]" to callbackStr, while trigger sends the error followed
 * by each Gson-serialized data value, posted to the WebView's thread.
 */
package com.bramenia.android.common.webview.base

import android.util.Base64
import unnamed.GsonFactory
import unnamed.WebViewHost
import java.io.Serializable

/**
 * bean的抽象类
 */
abstract class JsBridgeBean : Serializable {
    /**
     * When blank, callback returns without calling any JavaScript.
     */
    internal var callbackStr: String = ""
        @JvmName("setCallbackStr\$webApi_release")
        set(value) {
            field = value
        }

    private var trigger: String = ""

    /**
     * 本地回调方法，调用由客户端传递过来的js回调方法名
     */
    @JvmName("callback\$webApi_release")
    internal fun callback(webView: WebViewHost) {
        if (callbackStr.isBlank()) return
        val data = "[null]".toByteArray()
        val base64 = Base64.encodeToString(data, Base64.DEFAULT)
        webView.loadUrl("javascript:window.$callbackStr(\"$base64\")")
    }

    fun hasTrigger() = !trigger.isBlank()

    fun trigger(webView: WebViewHost, error: Int?, vararg data: Any?): Boolean =
        trigger(trigger, webView, error, *data)

    @Suppress("MemberVisibilityCanBePrivate", "WeakerAccess")
    fun trigger(triggers: String?, webView: WebViewHost, error: Int?, vararg data: Any?): Boolean {
        if (triggers == null || triggers.isBlank()) return false
        // The separator and the prefix are both ",", so error 0 with data ("a", 1) gives
        // "[0,\"a\",1]", and no data gives "[0]".
        val params = if (data.isNotEmpty()) data.joinToString(",", ",") { GsonFactory.getGson().toJson(it) }
        else ""
        val dataStr = "[$error$params]"
        // Base64.DEFAULT wraps lines, so newlines are stripped to keep the value a single-line
        // JavaScript string literal.
        val base64 = Base64.encodeToString(dataStr.toByteArray(), Base64.DEFAULT).replace("\n", "")
        // 在 WebView 的线程中执行js方法
        webView.post { webView.loadUrl("javascript:window.$triggers(\"$base64\")") }
        return true
    }
}
