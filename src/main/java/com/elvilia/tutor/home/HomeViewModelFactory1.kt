/*
 * Returns the activity's default ViewModelProvider.Factory, read on each invocation rather than
 * captured at construction.
 */
package com.elvilia.tutor.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class HomeViewModelFactory1(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
