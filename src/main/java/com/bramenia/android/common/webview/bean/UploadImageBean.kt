package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * Asks the app to upload an image.
 */
class UploadImageBean : JsBridgeBean()
