/*
 * Each call returns the fragment argument under name, or defaultValue when arguments are unset or
 * the key maps to null.
 */
package com.elvilia.tutor.common.utils

import androidx.fragment.app.Fragment

internal class FragmentArgumentWithDefaultGetter<out T>(
        private val fragment: Fragment,
        private val name: String,
        private val defaultValue: T) : () -> T {
    override operator fun invoke(): T {
        // T is erased, so as? does no type test, and only null picks defaultValue.
        @Suppress("UNCHECKED_CAST")
        return (fragment.arguments?.get(name) as? T) ?: defaultValue
    }
}
