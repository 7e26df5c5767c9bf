/*
 * Produces CreationExtras for a ViewModel lookup, using the optional producer first.
 */
package com.elvilia.tutor.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class HomeViewModelExtras15(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Without a producer, the activity's default ViewModel creation extras are returned.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
