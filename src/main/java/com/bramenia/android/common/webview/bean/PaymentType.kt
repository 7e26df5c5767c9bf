package com.bramenia.android.common.webview.bean

/**
 * The payment channels of the payment SDK, named as the page names them; the SDK is not part of
 * this app, so a name decodes to null.
 */
enum class PaymentType
