package com.elvilia.tutor.home.holder

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.elvilia.tutor.common.base.showDialogForJava
import com.elvilia.tutor.common.network.storage.NetworkStore
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.home.manager.RescheduleManager
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.ClassFeedbackDialog
import unnamed.ClassInfoDelegate
import unnamed.ClassInfoListDelegate
import unnamed.RescheduleCallback

class ClassInfoClickListener : View.OnClickListener {
    // 0: class feedback click, 1: reschedule click
    private val type: Int

    var classInfo: ClassInfo? = null
        private set

    var viewHolder: ClassInfoDelegate? = null
        private set

    var rescheduleHolder: ClassInfoListDelegate? = null
        private set

    /**
     * This constructor selects type 1, the reschedule branch. It sets viewHolder, and onClick
     * needs that to be non-null.
     */
    constructor(classInfo: ClassInfo, viewHolder: ClassInfoDelegate) {
        this.type = 1
        this.classInfo = classInfo
        this.viewHolder = viewHolder
    }

    /**
     * This constructor selects type 0, the feedback branch. It sets rescheduleHolder, and onClick
     * needs that to be non-null.
     */
    constructor(rescheduleHolder: ClassInfoListDelegate, classInfo: ClassInfo) {
        this.type = 0
        this.classInfo = classInfo
        this.rescheduleHolder = rescheduleHolder
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                rescheduleHolder?.trackClick("/click/classes/classFeedback", 28795L, classInfo!!)
                // Feedback that is already present is shown directly. Otherwise it is loaded in
                // the fragment's view lifecycle scope, so the work is cancelled when the view is
                // destroyed.
                if (classInfo!!.classFeedbackContent != null) {
                    val fragment = rescheduleHolder!!.fragment
                    showDialogForJava(fragment.parentFragmentManager, ClassFeedbackDialog::class.java, fragment, ClassFeedbackDialog::class.java.simpleName, false)?.populateFeedback(classInfo!!.classFeedbackContent!!, classInfo!!.id)
                } else {
                    rescheduleHolder!!.fragment.viewLifecycleOwner.lifecycleScope.launch {
                        showAllClassesFeedback(classInfo!!, rescheduleHolder!!)
                    }
                }
            }
            else -> {
                AnalyticsTracker.track("/click/TutorClassRoom/ClickRescheduleIcon", 20957L)
                // true when the class starts no later than 24 hours from now
                val canApplyAbsent = NetworkStore.getInstance().serverTime + 24 * 60 * 60 * 1000 - (classInfo!!.startTime
                        ?: 0L) >= 0
                RescheduleManager.gotoRescheduleDialog(viewHolder!!.fragment, classInfo!!.id, RescheduleCallback(viewHolder!!, classInfo!!, canApplyAbsent))
            }
        }
    }

}
