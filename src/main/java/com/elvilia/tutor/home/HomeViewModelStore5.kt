/*
 * Returns the activity's ViewModelStore, read on each call instead of when the wrapper is built.
 */
package com.elvilia.tutor.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class HomeViewModelStore5(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
