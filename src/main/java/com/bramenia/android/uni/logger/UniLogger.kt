/*
 * Each with() on the singleton starts a fresh delegate, so chains never share extras. log(path)
 * sends that delegate's EventTracker.
 */
package com.bramenia.android.uni.logger

import unnamed.EventTracker

/** The uni logger: params first (with), then the path (log); sent as a client log event like the others (EventTracker). */
class UniLogger private constructor() {
    fun with(key: String, value: Any?) = UniLoggerForJavaV2Delegate().with(key, value)

    companion object {
        @JvmField
        val instance = UniLogger()
    }
}

/** One uni log event being built. */
class UniLoggerForJavaV2Delegate {
    private val tracker = EventTracker("uni")

    /**
     * Returns this delegate, so further with() calls add to the same event.
     */
    fun with(key: String, value: Any?) = apply { tracker.extra(key, value) }

    fun log(path: String) = tracker.send(path)
}
