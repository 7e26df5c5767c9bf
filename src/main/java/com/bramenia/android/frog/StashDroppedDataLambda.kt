/*
 * Holds one dropped FrogData as a callback that adds it to a FrogDebugLogger.Builder when invoked.
 */
package com.bramenia.android.frog

import com.bramenia.android.frog.model.FrogData
import com.bramenia.android.frog.utils.FrogDebugLogger
import kotlin.jvm.internal.Lambda

internal class StashDroppedDataLambda(private val droppedData: FrogData) :
    Lambda<Unit>(1), (FrogDebugLogger.Builder) -> Unit {

    /**
     * Each call adds the same droppedData to whatever builder is passed in.
     */
    override fun invoke(builder: FrogDebugLogger.Builder) {
        builder.addData(droppedData)
    }
}
