/*
 * Fetches a classroom's reschedule banner info and then opens ClassTimeRescheduleDialog. The work
 * runs in a coroutine tied to the fragment's view: a loading dialog shows while the API call is
 * awaited and is then dismissed. On success the first reminder becomes the banner text and the
 * caller's listener is attached; on failure a network toast appears.
 */
package com.elvilia.tutor.home.manager

import android.os.Bundle
import android.text.SpannableString
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.elvilia.tutor.R
import com.elvilia.tutor.common.base.dismissDialogForJava
import com.elvilia.tutor.common.base.showDialogForJava
import com.elvilia.tutor.commondata.home.lesson.ClassRescheduleBannerInfo
import com.elvilia.tutor.home.api.ClassRescheduleApi
import com.elvilia.tutor.home.dialog.ClassTimeRescheduleDialog
import com.elvilia.tutor.util.showToastDefault
import kotlinx.coroutines.launch
import unnamed.ApiCallAwaiter
import unnamed.AppUtils
import unnamed.LoadingDialogFragment

object RescheduleManager {

    @JvmStatic
    fun gotoRescheduleDialog(
        fragment: Fragment,
        classroomId: Long?,
        listener: ClassTimeRescheduleDialog.Listener
    ) {
        // A null id returns at once, with no loading dialog or toast.
        if (classroomId == null) {
            return
        }

        // Tied to viewLifecycleOwner, so the request is cancelled if the fragment's view is
        // destroyed first.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.parentFragmentManager.showDialogForJava(
                LoadingDialogFragment::class.java,
                fragment, LoadingDialogFragment::class.java.simpleName,
                false, null, null
            )
            val result = ApiCallAwaiter.await(
                ClassRescheduleApi.fetchClassRescheduleBannerInfo(classroomId)
            )
            // Dismissed before the state check, so both outcomes close it.
            fragment.parentFragmentManager.dismissDialogForJava(
                LoadingDialogFragment::class.java,
                fragment, LoadingDialogFragment::class.java.simpleName,
                false
            )

            if (result.state == 0) {
                val info = result.data as ClassRescheduleBannerInfo?
                val reminder: SpannableString? =
                    info?.reminders?.firstOrNull()?.let { AppUtils.buildMessageSpan(it) }
                // Missing data or no reminders leaves the banner text null.
                val bundle = Bundle().apply {
                    putCharSequence("args_banner_info", reminder)
                }
                val dialog = fragment.parentFragmentManager.showDialogForJava(
                    ClassTimeRescheduleDialog::class.java,
                    fragment, ClassTimeRescheduleDialog::class.java.simpleName,
                    false, bundle, null
                )
                // The listener is set after showing because the bundle does not carry it; a null
                // dialog leaves it unset.
                dialog?.listener = listener
            } else {
                showToastDefault(fragment.getString(R.string.network_no))
            }

        }
    }
}
