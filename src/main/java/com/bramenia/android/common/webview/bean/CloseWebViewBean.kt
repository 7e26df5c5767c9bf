package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * Closes the page's screen.
 */
class CloseWebViewBean : JsBridgeBean()
