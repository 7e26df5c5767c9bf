/*
 * Finds a view by id inside a dialog fragment's dialog, throwing when the dialog or view is
 * absent.
 */
package com.elvilia.tutor.common.utils.ui

import android.view.View
import androidx.fragment.app.DialogFragment

internal class ViewByIdDialogFragment(private val fragment: DialogFragment, private val id: Int) : () -> View {
    override fun invoke(): View {
        return fragment.dialog?.findViewById<View>(id) as View
    }
}
