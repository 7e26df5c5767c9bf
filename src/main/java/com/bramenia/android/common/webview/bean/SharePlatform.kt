package com.bramenia.android.common.webview.bean

/**
 * The platforms of the share SDK, named as the page names them; the SDK is not part of this app,
 * so a name decodes to null.
 */
enum class SharePlatform
