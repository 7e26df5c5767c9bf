/*
 * Helpers callable from Java that show and dismiss dialog fragments by tag. The transaction waits
 * until the given lifecycle owner is resumed, and failures are logged rather than thrown.
 * showDialogForJava reuses a tagged dialog unless isNew is set, otherwise creates one by
 * reflection, and can register a result listener. closeIfRecreated dismisses a dialog rebuilt from
 * saved state.
 */
package com.elvilia.tutor.common.base

import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import unnamed.FragmentResultAdapter
import unnamed.FragmentResultHandler
import unnamed.Logger2

fun getLogger(): Logger2.Logger {
    return Logger2.tag("DialogFragment")
}

fun <T : DialogFragment> FragmentManager.showDialogForJava(
    clazz: Class<T>,
    lifecycleOwner: LifecycleOwner,
    fragmentTag: String,
    isNew: Boolean,
    args: Bundle?,
    listener: FragmentResultHandler?
): T? = runCatching {
    val existed = when {
        // isNew forces a fresh instance even when a dialog with this tag exists.
        isNew -> null
        else -> findFragmentByTag(fragmentTag) as? T
    }
    // Returning here skips both the show and the listener registration, so a reused dialog gets no
    // new listener.
    if (existed != null) {
        return existed
    }
    // Needs a public no-argument constructor. If it throws, the error is logged and null is
    // returned.
    val newInstance: T = clazz.newInstance()
    if (args != null) {
        newInstance.arguments = args
    }

    val owner = lifecycleOwner
    // The show waits until the owner is resumed, so the instance is returned before it is added.
    // The launch is dropped if the owner is destroyed first.
    owner.lifecycleScope.launchWhenResumed {
        newInstance.show(this@showDialogForJava, fragmentTag)
        getLogger().debug("showDialogForJava: $newInstance")
    }

    if (listener != null) {
        setFragmentResultListener(listener.requestKey, listener.lifecycleOwner, FragmentResultAdapter(listener.resultListener))
    }

    newInstance
}.onFailure {
    getLogger().error(it, "showDialogForJava onFailure")
}.getOrNull()

fun <T : DialogFragment> FragmentManager.dismissDialogForJava(
    clazz: Class<T>,
    lifecycleOwner: LifecycleOwner,
    fragmentTag: String,
    allowingStateLoss: Boolean
) {
    runCatching {
        val fragment = findFragmentByTag(fragmentTag) as? DialogFragment
        if (fragment != null) {
            val owner = lifecycleOwner
            // The lookup happens now, but the dismissal waits for the owner to resume.
            owner.lifecycleScope.launchWhenResumed {
                getLogger().debug("dismissDialogForJava: $fragment")
                if (allowingStateLoss) {
                    fragment.dismissAllowingStateLoss()
                } else {
                    fragment.dismiss()
                }
            }
        }
        Unit
    }.onFailure {
        getLogger().error(it, "dismissDialogForJava onFailure")
    }
}

/**
 * For a dialog that holds its screen's handlers, which no saved state can carry: recreated by the
 * system (a rotation, a restored process), it closes instead of showing without them. Called from
 * onCreate.
 */
fun DialogFragment.closeIfRecreated(savedInstanceState: Bundle?) {
    if (savedInstanceState != null) dismissAllowingStateLoss()
}
