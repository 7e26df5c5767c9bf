package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * Asks whether the app can sign the user in without a form; answered through the bean's trigger.
 */
class CanQuickLoginBean : JsBridgeBean()
