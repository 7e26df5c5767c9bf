/*
 * Turns a tap on a class card into one of two flows, chosen by which constructor built the
 * listener. The feedback flow logs a click, then either opens TutorFeedbackDialog2 with feedback
 * the class already has or launches a coroutine to load it. The reschedule flow logs a click and
 * hands off to RescheduleManager with a RescheduleCallback. Each constructor fills just one of
 * viewHolder and rescheduleHolder, and onClick relies on that pairing when it force-unwraps them.
 */
package com.elvilia.tutor.home.holder

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.elvilia.tutor.common.base.showDialogForJava
import com.elvilia.tutor.common.network.storage.NetworkStore
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.home.manager.RescheduleManager
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.BaseItemDelegate
import unnamed.TutorFeedbackDialog2
import unnamed.ClassInfoDelegate
import unnamed.ClassInfoBinder
import unnamed.RescheduleCallback

class ClassInfoClickListener : View.OnClickListener {
    // 0: class feedback click, 1: reschedule click
    private val type: Int

    /**
     * Set once by either constructor; both branches of onClick force-unwrap it.
     */
    var classInfo: ClassInfo? = null
        private set

    var viewHolder: BaseItemDelegate? = null
        private set

    var rescheduleHolder: ClassInfoBinder? = null
        private set

    /**
     * Builds the reschedule listener (type 1) and leaves rescheduleHolder null.
     */
    constructor(classInfo: ClassInfo, viewHolder: BaseItemDelegate) {
        this.type = 1
        this.classInfo = classInfo
        this.viewHolder = viewHolder
    }

    /**
     * Builds the feedback listener (type 0) and leaves viewHolder null; only the parameter order
     * tells the two constructors apart.
     */
    constructor(rescheduleHolder: ClassInfoBinder, classInfo: ClassInfo) {
        this.type = 0
        this.classInfo = classInfo
        this.rescheduleHolder = rescheduleHolder
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                AnalyticsTracker.trackClick("/click/classes/classFeedback", 28795L, "classroomId" to classInfo!!.id, "pageFrom" to "classes")
                if (classInfo!!.classFeedbackContent != null) {
                    val fragment = rescheduleHolder!!.requireFragment()
                    fragment.parentFragmentManager.showDialogForJava(TutorFeedbackDialog2::class.java, fragment, TutorFeedbackDialog2::class.java.simpleName, false, null, null)?.populateFeedback(classInfo!!.classFeedbackContent!!, classInfo!!.id)
                } else {
                    // Launched in the view lifecycle scope, so the load is cancelled when the
                    // fragment's view is destroyed.
                    rescheduleHolder!!.requireFragment().viewLifecycleOwner.lifecycleScope.launch {
                        showFeedbackForItem(classInfo!!, rescheduleHolder!!)
                    }
                }
            }
            else -> {
                AnalyticsTracker.track("/click/TutorClassRoom/ClickRescheduleIcon", 20957L)
                // true when the class starts no later than 24 hours from now
                val canApplyAbsent = NetworkStore.getInstance().serverTime + 24 * 60 * 60 * 1000 - (classInfo!!.startTime
                        ?: 0L) >= 0
                RescheduleManager.gotoRescheduleDialog(viewHolder!!.requireFragment(), classInfo!!.id, RescheduleCallback(viewHolder!!, classInfo!!, canApplyAbsent))
            }
        }
    }

}
