/*
 * The host is notified of each resource URL the EpochWebView page starts to load.
 */
package com.elvilia.tutor.commonui.webview

import android.webkit.WebView

interface WebClientCallback {
    fun onResourceLoad(view: WebView?, url: String?)
}
