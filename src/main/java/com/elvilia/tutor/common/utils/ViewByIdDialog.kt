/*
 * Finds a view by id in a dialog, throwing when no view matches.
 */
package com.elvilia.tutor.common.utils

import android.app.Dialog
import android.view.View

internal class ViewByIdDialog(private val dialog: Dialog, private val id: Int) : () -> View {
    override fun invoke(): View {
        return dialog.findViewById<View>(id)!!
    }
}
