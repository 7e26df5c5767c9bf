/*
 * Each call converts the fragment's string argument under name into a T with toObject. It returns
 * null when that string is absent or empty.
 */
package com.elvilia.tutor.common.utils

import androidx.fragment.app.Fragment
import com.zensazo.android.common.json.IJsonable

internal class FragmentObjectArgumentGetter<out T : IJsonable>(
    private val fragment: Fragment,
    private val name: String) : () -> T? {
    override operator fun invoke(): T? {
        val data = fragment.arguments?.getString(name)
        if (data.isNullOrEmpty()) {
            return null
        } else {
            // Every Throwable from toObject is caught and becomes null.
            return try {
                data.toObject<T>()
            } catch (e: Throwable) {
                null
            }
        }
    }
}
