package com.elvilia.tutor.common.utils

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import unnamed.PermissionDialogs

/**
 * Any null link in the chain, or a content view that is not a ViewGroup, ends the call early.
 */
internal object CloseAnimatorEndAction : Function1<Animator, Unit> {
    override fun invoke(animator: Animator) {
        PermissionDialogs.INSTANCE.let {
            // The content view is only looked up and checked; nothing else is done with it.
            PermissionDialogs.lastActivityRef?.get()?.window?.decorView?.findViewById<View>(android.R.id.content)
                ?.let {
                    it as? ViewGroup ?: return
                } ?: return
        }
    }
}
