package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * Asks for the web view's information (WebViewInfoData); answered through the bean's trigger.
 */
class GetWebViewInfoBean : JsBridgeBean()
