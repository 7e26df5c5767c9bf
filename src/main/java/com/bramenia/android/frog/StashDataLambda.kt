/*
 * Holds one FrogData as a callback that adds it to a FrogDebugLogger.Builder.
 */
package com.bramenia.android.frog

import com.bramenia.android.frog.model.FrogData
import com.bramenia.android.frog.utils.FrogDebugLogger
import kotlin.jvm.internal.Lambda
import unnamed.FrogStash

/**
 * Lambda(1) gives this function object arity one, matching invoke's single Builder parameter.
 */
internal class StashDataLambda(
    private val stash: FrogStash,
    private val data: FrogData
) : Lambda<Unit>(1), (FrogDebugLogger.Builder) -> Unit {
    override fun invoke(builder: FrogDebugLogger.Builder) {
        builder.addData(data)
    }
}
