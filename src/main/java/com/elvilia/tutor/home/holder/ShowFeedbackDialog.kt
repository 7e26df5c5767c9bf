/*
 * Shows a loading dialog, suspends until the class's learning plan is fetched and then dismisses
 * the loading dialog. It then opens TutorFeedbackDialog filled with the class info and the fetched
 * data.
 */
package com.elvilia.tutor.home.holder

import com.elvilia.tutor.common.base.dismissDialogForJava
import com.elvilia.tutor.common.base.showDialogForJava
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.home.api.ClassDetailApi
import com.elvilia.tutor.home.dialog.TutorFeedbackDialog
import unnamed.ClassInfoAdapterDelegate
import unnamed.LoadingDialogFragment
import unnamed.await

suspend fun showFeedbackDialog(
    info: ClassInfo,
    holder: ClassInfoAdapterDelegate
) {
    // A class without an id returns at once and shows no dialog at all.
    val id = info.id ?: return
    val loadingTAG = LoadingDialogFragment::class.java.simpleName
    val fragment = holder.requireFragment()
    fragment.parentFragmentManager.showDialogForJava(LoadingDialogFragment::class.java, fragment, loadingTAG, false, null, null)
    val res = ClassDetailApi.getLearningPlan(id.toLong()).await()
    // The fragment is looked up again after the await instead of reusing the one from before it.
    val loadedFragment = holder.requireFragment()
    loadedFragment.parentFragmentManager.dismissDialogForJava(LoadingDialogFragment::class.java, loadedFragment, loadingTAG, false)

    val dialogFragment = holder.requireFragment()
    dialogFragment.parentFragmentManager.showDialogForJava(TutorFeedbackDialog::class.java, dialogFragment, TutorFeedbackDialog::class.java.simpleName, false, null, null)?.populateItems(info, res.data)
}
