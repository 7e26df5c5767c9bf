/*
 * Defers show until the activity is resumed and returns the dialog at once for chaining. All
 * dialogs of one class share the same fragment tag.
 */
@file:JvmName("ShowDialog")

package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

/** Shows this dialog on the activity, tagged with its class name, once the activity is resumed. */
fun <T : DialogFragment> T.showDialog(activity: FragmentActivity): T = apply {
    val tag = javaClass.simpleName
    activity.lifecycleScope.launchWhenResumed { show(activity.supportFragmentManager, tag) }
}
