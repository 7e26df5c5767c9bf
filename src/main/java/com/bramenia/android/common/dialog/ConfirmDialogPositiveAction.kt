/*
 * Function object that dismisses the given dialog and does nothing else.
 */
package com.bramenia.android.common.dialog

import android.content.DialogInterface

internal object ConfirmDialogPositiveAction : (DialogInterface) -> Unit {

    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
