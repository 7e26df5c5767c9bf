/*
 * Bean with no fields; error codes are 1600 for other failures and 1601 when there is no camera.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * 相机
 */
class CameraBean : JsBridgeBean() {
    companion object ErrorCode {
        const val ERROR_OTHER = 1600
        const val ERROR_NO_CAMERA = 1601
    }
}
