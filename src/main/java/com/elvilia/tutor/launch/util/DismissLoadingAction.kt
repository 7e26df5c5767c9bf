/*
 * Closes the loading dialog when invoked as a no-argument function. A null activity makes the call
 * a no-op, so it can be handed around before an activity exists.
 */
package com.elvilia.tutor.launch.util

import androidx.fragment.app.FragmentActivity
import com.elvilia.tutor.common.base.dismissDialogForJava
import unnamed.LoadingDialogFragment

/**
 * 关掉loading
 */
class DismissLoadingAction(
    private val activity: FragmentActivity?
) : () -> Unit {

    override fun invoke() {
        activity?.also {
            // The tag is the simple class name, the same tag HandleRedirectAction uses, so both
            // dismiss calls target the same dialog.
            val tag = LoadingDialogFragment::class.java.simpleName
            activity.supportFragmentManager.dismissDialogForJava(
                LoadingDialogFragment::class.java,
                activity,
                tag,
                false
            )
        }
    }
}
