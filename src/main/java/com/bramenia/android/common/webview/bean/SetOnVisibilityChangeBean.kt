package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * Registers the page's trigger for the screen becoming visible or hidden (SetOnVisibilityChangeData).
 */
class SetOnVisibilityChangeBean : JsBridgeBean()
