/*
 * Holds one Exception as a callback that writes its stack trace into a FrogDebugLogger.Builder.
 */
package com.bramenia.android.frog.cache

import com.bramenia.android.frog.utils.FrogDebugLogger
import kotlin.jvm.internal.Lambda

internal class HandleIncompatibleCacheFileLambda(private val e: Exception) :
    Lambda<Unit>(1), (FrogDebugLogger.Builder) -> Unit {

    override fun invoke(builder: FrogDebugLogger.Builder) {
        builder.appendStackTrace(e)
    }
}
