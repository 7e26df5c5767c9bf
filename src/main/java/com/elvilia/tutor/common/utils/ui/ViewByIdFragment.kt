/*
 * Finds a view by id in a fragment's root view, or null when either is absent.
 */
package com.elvilia.tutor.common.utils.ui

import android.view.View
import androidx.fragment.app.Fragment

internal class ViewByIdFragment(private val fragment: Fragment, private val id: Int) : () -> View? {
    override fun invoke(): View? {
        return fragment.view?.findViewById(id)
    }
}
