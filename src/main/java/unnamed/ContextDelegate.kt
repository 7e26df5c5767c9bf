/*
 * Shows and dismisses DialogFragments for one activity. It creates each dialog by reflection and
 * tags it with its class name, so dismissDialog can find it again.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.elvilia.tutor.common.base.YtkActivity

/** Shows and dismisses an activity's dialogs, one per dialog class (tagged with its name). */
class ContextDelegate(private val activity: YtkActivity) : ActivityContextBase() {
    override fun getActivity(): YtkActivity = activity

    override fun getHostOwner(): BroadcastConfig.BroadcastHandler = activity

    val isOwnerDestroyed: Boolean
        get() = activity.isFinishing || activity.isDestroyed

    fun <T : DialogFragment> showDialog(clazz: Class<T>, args: Bundle?): T? {
        val fm = activity.supportFragmentManager
        // Showing once the state is saved would make the fragment commit throw, so null is
        // returned instead, as for a finishing activity.
        if (isOwnerDestroyed || fm.isStateSaved) return null
        // newInstance needs a public no-argument constructor and lets its errors propagate.
        val dialog = clazz.newInstance()
        dialog.arguments = args
        dialog.show(fm, clazz.name)
        return dialog
    }

    /**
     * If no fragment has the tag, nothing happens; allowing state loss lets this run even after
     * the state is saved.
     */
    fun <T : DialogFragment> dismissDialog(clazz: Class<T>) {
        (activity.supportFragmentManager.findFragmentByTag(clazz.name) as? DialogFragment)
            ?.dismissAllowingStateLoss()
    }
}
