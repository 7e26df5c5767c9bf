/*
 * Connection status codes 4000, 4001 and 4002, each paired with a human-readable reason string.
 */
package com.bramenia.android.module.hollywood_actor.connector

internal enum class StatusCode(internal var code: Int, internal var reason: String) {
    FAILURE(4000, "web socket connect onFailure"),
    ON_CLOSE(4001, "web socket connect onClose"),
    STOP(4002, "user call stop"),
}
