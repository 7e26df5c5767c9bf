/*
 * Forwards the Int result code read from a fragment-result bundle to the optional callback.
 */
package com.elvilia.tutor.commonui.dialog

import android.os.Bundle

class BaseCommonDialogResultListener(val result: ((Int) -> Unit)?) : (String, Bundle) -> Unit {
    override fun invoke(p1: String, bundle: Bundle) {
        result?.invoke(bundle.getInt(BaseCommonDialog.REQUEST_KEY_RESULT))
    }
}
