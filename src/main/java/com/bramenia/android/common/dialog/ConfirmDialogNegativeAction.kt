/*
 * Function object that only dismisses the dialog it is given.
 */
package com.bramenia.android.common.dialog

import android.content.DialogInterface

internal object ConfirmDialogNegativeAction : (DialogInterface) -> Unit {

    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
