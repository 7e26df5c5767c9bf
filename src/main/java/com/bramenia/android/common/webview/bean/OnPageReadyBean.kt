/*
 * Declares a marker type with no fields and no error codes, extending JsBridgeBean.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

class OnPageReadyBean : JsBridgeBean()
