/*
 * Turns an owner producer into a store producer: each call invokes the owner function again and
 * returns that owner's ViewModelStore.
 */
package com.elvilia.tutor.home.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * [Fragment.viewModels] 的第二个回调。
 */
private class HomeTimeSlotsStoreProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
