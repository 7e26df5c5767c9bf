/*
 * Supplies CreationExtras for a ViewModel lookup in a ComponentActivity, preferring a caller-given
 * producer.
 */
package com.elvilia.tutor.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class HomeViewModelExtras3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's default creation extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
