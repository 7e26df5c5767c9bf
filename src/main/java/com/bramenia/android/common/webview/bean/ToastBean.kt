package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * Shows text as a toast.
 */
data class ToastBean(val text: String = "") : JsBridgeBean()
