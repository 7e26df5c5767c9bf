/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.elvilia.tutor.home.fragment

import androidx.fragment.app.Fragment

/**
 * [Fragment.viewModels] 的第一个回调。
 */
private class HomeTimeSlotsOwnerProducer(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
