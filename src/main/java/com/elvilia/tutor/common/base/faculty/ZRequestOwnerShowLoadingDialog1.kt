package com.elvilia.tutor.common.base.faculty

import androidx.fragment.app.DialogFragment

/**
 * Accepts any dialog and leaves it unchanged when no setup is needed.
 */
internal object ZRequestOwnerShowLoadingDialog1 : Function1<DialogFragment, Unit> {
    override fun invoke(dialog: DialogFragment) {
        // default loading dialog setup: nothing to configure
    }
}
