/*
 * Carries an array of schema strings and a close flag, overriding equals and hashCode so two
 * instances with equal array contents match.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class OpenSchemaBean(
        val schemas: Array<out String> = arrayOf(),
        val close: Boolean = false
    ) : JsBridgeBean() {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OpenSchemaBean

        if (!schemas.contentEquals(other.schemas)) return false
        return close == other.close
    }

    override fun hashCode(): Int {
        // Uses the array's content hash so hashCode agrees with the overridden equals; the
        // data-class default would hash the array by reference.
        var result = schemas.contentHashCode()
        result = 31 * result + close.hashCode()
        return result
    }

    companion object ErrorCode {
        const val ERROR_OTHER = 1900
        const val ERROR_NO_SCHEMA_MATCHED = 1901
    }
}
