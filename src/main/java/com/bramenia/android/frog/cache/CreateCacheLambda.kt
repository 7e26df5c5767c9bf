/*
 * Holds one IOException as a callback that writes its stack trace into a FrogDebugLogger.Builder.
 */
package com.bramenia.android.frog.cache

import com.bramenia.android.frog.utils.FrogDebugLogger
import java.io.IOException
import kotlin.jvm.internal.Lambda

internal class CreateCacheLambda(private val e: IOException) :
    Lambda<Unit>(1), (FrogDebugLogger.Builder) -> Unit {

    override fun invoke(builder: FrogDebugLogger.Builder) {
        builder.appendStackTrace(e)
    }
}
