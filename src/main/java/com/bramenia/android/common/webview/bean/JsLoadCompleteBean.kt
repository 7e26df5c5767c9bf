package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * The page says its scripts have loaded.
 */
class JsLoadCompleteBean : JsBridgeBean()
