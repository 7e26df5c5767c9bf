/*
 * A suspending helper that wraps one network call, run for an adapter's fragment, between two
 * dialogs. Both dialogs are shown through the parent fragment manager, tagged with their class's
 * simple name. The loading dialog is dismissed by that same tag before the feedback dialog opens.
 */
package com.elvilia.tutor.home.holder

import com.elvilia.tutor.common.base.dismissDialogForJava
import com.elvilia.tutor.common.base.showDialogForJava
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.home.api.ClassDetailApi
import com.elvilia.tutor.home.dialog.TutorFeedbackDialog
import unnamed.ApiCallAwaiter
import unnamed.LoadingDialogFragment
import unnamed.MultiTypeBaseAdapter

// Shows a loading dialog while the learning plan is fetched, then opens the feedback dialog with it.
suspend fun showFeedbackForItem(item: ClassInfo, holder: MultiTypeBaseAdapter<*, *>) {
    // A null id ends the call before any dialog is shown or any request is sent.
    val classId = item.id?.toLong() ?: return
    holder.requireFragment().let { fragment ->
        fragment.parentFragmentManager.showDialogForJava(
            LoadingDialogFragment::class.java,
            fragment, LoadingDialogFragment::class.java.simpleName, false, null, null
        )
    }
    val result = ApiCallAwaiter.await(ClassDetailApi.getLearningPlan(classId))
    holder.requireFragment().let { fragment ->
        fragment.parentFragmentManager.dismissDialogForJava(
            LoadingDialogFragment::class.java,
            fragment, LoadingDialogFragment::class.java.simpleName, false
        )
    }
    // If showDialogForJava returns null, populateItems is skipped; otherwise the dialog receives
    // the class and the learning plan data from the awaited result.
    holder.requireFragment().let { fragment ->
        fragment.parentFragmentManager.showDialogForJava(
            TutorFeedbackDialog::class.java,
            fragment, TutorFeedbackDialog::class.java.simpleName, false, null, null
        )
    }?.populateItems(item, result.data)
}
