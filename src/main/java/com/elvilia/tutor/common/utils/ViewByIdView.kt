/*
 * Finds a descendant view by id under a view, throwing when absent.
 */
package com.elvilia.tutor.common.utils

import android.view.View

internal class ViewByIdView(private val view: View, private val id: Int) : () -> View {
    override fun invoke(): View {
        return view.findViewById<View>(id)!!
    }
}
