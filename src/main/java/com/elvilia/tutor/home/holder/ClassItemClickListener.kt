/*
 * Handles taps on a class feed item. Each click first reports through the delegate's
 * openClassDetail with a path string, a number and the ClassInfo, then acts by click type. Type 0
 * opens the class detail page by class and student id. Every other type handles feedback: it loads
 * it in a coroutine when the item has none, or shows TutorFeedbackDialog2 filled with the feedback
 * the item already holds.
 */
package com.elvilia.tutor.home.holder

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.elvilia.tutor.common.base.showDialogForJava
import com.elvilia.tutor.commondata.home.feed.ClassFeedbackContent
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import kotlinx.coroutines.launch
import unnamed.BaseItemDelegate
import unnamed.ClassInfoAdapterDelegate
import unnamed.ClassPages
import unnamed.TutorFeedbackDialog2

/**
 * Both click types expect a ClassInfoAdapterDelegate: type 0 opens the class detail, any other
 * type handles feedback. Any other delegate throws ClassCastException on click.
 */
class ClassItemClickListener(delegate: BaseItemDelegate, classInfo: ClassInfo, type: Int) :
    View.OnClickListener {
    @JvmField
    val item: ClassInfo
    /**
     * Typed as Any, so the delegate's type is not checked until onClick casts it.
     */
    @JvmField
    val listener: Any
    @JvmField
    val clickType: Int
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                val delegate = listener as ClassInfoAdapterDelegate
                val classInfo = item
                delegate.openClassDetail(
                    "/click/classes/classMaterials",
                    28796L,
                    classInfo
                )
                ClassPages.openClassDetail(delegate.context, classInfo.id, classInfo.studentId)
            }

            else -> {
                val delegate = listener as ClassInfoAdapterDelegate
                val classInfo = item
                delegate.openClassDetail(
                    "/click/classes/classFeedback",
                    28795L,
                    classInfo
                )
                if (classInfo.classFeedbackContent == null) {
                    // No feedback yet: load it in the fragment's view scope
                    delegate.requireFragment().viewLifecycleOwner.lifecycleScope.launch {
                        showFeedbackDialog(classInfo, delegate)
                    }
                } else {
                    // Copied into a local so that the null check and the populateFeedback call use
                    // the same value.
                    val content: ClassFeedbackContent? = classInfo.classFeedbackContent
                    if (content != null) {
                        val fragment = delegate.requireFragment()
                        // This call's result may be null, and then the ?. call below skips
                        // populateFeedback.
                        val tutorFeedbackDialog = fragment.parentFragmentManager.showDialogForJava(
                            TutorFeedbackDialog2::class.java,
                            fragment,
                            TutorFeedbackDialog2::class.java.simpleName,
                            false,
                            null,
                            null
                        )
                        val id: Long? = classInfo.id
                        tutorFeedbackDialog?.populateFeedback(content, id)
                    }
                }
            }
        }
    }

    init {
        listener = delegate
        item = classInfo
        clickType = type
    }
}
