/*
 * Carries an array of url strings, an active Int defaulting to 0 and two flags, overriding equals
 * and hashCode so the array is compared by content.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class PreviewImageBean(
        val active: Int = 0,
        val needDownload: Boolean = false,
        val needShare: Boolean = false,
        val urls: Array<out String> = arrayOf()
    ) : JsBridgeBean() {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PreviewImageBean

        if (active != other.active) return false
        if (needDownload != other.needDownload) return false
        if (needShare != other.needShare) return false
        if (!urls.contentEquals(other.urls)) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds the hash with active itself, then folds in each other field with multiplier 31;
        // urls uses contentHashCode so arrays with equal contents hash alike.
        var result = active
        result = 31 * result + needDownload.hashCode()
        result = 31 * result + needShare.hashCode()
        result = 31 * result + urls.contentHashCode()
        return result
    }
}
