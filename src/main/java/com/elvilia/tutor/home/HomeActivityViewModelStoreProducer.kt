/*
 * Hands a viewModels delegate this activity's ViewModelStore, reading it from the activity each
 * time it is invoked.
 */
package com.elvilia.tutor.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * [HomeActivity] 的 viewModels 所用的 ViewModelStore 提供者
 */
class HomeActivityViewModelStoreProducer(private val activity: ComponentActivity) : () ->
ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
