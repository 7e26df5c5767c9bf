@file:JvmName("AdapterViewModelLazyKt")

package com.elvilia.tutor.commonui.multitype

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass
import unnamed.MultiTypeBaseAdapter

/**
 * Returns a [Lazy] delegate to a [ViewModel] kept in the [ViewModelStore] of the owner given by
 * [ownerProducer], which is the adapter's fragment by default.
 */
@MainThread
inline fun <reified VM : ViewModel, T, VH : RecyclerView.ViewHolder> MultiTypeBaseAdapter<T, VH>.fragmentViewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { requireFragment() },
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = viewModelsLazy(VM::class, { ownerProducer().viewModelStore }, factoryProducer)

/**
 * Returns a [Lazy] delegate to a [ViewModel] kept in the [ViewModelStore] of the adapter's activity.
 * Without a [factoryProducer], the activity's default factory is used.
 */
@MainThread
inline fun <reified VM : ViewModel, T, VH : RecyclerView.ViewHolder> MultiTypeBaseAdapter<T, VH>.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // The factory is only looked up on first access, not when the delegate is declared.
    val factoryPromise = factoryProducer ?: {
        requireActivity().defaultViewModelProviderFactory
    }
    // Kept in the activity's store, so every adapter or fragment asking this activity gets the
    // same instance.
    return ViewModelLazy(VM::class, { requireActivity().viewModelStore }, factoryPromise)
}

/**
 * Creates the [Lazy] delegate for [viewModelClass]. Without a [factoryProducer], the default
 * factory of the adapter's fragment is used.
 */
@MainThread
@PublishedApi
internal fun <VM : ViewModel, T, VH: RecyclerView.ViewHolder> MultiTypeBaseAdapter<T, VH>.viewModelsLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> ViewModelProvider.Factory)?
): Lazy<VM> = ViewModelLazy(viewModelClass, storeProducer, factoryProducer ?: {
    // Also used by fragmentViewModels when only ownerProducer is overridden, so the factory still
    // comes from the fragment.
    requireFragment().defaultViewModelProviderFactory
})
