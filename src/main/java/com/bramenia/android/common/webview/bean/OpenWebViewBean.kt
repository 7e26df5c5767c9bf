/*
 * Carries a page url and title, empty by default, and two display flags defaulting to false.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class OpenWebViewBean(
        val hideNavigation: Boolean = false,
        val immerseStatusBar: Boolean = false,
        val title: String = "",
        val url: String = ""
    ) : JsBridgeBean()
