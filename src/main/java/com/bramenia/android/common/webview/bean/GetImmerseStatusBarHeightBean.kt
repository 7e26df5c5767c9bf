package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * Asks for the height above the page (status bar and title bar, in dp); answered through the bean's trigger.
 */
class GetImmerseStatusBarHeightBean : JsBridgeBean()
