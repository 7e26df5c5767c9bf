/*
 * Carries either a message or a wrapped cause for file mapping failures.
 */
package com.bramenia.android.common.log.offline

internal class MapFileException : Exception {
    constructor(message: String) : super(message)

    constructor(cause: Throwable) : super(cause)
}
