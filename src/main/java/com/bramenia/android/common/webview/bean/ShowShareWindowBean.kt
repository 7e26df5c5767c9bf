package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * Asks for the app's share window.
 */
class ShowShareWindowBean : JsBridgeBean()
