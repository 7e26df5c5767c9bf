/*
 * Each call returns the fragment argument under name cast to T. It gives null when arguments or
 * the key are missing, and the erased cast checks nothing.
 */
package com.elvilia.tutor.common.utils

import androidx.fragment.app.Fragment

internal class FragmentArgumentGetter<out T>(
        private val fragment: Fragment,
        private val name: String) : () -> T {
    override operator fun invoke(): T {
        @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
        return fragment.arguments?.get(name) as T
    }
}
